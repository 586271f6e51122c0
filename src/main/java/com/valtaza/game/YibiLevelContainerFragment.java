/*
 * Pages through the Yibi road lists with a ViewPager2, one level-selection page per list. A
 * horizontal row of indicator items, one per page, follows the pager's selected page through
 * PageSelectCallback. The callback is registered in initView and removed in onDestroyView, so each
 * view creation adds one registration and each view teardown removes it.
 */
package com.valtaza.game;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.valtaza.game.adapter.YbPageIndicatorAdapter;
import com.valtaza.game.databinding.FragmentGameYbLevelContainerBinding;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class YibiLevelContainerFragment extends BaseNoModelFragment<FragmentGameYbLevelContainerBinding> {
    /**
     * Package-private so that PageSelectCallback can set its selected position; it stays null
     * until initView runs.
     */
    YbPageIndicatorAdapter mIndicatorAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_game_yb_level_container;
    }

    @Override
    public void initView() {
        mDataBinding.viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the activity.
        mDataBinding.viewPager.setAdapter(new RoadPagerAdapter(getChildFragmentManager(), getLifecycle()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvIndicator.setLayoutManager(layoutManager);
        mIndicatorAdapter = new YbPageIndicatorAdapter();
        mIndicatorAdapter.setNewInstance(loadPages());
        mDataBinding.rvIndicator.setAdapter(mIndicatorAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDataBinding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * The indicator data is just the indexes 0 to n-1 for n road lists. For example, 3 lists give
     * [0, 1, 2], which matches the pager's item count.
     */
    private List<Integer> loadPages() {
        List<Integer> res = new ArrayList<>();
        for (int i = 0; i < YibiRoadProvider.getRoadValuesList().size(); i++) {
            res.add(i);
        }
        return res;
    }

    @Override
    public void initData() {

    }

    /**
     * Built with this instance when the fragment is constructed, before initView. The same object
     * is both registered and unregistered.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new PageSelectCallback(this);
}
