// Stand-in for com.youth.banner.Banner (youth Banner view): the adapter's pages side by side, one page wide
// each, swiped horizontally (snapping to a page), with a row of dots marking the current page. A tap on a page
// tells the banner listener which item it was.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

public class Banner extends FrameLayout {
    private final HorizontalScrollView pager;
    private final LinearLayout pages;
    private final LinearLayout indicator;
    private BannerAdapter adapter;
    private OnBannerListener listener;
    private int currentItem;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new HorizontalScrollView(context) {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                boolean handled = super.onTouchEvent(ev);
                int action = ev.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    int width = Math.max(1, getWidth());
                    setCurrentItem((getScrollX() + width / 2) / width);
                }
                return handled;
            }
        };
        pager.setHorizontalScrollBarEnabled(false);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.HORIZONTAL);
        pager.addView(pages, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(indicator, indicatorParams);
    }

    public Banner setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        pages.removeAllViews();
        indicator.removeAllViews();
        int size = adapter.getRealCount();
        for (int i = 0; i < size; i++) {
            Object holder = adapter.onCreateHolder(pages, 0);
            adapter.onBindView(holder, adapter.getData(i), i, size);
            View page = adapter.getItemView(holder);
            final int position = i;
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(this.adapter.getData(position), position);
                }
            });
            pages.addView(page, new LinearLayout.LayoutParams(pageWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(8), dp(8));
            dotParams.leftMargin = dotParams.rightMargin = dp(3);
            indicator.addView(dot, dotParams);
        }
        currentItem = 0;
        updateIndicator();
        return this;
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The position is clamped to the first and last page, and the stub never moves to another page
     * on its own; the library's Banner, by default, loops past the last page and turns pages
     * automatically.
     */
    public Banner setCurrentItem(int position) {
        int count = pages.getChildCount();
        if (count == 0) {
            return this;
        }
        currentItem = Math.max(0, Math.min(position, count - 1));
        pager.smoothScrollTo(currentItem * pageWidth(), 0);
        updateIndicator();
        return this;
    }

    /** The page view of the item at a position. */
    public View getItemView(int position) {
        return pages.getChildAt(position);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            for (int i = 0; i < pages.getChildCount(); i++) {
                pages.getChildAt(i).getLayoutParams().width = w;
            }
            post(() -> {
                pages.requestLayout();
                pager.scrollTo(currentItem * w, 0);
            });
        }
    }

    private int pageWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    private void updateIndicator() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == currentItem ? 0xFFFFFFFF : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
