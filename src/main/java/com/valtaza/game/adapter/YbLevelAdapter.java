package com.valtaza.game.adapter;

import com.valtaza.game.yibi.YibiRoad;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The levels of one yibi group in a grid of spanCount columns. listIdx is the group's index in
 * YibiRoadProvider, which keys its saved progress.
 */
public class YbLevelAdapter extends StkProviderMultiAdapter<YibiRoad> {

    public int listIdx;

    public YbLevelAdapter(int spanCount) {
        super(spanCount);
    }
}
