/*
 * Binds rows for one of four adapters, chosen by the kind fixed at construction. getLayoutId and
 * convert switch on the same kind, and convert casts both the row data and the adapter to the
 * types that kind stands for, reading the adapter's selection or enabled state to style the row.
 */
package app.ui.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.CharAdapter;
import flc.ast.adapter.IdiomPjCellAdapter;
import flc.ast.adapter.PianoSongCategoryAdapter;
import flc.ast.adapter.PinyinCharAdapter;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import pinyin.PinyinChar;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Row provider of several adapters, picked by kind: 8 CharAdapter (one character, the current one
 * highlighted), 11 IdiomPjCellAdapter (a crossword cell), 12 PianoSongCategoryAdapter (a song
 * category, the selected one highlighted), 13 PinyinCharAdapter (character with its
 * pinyin, shown while the adapter is enabled).
 */
public final class KindRowProvider extends BaseItemProvider {
    public final StkProviderMultiAdapter<?> adapter;
    public final int kind;

    public KindRowProvider(StkProviderMultiAdapter<?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // Every row this provider binds reports view type 1, whatever its kind.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Only kinds 8, 11, 12 and 13 have a layout, so a provider made with any other kind fails
        // here, at layout lookup.
        switch (kind) {
            case 8:
                return R.layout.item_char;
            case 11:
                return R.layout.item_rv_idiom_pj_cell;
            case 12:
                return R.layout.item_rv_piano_category;
            case 13:
                return R.layout.item_pinyin_char;
            default:
                throw new IllegalStateException("No row layout for kind " + kind);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // The casts below must match kind; mismatched data or adapter throws ClassCastException.
        switch (kind) {
            case 8: {
                TextView tvChar = helper.getView(R.id.tvChar);
                tvChar.setText((String) data);
                // Only the row whose position equals the adapter's selPosition gets the highlight
                // colour pair; every other row gets the plain pair.
                boolean selected = helper.getAdapterPosition() == ((CharAdapter) adapter).selPosition;
                tvChar.setBackgroundColor(Color.parseColor(selected ? "#FFCC00" : "#603EEB"));
                tvChar.setTextColor(Color.parseColor(selected ? "#000000" : "#FFFFFF"));
                break;
            }
            case 11: {
                // An empty square is kept invisible; a shown cell has its character, a hidden one
                // the character filled in (or nothing); the selected cell is marked.
                IdiomPjCell cell = (IdiomPjCell) data;
                TextView tvText = helper.getView(R.id.tv_text);
                if (cell.isEmptyCell()) {
                    // INVISIBLE keeps the square's space, so the grid stays aligned; break skips
                    // all binding below.
                    helper.itemView.setVisibility(View.INVISIBLE);
                    break;
                }
                // Holders are recycled, so a view hidden for an empty square must be shown again
                // here.
                helper.itemView.setVisibility(View.VISIBLE);
                int bgResId;
                if (cell.isAlwaysShow()) {
                    tvText.setText(cell.getAnswerWord());
                    bgResId = R.drawable.shape_idiom_pj_cell_show;
                } else {
                    // A hidden cell shows the answer of the cell placed into it; with none it
                    // shows empty text on the waiting background.
                    IdiomPjCell selWordCell = cell.getSelWordCell();
                    tvText.setText(selWordCell != null ? selWordCell.getAnswerWord() : "");
                    bgResId = selWordCell != null ? R.drawable.shape_idiom_pj_cell_filled
                            : R.drawable.shape_idiom_pj_cell_wait;
                }
                // The selected cell's background replaces any of the three chosen above.
                if (helper.getAdapterPosition() == ((IdiomPjCellAdapter) adapter).selectedPos) {
                    bgResId = R.drawable.shape_idiom_pj_cell_sel;
                }
                tvText.setBackgroundResource(bgResId);
                break;
            }
            case 12: {
                // The item view itself is the TextView; the highlight comes from its selected
                // state, not from colours set here.
                TextView tvCategory = (TextView) helper.itemView;
                tvCategory.setText((String) data);
                boolean selected = helper.getAdapterPosition() == ((PianoSongCategoryAdapter) adapter).selPosition;
                tvCategory.setSelected(selected);
                break;
            }
            case 13: {
                PinyinChar pinyinChar = (PinyinChar) data;
                TextView tvPinyin = helper.getView(R.id.textView2);
                tvPinyin.setText(pinyinChar.pinyin);
                // INVISIBLE rather than GONE keeps the pinyin's space, so the characters do not
                // shift when the adapter is toggled.
                tvPinyin.setVisibility(((PinyinCharAdapter) adapter).enabled ? View.VISIBLE : View.INVISIBLE);
                helper.setText(R.id.textView, pinyinChar.hanzi);
                break;
            }
            default:
                break;
        }
    }
}
