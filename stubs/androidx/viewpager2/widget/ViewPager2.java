// Stand-in for AndroidX ViewPager2: shows the current page only (pages are made and bound when first
// shown, then kept), reports page selection to its callbacks; no swiping.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ViewPager2 extends FrameLayout {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;

    private RecyclerView.Adapter mAdapter;
    private int mCurrentItem;
    private int mOrientation = ORIENTATION_HORIZONTAL;
    private boolean mUserInputEnabled = true;
    private final Map<Integer, RecyclerView.ViewHolder> mPages = new HashMap<>();
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();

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

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    public void setOffscreenPageLimit(int limit) {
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

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
