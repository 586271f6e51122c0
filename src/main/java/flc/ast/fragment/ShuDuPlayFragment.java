/*
 * Runs a sudoku game at the level passed in the arguments. initView resolves the level, loads a
 * puzzle into ShuDuView, and builds a four-column grid of number and command buttons. A number
 * button writes its digit into the view, clear writes 0, complete checks the board and shows a
 * result dialog when it is solved, and next loads a new puzzle only after a solve. The hasComplete
 * flag links these steps, and each new puzzle clears it.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.shudu.SdNumBtnBean;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuPuzzles;
import com.valtaza.game.shudu.ShuDuView;

import flc.ast.R;
import flc.ast.adapter.SdNumBtnAdapter;
import flc.ast.databinding.FragmentGameSdPlayBinding;
import flc.ast.dialog.GameRetDialog;

import provider.SdNumBtnProvider;
import stark.common.basic.base.BaseNoModelFragment;

public class ShuDuPlayFragment extends BaseNoModelFragment<FragmentGameSdPlayBinding> {
    /**
     * Used both for the grid's column count and for the adapter's constructor.
     */
    private static final int SPAN_COUNT = 4;

    private ShuDuLevel mLevel = ShuDuLevel.EASY;
    /**
     * Set only by a successful check and cleared in goNextBreak; the next button requires it.
     */
    private boolean hasComplete = false;

    /**
     * Builds the argument bundle for this fragment; initView reads the level back from the same
     * "type" key.
     */
    public static Bundle generateArguments(ShuDuLevel level) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", level);
        return bundle;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_sd_play;
    }

    public void initData() {
    }

    @Override
    public void initView() {
        ShuDuLevel level = ShuDuLevel.EASY;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing bundle and a null value under "type" both fall back to EASY.
            level = (ShuDuLevel) arguments.getSerializable("type");
        }
        if (level == null) {
            level = ShuDuLevel.EASY;
        }
        mLevel = level;
        // Loads the first puzzle, with hasComplete reset.
        goNextBreak();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mDataBinding.rvNumBtn.setLayoutManager(layoutManager);
        SdNumBtnAdapter adapter = new SdNumBtnAdapter(SPAN_COUNT);
        adapter.addItemProvider(new SdNumBtnProvider());
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(ShuDuPuzzles.getNumBtnBeans());
        mDataBinding.rvNumBtn.setAdapter(adapter);
    }

    private void onCompleteClick(GameRetDialog dialog, View v) {
        dialog.dismiss();
        goNextBreak();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        SdNumBtnBean item = (SdNumBtnBean) adapter.getItem(position);
        if (item.type == SdNumBtnBean.Type.NUM) {
            // A NUM button's name is its digit text; Integer.valueOf throws if the text is not a
            // number.
            mDataBinding.shuDuView.setNewNumber(Integer.valueOf(item.name));
        } else if (item.type == SdNumBtnBean.Type.CLEAR) {
            // Clearing a cell is done by writing 0.
            mDataBinding.shuDuView.setNewNumber(0);
        } else if (item.type == SdNumBtnBean.Type.COMPLETE) {
            ShuDuView.PlayRet ret = mDataBinding.shuDuView.check();
            // UNCOMPLETE and ERR only show a toast; any other result counts as solved.
            if (ret == ShuDuView.PlayRet.UNCOMPLETE) {
                ToastUtils.showShort(R.string.str_00e1);
            } else if (ret == ShuDuView.PlayRet.ERR) {
                ToastUtils.showShort(R.string.str_00e2);
            } else {
                hasComplete = true;
                showCompleteDialog();
            }
        } else if (item.type == SdNumBtnBean.Type.NEXT) {
            // Pressing next before a successful check only shows a toast, and the current puzzle
            // stays.
            if (hasComplete) {
                goNextBreak();
            } else {
                ToastUtils.showShort(R.string.str_00d3);
            }
        }
    }

    private void goNextBreak() {
        hasComplete = false;
        // reset clears the view before the grid from getPuzzle for the current level is set.
        mDataBinding.shuDuView.reset();
        int[][] number = ShuDuPuzzles.getPuzzle(mLevel);
        mDataBinding.shuDuView.setNumber(number);
    }

    private void showCompleteDialog() {
        GameRetDialog dialog = new GameRetDialog(mContext);
        dialog.show();
        // The listener is attached after show. Tapping the dialog's first image closes it and
        // loads the next puzzle.
        dialog.getBinding().firstImage.setOnClickListener(v -> onCompleteClick(dialog, v));
    }
}
