/*
 * Runs one ShuDu board. It reads the level from its arguments, loads a puzzle into ShuDuView and
 * turns taps on a four-column button grid into edits and checks. Number buttons write a digit,
 * clear writes 0, complete asks the view to check the board, and next loads a new puzzle. The
 * hasComplete flag links these steps: only a passing check sets it, next is refused until it is
 * set, and goNextBreak clears it again. goNextBreak runs both from the next button and from the
 * dialog's confirm through NextBreakListener.
 */
package com.valtaza.game;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.provider.VariantItemProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.shudu.SdNumBtnBean;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuPuzzles;
import com.valtaza.game.shudu.ShuDuView;

import flc.ast.adapter.SdNumBtnAdapter;
import flc.ast.databinding.FragmentGameSdPlayBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;

/**
 * 数独游戏页面
 */
public class ShuDuPlayFragment extends BaseNoModelFragment<FragmentGameSdPlayBinding> {

    private static final int SPAN_COUNT = 4;

    private ShuDuLevel mLevel = ShuDuLevel.EASY;

    /**
     * Set only after a passing check and cleared by each new puzzle; it gates the next button.
     */
    private boolean hasComplete = false;

    public static Bundle generateArguments(ShuDuLevel level) {
        Bundle args = new Bundle();
        // The level is stored as a Serializable under "type", the same key initView reads.
        args.putSerializable("type", level);
        return args;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_sd_play;
    }

    final void goNextBreak() {
        hasComplete = false;
        // The view is reset before the new numbers are set, so entries from the previous board are
        // cleared first.
        mDataBinding.shuDuView.reset();
        // A fresh puzzle for the current level is fetched on each call, so play continues at the
        // same level from one board to the next.
        int[][] number = ShuDuPuzzles.getPuzzle(mLevel);
        mDataBinding.shuDuView.setNumber(number);
    }

    private void showCompleteDialog() {
        // The confirm action goes to NextBreakListener, which calls goNextBreak on this fragment.
        DialogUtil.asConfirm(getContext(), null, getString(R.string.complete_next_break_tip),
                null, "下一关", new NextBreakListener(this), null, true);
    }

    @Override
    public void initView() {
        ShuDuLevel defaultLevel = ShuDuLevel.EASY;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle and a null value under "type" both end in EASY through the check
            // below.
            defaultLevel = (ShuDuLevel) bundle.getSerializable("type");
        }
        mLevel = defaultLevel != null ? defaultLevel : ShuDuLevel.EASY;

        goNextBreak();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mDataBinding.rvNumBtn.setLayoutManager(layoutManager);

        // The same span count goes to the grid layout, the adapter and its extra item provider.
        SdNumBtnAdapter adapter = new SdNumBtnAdapter(SPAN_COUNT);
        adapter.addItemProvider(new VariantItemProvider(SPAN_COUNT));
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(ShuDuPuzzles.getNumBtnBeans());
        mDataBinding.rvNumBtn.setAdapter(adapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        super.onItemClickCallback(adapter, v, position);
        SdNumBtnBean bean = (SdNumBtnBean) adapter.getItem(position);
        if (bean.type == SdNumBtnBean.Type.NUM) {
            // The button's name text is parsed as the digit, so a NUM button's name must be a
            // number string or Integer.valueOf throws.
            mDataBinding.shuDuView.setNewNumber(Integer.valueOf(bean.name));
        } else if (bean.type == SdNumBtnBean.Type.CLEAR) {
            // Clear writes 0 into the board through the same call that the digit buttons use.
            mDataBinding.shuDuView.setNewNumber(0);
        } else if (bean.type == SdNumBtnBean.Type.COMPLETE) {
            ShuDuView.PlayRet ret = mDataBinding.shuDuView.check();
            if (ret == ShuDuView.PlayRet.UNCOMPLETE) {
                ToastUtils.showShort(R.string.on_uncomplete_tip);
            } else if (ret == ShuDuView.PlayRet.ERR) {
                ToastUtils.showShort(R.string.complete_on_err_tip);
            } else {
                hasComplete = true;
                showCompleteDialog();
            }
        } else if (bean.type == SdNumBtnBean.Type.NEXT) {
            // Next works only after a passing check on this board; otherwise a toast asks the
            // player to finish first.
            if (hasComplete) {
                goNextBreak();
            } else {
                ToastUtils.showShort(R.string.complete_before_next_tip);
            }
        }
    }

    @Override
    public void initData() {

    }
}
