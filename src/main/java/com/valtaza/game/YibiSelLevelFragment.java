/*
 * Shows the roads of one list in a five-column grid and opens a tapped road in YibiPlayFragment.
 * Only roads up to the saved passed position for this list can be opened. The list comes from
 * newInstance, and initView looks up its index in YibiRoadProvider for the adapter and for the
 * unlock check. The play fragment gets an ActivityCallbackAdapter pointing back here, so a pass
 * can call refreshLevelList and redraw the grid.
 */
package com.valtaza.game;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.adapter.YbLevelAdapter;
import com.valtaza.game.databinding.FragmentGameYbSelLevelBinding;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.List;

import app.ui.provider.YbLevelItemProvider;
import piano.callback.ActivityCallbackAdapter;
import stark.common.basic.base.BaseNoModelFragment;

public class YibiSelLevelFragment extends BaseNoModelFragment<FragmentGameYbSelLevelBinding> {

    private YbLevelAdapter mLevelAdapter;

    private List<YibiRoad> mRoadList;

    private int mListIdx = 0;

    public static void refreshLevelList(YibiSelLevelFragment fragment) {
        // Only redraws the grid without changing its data. It needs initView to have run, because
        // the adapter is created there.
        fragment.mLevelAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_yb_sel_level;
    }

    public static YibiSelLevelFragment newInstance(List<YibiRoad> roads) {
        YibiSelLevelFragment fragment = new YibiSelLevelFragment();
        // Kept on the instance; initView reads it to find the list index and to fill the adapter.
        fragment.mRoadList = roads;
        return fragment;
    }

    @Override
    public void initView() {
        Context context = getContext();

        int spanCount = 5;
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        mDataBinding.rvLevel.setLayoutManager(layoutManager);

        // Index of this list among the provider's lists; the saved progress is keyed by this
        // index.
        int roadListIdx = YibiRoadProvider.getIndexOf(mRoadList);

        mLevelAdapter = new YbLevelAdapter(spanCount);
        mLevelAdapter.listIdx = 0;
        mLevelAdapter.addItemProvider(new YbLevelItemProvider(mLevelAdapter, 2));
        mLevelAdapter.listIdx = roadListIdx;

        mLevelAdapter.setOnItemClickListener(this);
        mLevelAdapter.setNewInstance(mRoadList);
        mDataBinding.rvLevel.setAdapter(mLevelAdapter);

        mListIdx = YibiRoadProvider.getIndexOf(mRoadList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Unlock rule: a road opens when its position is at most the saved passed position. With a
        // saved value of 3, positions 0 to 3 open and position 4 shows the toast.
        int passedPos = YibiPrefUtil.getPassedPosInLevel(mListIdx);
        if (position > passedPos) {
            ToastUtils.showShort(R.string.game_level_uncomplete_tip);
            return;
        }

        // A tap is acted on only inside YibiActivity; elsewhere it ends after the unlock check.
        if (getActivity() instanceof YibiActivity) {
            YibiPlayFragment yibiPlayFragment = YibiPlayFragment.newInstance(mRoadList, position);
            // The adapter's target is this fragment, which YibiPlayFragment casts back to call
            // refreshLevelList after a pass.
            yibiPlayFragment.setListener(new ActivityCallbackAdapter(this, 3));
            ((YibiActivity) getActivity()).showYibiPlayFragment(yibiPlayFragment);
        }
    }

    @Override
    public void initData() {

    }
}
