/*
 * Runs when the animation that flies a word cell into the grid ends. The word goes into the grid
 * cell at the cell adapter's selectedPos, and the selection then moves to the first cell still
 * waiting for a word. When no such cell remains, the grid is checked. If every non-empty cell is
 * answered right, DelayedTaskRunnable with code 4 is posted after 500 ms. Otherwise the words in
 * wrongly answered cells are taken back and both adapters are redrawn.
 */
package flc.ast.activity;

import android.os.Handler;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import flc.ast.adapter.IdiomPjCellAdapter;

import java.util.Iterator;
import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.bean.SelBean;

public final class IdiomPjFillListener extends ViewFlyAnimator.IListener {
    public final IdiomPjActivity activity;
    public final IdiomPjCell cell;

    public IdiomPjFillListener(IdiomPjActivity idiomPjActivity, IdiomPjCell idiomPjCell) {
        this.activity = idiomPjActivity;
        this.cell = idiomPjCell;
    }

    @Override
    public final void onAnimEnd() {
        IdiomPjActivity idiomPjActivity = this.activity;
        IdiomPjCellAdapter cellAdapter = IdiomPjActivity.getCellAdapter(idiomPjActivity);
        // A negative selectedPos means no grid cell is selected; the word is then not placed, and
        // the code falls through to the completion check.
        int curSelPosition = cellAdapter.selectedPos;
        IdiomPjCell cell;
        if (curSelPosition >= 0) {
            cell = cellAdapter.getItem(curSelPosition);
        } else {
            cell = null;
        }
        int wordIdiomIdx;
        if (cell == null) {
            wordIdiomIdx = -1;
        } else {
            // Here cell is the selected grid cell, and this.cell is the word cell that was flown
            // in.
            cell.setSelWordCell(this.cell);
            List<IdiomPjCell> data = cellAdapter.getData();
            if (data == null || data.size() == 0) {
                wordIdiomIdx = -1;
            } else {
                wordIdiomIdx = -1;
                // The first waiting cell wins: with cells 2 and 4 waiting, the selection moves to
                // 2; with none, setSelectedPos receives -1.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isWait2FillWord()) {
                        wordIdiomIdx = i;
                        break;
                    }
                }
            }
            cellAdapter.setSelectedPos(wordIdiomIdx);
        }
        if (wordIdiomIdx == -1) {
            List<IdiomPjCell> data2 = IdiomPjActivity.getCellAdapter(idiomPjActivity).getData();
            // isFull starts true, so a null or empty grid counts as solved; empty cells are
            // skipped, and one non-empty cell not answered right makes it false.
            boolean isFull = true;
            if (data2 != null && data2.size() != 0) {
                Iterator it = data2.iterator();
                while (true) {
                    if (it.hasNext()) {
                        IdiomPjCell idiomPjCell = (IdiomPjCell) it.next();
                        if (!idiomPjCell.isEmptyCell() && !idiomPjCell.isAnswerRight()) {
                            isFull = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (isFull) {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 4), 500L);
                return;
            }
            // 清除所有未答对格子中已填入的字
            IdiomPjCellAdapter wrongAdapter = IdiomPjActivity.getCellAdapter(idiomPjActivity);
            List<IdiomPjCell> data3 = wrongAdapter.getData();
            if (data3 != null && data3.size() != 0) {
                boolean changed = false;
                for (IdiomPjCell idiomPjCell : data3) {
                    if (idiomPjCell.isEmptyCell() || idiomPjCell.isAnswerRight()) {
                        continue;
                    }
                    SelBean selWordCell = idiomPjCell.getSelWordCell();
                    if (selWordCell != null) {
                        selWordCell.setSelected(false);
                        idiomPjCell.setSelWordCell(null);
                        changed = true;
                    }
                }
                if (changed) {
                    wrongAdapter.notifyDataSetChanged();
                }
            }
            IdiomPjActivity.getCharAdapter(idiomPjActivity).notifyDataSetChanged();
        }
    }
}
