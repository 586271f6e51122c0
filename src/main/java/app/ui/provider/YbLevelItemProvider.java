package app.ui.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.adapter.YbLevelAdapter;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;

import flc.ast.R;

/**
 * One yibi level cell (layout item_game_yb_level): its number, and a lock while the level lies
 * beyond the group's saved count of passed levels. type names the owner; 2 is the yibi level grid.
 */
public final class YbLevelItemProvider extends BaseItemProvider<YibiRoad> {

    public final YbLevelAdapter adapter;
    public final int type;

    public YbLevelItemProvider(YbLevelAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_game_yb_level;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, YibiRoad item) {
        int position = adapter.getItemPosition(item);
        boolean locked = position > YibiPrefUtil.getPassedPosInLevel(adapter.listIdx);
        helper.setText(R.id.tv_level, String.valueOf(position + 1));
        helper.getView(R.id.tv_level).setBackgroundResource(locked
                ? R.drawable.game_yb_level_locked : R.drawable.game_yb_level_open);
        helper.getView(R.id.iv_lock).setVisibility(locked ? View.VISIBLE : View.GONE);
    }
}
