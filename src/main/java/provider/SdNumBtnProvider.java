package provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.shudu.SdNumBtnBean;

import flc.ast.R;

/**
 * One sudoku pad button (layout item_rv_shudu_num) showing the button's name. Serves item type 1,
 * the type of the stark provider adapters.
 */
public class SdNumBtnProvider extends BaseItemProvider<SdNumBtnBean> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_shudu_num;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SdNumBtnBean item) {
        helper.setText(R.id.tv_name, item.name);
    }
}
