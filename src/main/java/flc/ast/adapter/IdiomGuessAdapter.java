/*
 * Shows the answer options of an idiom quiz, labelled A to D, and colours each option once it is
 * picked. setAnswerIdiom stores the correct idiom, clears earlier picks and redraws the list.
 * onClick records a picked position and redraws that row. convert then picks the background from
 * whether the row was picked and whether its idiom equals the stored answer.
 */
package flc.ast.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.R;
import flc.ast.databinding.ItemIdiomGuessBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

@Keep
public class IdiomGuessAdapter extends BaseDBRVAdapter<Idiom, ItemIdiomGuessBinding> {

    /**
     * Labels go by adapter position: position 2 shows C, and only positions 0 to 3 have a label.
     */
    private String[] LETTERS = new String[]{"A", "B", "C", "D",};
    //选择的选项
    private List<Integer> mSelPosList = new ArrayList<>();
    //答案成语
    private Idiom mAnswerIdiom;

    public IdiomGuessAdapter() {
        super(R.layout.item_idiom_guess, 0);
    }

    /**
     * 点击事件
     */
    public void onClick(int idiomPos) {
        // A repeated click on the same option is ignored, so each position is stored once.
        if (mSelPosList.contains(idiomPos)) return;
        mSelPosList.add(idiomPos);
        notifyItemChanged(idiomPos);
    }

    public void setAnswerIdiom(Idiom idiom) {
        mAnswerIdiom = idiom;
        mSelPosList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomGuessBinding> holder, Idiom item) {
        super.convert(holder, item);

        int pos = holder.getAdapterPosition();
        ItemIdiomGuessBinding binding = holder.getDataBinding();
        binding.idiomText.setText(LETTERS[pos]);
        binding.guessText.setText(item.getWord());
        // A picked right answer gets img_061c and a picked wrong one gets img_01f2. An unpicked
        // row keeps img_05fd.
        if (mSelPosList.contains(pos)) {
            if (item.equals(mAnswerIdiom)) {
                binding.getRoot().setBackgroundResource(R.drawable.img_061c);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.img_01f2);
            }
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.img_05fd);
        }
    }

}
