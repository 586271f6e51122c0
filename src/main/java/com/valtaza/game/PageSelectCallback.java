/*
 * Keeps the page indicator in step with a ViewPager2. On each page selection it stores the
 * position in the indicator adapter and redraws the whole indicator list.
 */
package com.valtaza.game;

import androidx.viewpager2.widget.ViewPager2;

public final class PageSelectCallback extends ViewPager2.OnPageChangeCallback {
    public final YibiLevelContainerFragment fragment;

    public PageSelectCallback(YibiLevelContainerFragment yibiLevelContainerFragment) {
        this.fragment = yibiLevelContainerFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // The callback is registered in initView before the indicator adapter exists, so an early
        // selection finds it null and is ignored.
        if (this.fragment.mIndicatorAdapter != null) {
            this.fragment.mIndicatorAdapter.selectedPos = position;
            this.fragment.mIndicatorAdapter.notifyDataSetChanged();
        }
    }
}
