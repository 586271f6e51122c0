/*
 * Binds a phonetic comparison row by showing the titles of its two phonetics, each wrapped in
 * square brackets, in two text views; the item view type is always 1.
 */
package app.ui.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.PhoneticCompare;

import flc.ast.R;

public final class PhoneticCompareProvider extends BaseItemProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_phonetic_compare;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        PhoneticCompare item = (PhoneticCompare) data;
        helper.setText(R.id.tv1, "[" + item.phonetic1.title + "]");
        helper.setText(R.id.tv2, "[" + item.phonetic2.title + "]");
    }
}
