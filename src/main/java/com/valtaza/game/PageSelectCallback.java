package com.valtaza.game;

import androidx.viewpager2.widget.ViewPager2;

import com.valtaza.game.adapter.YbPageIndicatorAdapter;

public final class PageSelectCallback extends ViewPager2.OnPageChangeCallback {
    public final YibiLevelContainerFragment fragment;

    public PageSelectCallback(YibiLevelContainerFragment yibiLevelContainerFragment) {
        this.fragment = yibiLevelContainerFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        YibiLevelContainerFragment yibiLevelContainerFragment = this.fragment;
        // Null until initView creates the adapter, so a selection before that is dropped.
        if (yibiLevelContainerFragment.mIndicatorAdapter != null) {
            YbPageIndicatorAdapter ybPageIndicatorAdapter = yibiLevelContainerFragment.mIndicatorAdapter;
            ybPageIndicatorAdapter.selectedPos = position;
            // A full refresh redraws both the old and the new highlighted item.
            ybPageIndicatorAdapter.notifyDataSetChanged();
        }
    }
}
