/*
 * Shows each style as an image and marks the selected one. convert sets firstImage from the item,
 * which is a drawable id. It shows secondImage only on the row whose position equals selectedPos.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvWoodenFishStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class WoodenFishAdapter extends BaseDBRVAdapter<Integer, ItemRvWoodenFishStyleBinding> {

    /**
     * Starts at 0, so the first row is marked until a caller changes it and refreshes the list.
     */
    public int selectedPos;

    public WoodenFishAdapter() {
        super(R.layout.item_rv_wooden_fish_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWoodenFishStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvWoodenFishStyleBinding binding = holder.getDataBinding();
        binding.firstImage.setImageResource(item);
        int visible = View.VISIBLE;
        // Every other row hides secondImage with GONE, so a recycled row does not keep a stale
        // mark.
        if (selectedPos != holder.getBindingAdapterPosition()) {
            visible = View.GONE;
        }
        binding.secondImage.setVisibility(visible);
    }
}
