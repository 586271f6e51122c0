/*
 * Supplies one level-selection page per entry of YibiRoadProvider's road values list. Each page is
 * a YibiSelLevelFragment built for the list at that position.
 */
package com.valtaza.game;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valtaza.game.yibi.YibiRoadProvider;

public final class RoadPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        return YibiSelLevelFragment.newInstance(YibiRoadProvider.getRoadValuesList().get(position));
    }

    @Override
    public final int getItemCount() {
        // The count is read from the provider on every call. The page count and createFragment
        // agree only while that list keeps the same size.
        return YibiRoadProvider.getRoadValuesList().size();
    }

    public RoadPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
