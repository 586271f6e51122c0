package provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.DZSelPassAdapter;

import store.PassLevelStore;

/**
 * One cell of the typing level grid (kind 10): the level number (the adapter's spanCount holds the
 * page's first index) and a lock while the level is above the saved pass of the adapter's type
 * (selectedPos: 0 characters, 1 phrases, 2 idioms).
 */
public final class SelPassItemProvider extends BaseItemProvider {
    public final DZSelPassAdapter adapter;
    public final int kind;

    public SelPassItemProvider(DZSelPassAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_dz_level;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        int level = adapter.spanCount + helper.getAdapterPosition() + 1;
        String key;
        switch (adapter.selectedPos) {
            case 1:
                key = "key_DZ_Str_pass";
                break;
            case 2:
                key = "key_DZ_Idiom_pass";
                break;
            default:
                key = "key_DZ_Char_pass";
                break;
        }
        boolean locked = level > PassLevelStore.instance.sp.getInt(key, 1);
        TextView tvLevel = helper.getView(R.id.tvDzLevel);
        tvLevel.setText(String.valueOf(level));
        tvLevel.setEnabled(!locked);
        helper.getView(R.id.ivDzLock).setVisibility(locked ? View.VISIBLE : View.GONE);
    }
}
