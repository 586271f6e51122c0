package e.a.b;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;

/**
 * The 10 x 10 crossword grid of EliminateActivity; a is the selected cell (-1 for none).
 */
public class f_2 extends BaseQuickAdapter<IdiomPjCell, BaseViewHolder> {

    private static final int COLUMNS = 10;

    public int a = -1;

    public f_2() {
        super(R.layout.item_rv_idiom_pj_cell);
    }

    /**
     * Shows the level's grid and selects its first cell waiting for a character.
     */
    public void a(IdiomPj idiomPj) {
        List<IdiomPjCell> list = new ArrayList<>();
        for (int i = 0; i < COLUMNS * COLUMNS; i++) {
            list.add(new IdiomPjCell());
        }
        a = -1;
        for (IdiomPjCell cell : idiomPj.getPjCells()) {
            int pos = cell.getGridPos(COLUMNS);
            list.set(pos, cell);
            if (cell.isWait2FillWord() && (a < 0 || pos < a)) {
                a = pos;
            }
        }
        setNewInstance(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, IdiomPjCell cell) {
        TextView tvText = holder.getView(R.id.tv_text);
        if (cell.isEmptyCell()) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        int bgResId;
        if (cell.isAlwaysShow()) {
            tvText.setText(cell.getAnswerWord());
            bgResId = R.drawable.shape_idiom_pj_cell_show;
        } else {
            IdiomPjCell selWordCell = cell.getSelWordCell();
            tvText.setText(selWordCell != null ? selWordCell.getAnswerWord() : "");
            bgResId = selWordCell != null ? R.drawable.shape_idiom_pj_cell_filled : R.drawable.shape_idiom_pj_cell_wait;
        }
        if (holder.getAdapterPosition() == a) {
            bgResId = R.drawable.shape_idiom_pj_cell_sel;
        }
        tvText.setBackgroundResource(bgResId);
    }
}
