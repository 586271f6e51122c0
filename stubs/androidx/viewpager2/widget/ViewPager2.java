// Stand-in for AndroidX ViewPager2: shows the current page only (pages are made and bound when first
// shown, then kept), reports page selection to its callbacks; a drag along the orientation past a quarter
// of the page turns to the next or previous page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each shown page as a direct child and hides the others with GONE, where the library lays
 * pages out in a recycling internal RecyclerView; adapter data changes are not observed, so bound
 * pages are never rebound.
 */
public final class ViewPager2 extends FrameLayout {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;

    private RecyclerView.Adapter mAdapter;
    private int mCurrentItem;
    private int mOrientation = ORIENTATION_HORIZONTAL;
    private boolean mUserInputEnabled = true;
    private final Map<Integer, RecyclerView.ViewHolder> mPages = new HashMap<>();
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        removeAllViews();
        mPages.clear();
        mAdapter = adapter;
        mCurrentItem = 0;
        if (adapter != null && adapter.getItemCount() > 0) {
            showPage(0);
            for (OnPageChangeCallback cb : new ArrayList<>(mCallbacks)) {
                cb.onPageSelected(0);
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored, so the page switches at once with no animation.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item == mCurrentItem && mPages.containsKey(item)) {
            return;
        }
        mCurrentItem = item;
        showPage(item);
        for (OnPageChangeCallback cb : new ArrayList<>(mCallbacks)) {
            cb.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    @SuppressWarnings("unchecked")
    private void showPage(int position) {
        RecyclerView.ViewHolder holder = mPages.get(position);
        if (holder == null) {
            holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(position));
            mPages.put(position, holder);
            addView(holder.itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mAdapter.bindViewHolder(holder, position);
        }
        for (Map.Entry<Integer, RecyclerView.ViewHolder> e : mPages.entrySet()) {
            e.getValue().itemView.setVisibility(e.getKey() == position ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        swipe(ev);
        return mUserInputEnabled;
    }

    /** Follows a drag along the orientation; on release past a quarter of the page turns the page. */
    private boolean swipe(MotionEvent ev) {
        if (!mUserInputEnabled) {
            return false;
        }
        boolean horizontal = mOrientation == ORIENTATION_HORIZONTAL;
        float along = horizontal ? ev.getX() - mDownX : ev.getY() - mDownY;
        float across = horizontal ? ev.getY() - mDownY : ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging |= Math.abs(along) > mTouchSlop && Math.abs(along) > Math.abs(across);
                break;
            case MotionEvent.ACTION_UP:
                // Unlike the library's snapping with fling velocity, only a release more than a
                // quarter of the page along the drag turns the page.
                if (mDragging && Math.abs(along) > (horizontal ? getWidth() : getHeight()) / 4f) {
                    setCurrentItem(mCurrentItem + (along < 0 ? 1 : -1));
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    /**
     * Only onPageSelected exists here; the library's onPageScrolled and onPageScrollStateChanged
     * are never called.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
