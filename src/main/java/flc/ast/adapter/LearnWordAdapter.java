/*
 * Shows English word options labelled A to D and colours each one once it is picked.
 * setAnswerEnWord stores the correct word, clears earlier picks and redraws the list, and
 * getAnswerEnWord returns that stored word. onClick records a picked position and redraws that
 * row. convert shows word_name and picks the background from whether the row was picked and
 * whether its word equals the answer.
 */
package flc.ast.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.R;
import flc.ast.databinding.ItemIdiomGuessBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

@Keep
public class LearnWordAdapter extends BaseDBRVAdapter<EnWord, ItemIdiomGuessBinding> {

    /**
     * Labels go by adapter position: position 1 shows B, and only positions 0 to 3 have a label.
     */
    private String[] LETTERS = new String[]{"A", "B", "C", "D",};
    //选择的选项
    private List<Integer> mSelPosList = new ArrayList<>();
    //答案英语单词
    private EnWord mAnswerEnWord;

    public EnWord getAnswerEnWord() {
        return mAnswerEnWord;
    }

    public LearnWordAdapter() {
        super(R.layout.item_idiom_guess, 0);
    }

    /**
     * 点击事件
     */
    public void onClick(int idiomPos) {
        // Clicking an option that is already picked changes nothing, so each position is stored
        // once.
        if (mSelPosList.contains(idiomPos)) return;
        mSelPosList.add(idiomPos);
        notifyItemChanged(idiomPos);
    }

    public void setAnswerEnWord(EnWord word) {
        mAnswerEnWord = word;
        mSelPosList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomGuessBinding> holder, EnWord item) {
        super.convert(holder, item);

        int pos = holder.getAdapterPosition();
        ItemIdiomGuessBinding binding = holder.getDataBinding();
        binding.idiomText.setText(LETTERS[pos]);
        binding.guessText.setText(item.word_name);
        // A picked correct word gets img_061c and a picked wrong one gets img_01f2. An unpicked
        // row stays img_05fd.
        if (mSelPosList.contains(pos)) {
            if (item.equals(mAnswerEnWord)) {
                binding.getRoot().setBackgroundResource(R.drawable.img_061c);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.img_01f2);
            }
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.img_05fd);
        }
    }

}
