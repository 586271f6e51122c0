/*
 * Binds the turntable game layout to BaseTurnTableFragment by supplying its start view and
 * turntable view. It hides the start button while a spin runs and shows it again when the spin
 * ends. initView also hands the layout's event container to EventStatProxy after the base setup.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.FragmentGameTurnTableBinding;
import com.valtaza.game.view.TurnTableView;

import stark.common.basic.event.EventStatProxy;

public class TurnTableFragment extends BaseTurnTableFragment<FragmentGameTurnTableBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_game_turn_table;
    }

    @NonNull
    @Override
    public View getStartView() {
        return mDataBinding.ivStart;
    }

    @NonNull
    @Override
    public TurnTableView getTurnTableView() {
        return mDataBinding.turnTableView;
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
    }

    @Override
    public void onRotateStart() {
        super.onRotateStart();
        // The base handling runs first, then the start button becomes invisible, so it takes no
        // taps during the spin.
        mDataBinding.ivStart.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRotateEnd() {
        super.onRotateEnd();
        mDataBinding.ivStart.setVisibility(View.VISIBLE);
    }

}
