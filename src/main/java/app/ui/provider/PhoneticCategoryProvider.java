/*
 * Binds one phonetic category row: a title and subtitle built from the category's three type
 * fields, plus a nested four-column grid listing that category's phonetic titles. The nested grid
 * renders each title through VariantItemProvider with viewType 1, and its clicks go to the
 * listener of the outer adapter passed in at construction, so both levels share one click handler.
 */
package app.ui.provider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.PhoneticCategory;
import com.valtaza.endic.lib.ui.adapter.PhoneticAdapter;
import com.valtaza.endic.lib.ui.adapter.PhoneticCategoryAdapter;

import flc.ast.R;

import java.util.Arrays;

public final class PhoneticCategoryProvider extends BaseItemProvider {
    /**
     * Outer adapter, read on each bind only for its current item click listener.
     */
    public final PhoneticCategoryAdapter adapter;

    public PhoneticCategoryProvider(PhoneticCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_phonetic_category;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        PhoneticCategory item = (PhoneticCategory) data;

        String title = item.firstType + " | " + item.secondType;
        String subTitle = "(" + item.thirdType + ")";
        helper.setText(R.id.tv_group_title, title);
        helper.setText(R.id.tv_group_sub_title, subTitle);

        RecyclerView rv = helper.getView(R.id.rv_phonetics);
        // A fresh layout manager and inner adapter are built on every bind, so a recycled row
        // never keeps the previous category's list. The listener is copied at bind time, so one
        // set on the outer adapter later reaches only rows bound afterwards.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        PhoneticAdapter phoneticAdapter = new PhoneticAdapter(4);
        phoneticAdapter.addItemProvider(new VariantItemProvider(1));
        phoneticAdapter.setOnItemClickListener(adapter.getOnItemClickListener());
        phoneticAdapter.setNewInstance(Arrays.asList(item.phoneticTitles));
        rv.setAdapter(phoneticAdapter);
    }
}
