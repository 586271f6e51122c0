/*
 * Runs an idiom grid puzzle: a 10-column board of cells and a 4-column pool of characters. The
 * player selects a cell, then taps a character to place it there. Once no cell waits for a word,
 * every non-empty cell is graded: a correct board plays the pass sound and opens a result dialog,
 * otherwise the characters in wrong cells are freed and those cells emptied. Rounds are loaded by
 * id through IdiomPjHelper, starting from the pass IdiomPjPassHelper has stored. Play moves on
 * from the dialog or the Next button, which also records progress, and a level dialog can jump to
 * another round.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.idiom.lib.SoundManager;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import com.chad.library.adapter.base.BaseQuickAdapter;
import d.j.b.a.h.d.IdiomPjPassHelper;

import com.valtaza.idiom.lib.ui.adapter.IdiomPjCharAdapter;
import flc.ast.adapter.IdiomPjCellAdapter;

import flc.ast.BaseAc;
import flc.ast.dialog.EliminateDialog;
import flc.ast.dialog.IdiomsDialog;

import java.util.List;

import kobe.leyuan.happy.R;

import stark.common.basic.bean.SelBean;
import stark.common.basic.inf.IRetCallback;

public class EliminateActivity extends BaseAc<e.a.c.ActivityEliminateBinding> {
    public IdiomPjCellAdapter mCellAdapter;
    public IdiomPjCharAdapter mCharAdapter;
    /**
     * Round number shown in the index text; set from the stored pass, from a chosen level's first
     * id, or incremented when the next round loads.
     */
    public int mCurPos = 0;
    public SoundManager mSoundManager;
    /**
     * Current round; onClickNext asks for the round whose id is this round's id plus one.
     */
    public IdiomPj mIdiomPj;

    @Override
    public int onCreate() {
        return R.layout.activity_eliminate;
    }

    @Override
    public void initData() {
        // Resumes at the pass stored by IdiomPjPassHelper.
        mCurPos = IdiomPjPassHelper.getPass();
        d.c.a.t.k.IdiomPjHelper.getIdiomPj(mCurPos, new IRetCallback() {
            @Override
            public void onResult(Object result) {
                mIdiomPj = (IdiomPj) result;
                mCellAdapter.setPjCells(mIdiomPj);
                mCharAdapter.showPool(mIdiomPj);
                mDataBinding.tvEliminateIndex.setText(getString(R.string.riddle_index_fmt, mCurPos + "/" + 875));
                // ivEliminateNext stays hidden until the result dialog's second callback shows it.
                mDataBinding.ivEliminateNext.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rlEliminate);

        mSoundManager = SoundManager.getInstance();
        mDataBinding.flEliminate.setOnClickListener(this);
        mDataBinding.ivEliminateBack.setOnClickListener(this);
        mDataBinding.ivEliminateNext.setOnClickListener(this);

        // The board grid has 10 columns; the character pool below uses 4.
        mDataBinding.rvEliminateCell.setLayoutManager(new GridLayoutManager(mContext, 10));
        mCellAdapter = new IdiomPjCellAdapter();
        mDataBinding.rvEliminateCell.setAdapter(mCellAdapter);
        mCellAdapter.setOnItemClickListener(this);

        mDataBinding.rvEliminateChar.setLayoutManager(new GridLayoutManager(mContext, 4));
        mCharAdapter = new IdiomPjCharAdapter();
        mDataBinding.rvEliminateChar.setAdapter(mCharAdapter);
        mCharAdapter.setOnItemClickListener(this);
    }

    /**
     * Receives clicks from both grids: the board adapter is recognized by its type, and any other
     * adapter is treated as the character pool.
     */
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof IdiomPjCellAdapter) {
            // Tapping a board cell selects it. If the cell already holds a character, that
            // character is freed in the pool and the cell emptied, so a placement is undone by
            // tapping its cell.
            mCellAdapter.selectedPos = position;
            mCellAdapter.notifyDataSetChanged();

            IdiomPjCell cell = mCellAdapter.getItem(position);
            SelBean selWordCell = cell.getSelWordCell();
            if (selWordCell != null) {
                selWordCell.setSelected(false);
                cell.setSelWordCell(null);
                mCharAdapter.notifyDataSetChanged();
                mCellAdapter.notifyDataSetChanged();
            }
        } else {
            // A character can only be placed into a selected cell; mCellAdapter.selectedPos below 0
            // means no cell is selected.
            int curPos = mCellAdapter.selectedPos;
            IdiomPjCell curCell = null;
            if (curPos >= 0) {
                curCell = mCellAdapter.getItem(curPos);
            }
            // No board cell is selected, so the error sound and hint are given and nothing is
            // placed.
            if (curCell == null) {
                mSoundManager.playError();
                ToastUtils.showShort(R.string.idiom_sel_cell_first);
                return;
            }
            // Marking the pool character selected shows it as used until it is freed again.
            IdiomPjCell wordCell = (IdiomPjCell) adapter.getItem(position);
            wordCell.setSelected(true);
            mCharAdapter.notifyDataSetChanged();

            // Stays -1 when no board cell still waits for a word, which marks the board as full.
            int newPos = -1;
            int selPos = mCellAdapter.selectedPos;
            IdiomPjCell selCell = selPos >= 0 ? mCellAdapter.getItem(selPos) : null;
            if (selCell != null) {
                // The character goes into the selected cell, then selection jumps to the first
                // waiting cell. For example, if cells 3 and 7 still wait, selection moves to 3.
                selCell.setSelWordCell(wordCell);
                // Move the selection to the first cell still waiting for a word
                List<IdiomPjCell> cells = mCellAdapter.getData();
                if (cells != null && cells.size() != 0) {
                    for (int i = 0; i < cells.size(); i++) {
                        if (cells.get(i).isWait2FillWord()) {
                            newPos = i;
                            break;
                        }
                    }
                }
                mCellAdapter.selectedPos = newPos;
                mCellAdapter.notifyDataSetChanged();
            }
            // A full board is graded now; otherwise the method falls through to the plain click
            // sound.
            if (newPos == -1) {
                List<IdiomPjCell> data = mCellAdapter.getData();
                // Empty cells and correctly answered cells pass, and the first cell that is
                // neither fails the board; an empty board counts as answered.
                boolean isAnswer = true;
                if (data != null && data.size() != 0) {
                    for (IdiomPjCell idiomPjCell : data) {
                        if (idiomPjCell.isEmptyCell() || idiomPjCell.isAnswerRight()) {
                            continue;
                        }
                        isAnswer = false;
                        break;
                    }
                }

                // A correct board plays the pass sound and opens the result dialog.
                if (isAnswer) {
                    mSoundManager.playPass();
                    showGameRetDialog();
                } else {
                    mSoundManager.playError();
                    // Clear the words placed in wrongly answered cells
                    List<IdiomPjCell> cells = mCellAdapter.getData();
                    if (cells != null && cells.size() != 0) {
                        // Tracks whether any cell was cleared, so the board is refreshed only when
                        // something changed.
                        boolean changed = false;
                        for (IdiomPjCell cell : cells) {
                            if (cell.isEmptyCell() || cell.isAnswerRight()) {
                                continue;
                            }
                            SelBean selWordCell = cell.getSelWordCell();
                            if (selWordCell != null) {
                                selWordCell.setSelected(false);
                                cell.setSelWordCell(null);
                                changed = true;
                            }
                        }
                        if (changed) {
                            mCellAdapter.notifyDataSetChanged();
                        }
                    }
                    // The pool is always refreshed so characters freed from wrong cells show as
                    // available again.
                    mCharAdapter.notifyDataSetChanged();
                }
                // Returning here skips the click sound, because the pass or error sound has
                // already played.
                return;
            }
        }
        mSoundManager.playClick();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled directly; every other click goes to the superclass.
        if (v.getId() == R.id.ivEliminateBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.flEliminate) {
            EliminateDialog eliminateDialog = new EliminateDialog(mContext);
            eliminateDialog.setListener(new EliminateDialog.Listener() {
                @Override
                public void onLevelSelect(List<IdiomPj> idiomPjList) {
                    // The first round of the chosen level list sets the position, and the index
                    // updates before that round loads. This path leaves the stored pass as it is.
                    mCurPos = idiomPjList.get(0).getId();
                    mDataBinding.tvEliminateIndex.setText(getString(R.string.riddle_index_fmt, mCurPos + "/" + 875));
                    d.c.a.t.k.IdiomPjHelper.getIdiomPj(mCurPos, idiomPj -> {
                        mIdiomPj = idiomPj;
                        mCellAdapter.setPjCells(mIdiomPj);
                        mCharAdapter.showPool(mIdiomPj);
                    });
                }
            });
            eliminateDialog.show();
        } else if (v.getId() == R.id.ivEliminateNext) {
            onClickNext();
        }
    }

    private void onClickNext() {
        IRetCallback callback = new IRetCallback() {
            @Override
            public void onResult(Object result) {
                IdiomPj idiomPj = (IdiomPj) result;
                // A null result means there is no round with the next id, so a toast is shown and
                // the current board stays.
                if (idiomPj == null) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                } else {
                    mIdiomPj = idiomPj;
                    mCurPos++;
                    mDataBinding.tvEliminateIndex.setText(getString(R.string.riddle_index_fmt, mCurPos + "/" + 875));
                    // The pass id is written only once mCurPos has reached IdiomPjPassHelper.getPass(), so replaying
                    // earlier rounds leaves the stored value as it is.
                    if (IdiomPjPassHelper.getPass() <= mCurPos) {
                        // Example: with a stored pass of 5, moving from round 5 to 6 gives 5 <= 6,
                        // so the new round's id is stored; replaying from 2 to 3 leaves 5 stored.
                        int id = idiomPj.getId();
                        IdiomPjPassHelper.sSpUtils.sp.edit().putInt("key_idiom_pj_pass", id).apply();
                    }
                    mCellAdapter.setPjCells(mIdiomPj);
                    mCharAdapter.showPool(mIdiomPj);
                    // Replays the board's layout animation so the new round is visibly drawn in.
                    mDataBinding.rvEliminateCell.scheduleLayoutAnimation();

                    // Next is hidden again until this new round is solved and the result dialog's
                    // stay option reveals it.
                    mDataBinding.ivEliminateNext.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The next round is requested by the current round's id plus one, not by mCurPos.
        d.c.a.t.k.IdiomPjHelper.getIdiomPj(mIdiomPj.getId() + 1, callback);
    }

    /**
     * onNext() goes straight to the next round. onStay() only reveals ivEliminateNext so the player can move on later.
     */
    private void showGameRetDialog() {
        IdiomsDialog idiomsDialog = new IdiomsDialog(mContext);
        idiomsDialog.setListener(new IdiomsDialog.NextOrStayListener() {
            @Override
            public void onNext() {
                onClickNext();
            }

            @Override
            public void onStay() {
                mDataBinding.ivEliminateNext.setVisibility(View.VISIBLE);
            }
        });
        idiomsDialog.show();
    }
}
