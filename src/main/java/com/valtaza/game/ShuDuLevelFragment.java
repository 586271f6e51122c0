/*
 * Lists every ShuDuLevel constant vertically. A tap opens ShuDuPlayFragment in
 * GameContainerActivity, with the tapped level passed in the fragment's arguments.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.adapter.SdLevelAdapter;
import com.valtaza.game.databinding.FragmentGameSelLevelBinding;
import com.valtaza.game.shudu.ShuDuLevel;

import java.util.Arrays;
import java.util.List;

import flc.ast.activity.GameContainerActivity;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 数独关卡选择页面
 */
public class ShuDuLevelFragment extends BaseNoModelFragment<FragmentGameSelLevelBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_game_sel_level;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvLevel.setLayoutManager(layoutManager);

        SdLevelAdapter adapter = new SdLevelAdapter();
        // The fragment itself is the click listener, so taps arrive in onItemClickCallback below.
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(loadDatas());
        mDataBinding.rvLevel.setAdapter(adapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        super.onItemClickCallback(adapter, v, position);
        // The items are the enum constants in declaration order, so a position maps directly onto
        // that order.
        ShuDuLevel level = (ShuDuLevel) adapter.getItem(position);
        // generateArguments stores the level under the "type" key, which ShuDuPlayFragment reads
        // back in its initView.
        GameContainerActivity.start(getContext(), ShuDuPlayFragment.class, ShuDuPlayFragment.generateArguments(level));
    }

    private List<ShuDuLevel> loadDatas() {
        // Arrays.asList returns a fixed-size list backed by the values array, so the adapter
        // cannot add items to it or remove items from it.
        return Arrays.asList(ShuDuLevel.values());
    }

    @Override
    public void initData() {

    }
}
