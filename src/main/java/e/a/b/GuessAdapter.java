package e.a.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.HashSet;
import java.util.Set;

import flc.ast.R;

/**
 * The idiom choices of GuessIdiomsActivity: a picked choice turns green when it is the answer and
 * red when it is not.
 */
public class GuessAdapter extends BaseQuickAdapter<Idiom, BaseViewHolder> {

    public Set<Integer> selectedPositions = new HashSet<>();
    public Idiom answerIdiom;

    public GuessAdapter() {
        super(R.layout.item_guess_idioms);
    }

    @Override
    protected void convert(BaseViewHolder holder, Idiom item) {
        holder.setText(R.id.tvGuessIdiom, item.getWord());
        int bgResId = R.drawable.shape_choice_normal;
        if (selectedPositions.contains(holder.getAdapterPosition())) {
            bgResId = item.equals(answerIdiom) ? R.drawable.aadui : R.drawable.aacuo;
        }
        holder.setBackgroundResource(R.id.tvGuessIdiom, bgResId);
    }
}
