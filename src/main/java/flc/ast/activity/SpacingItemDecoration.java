/*
 * Gives every item, the last one included, a 20 dp gap below it and none on the other sides,
 * converting dp to pixels on each call.
 */
package flc.ast.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * RecyclerView 的间距装饰类，用于控制每个项目的间距。
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 为每个项目设置底部间距
        outRect.set(0, 0, 0, SizeUtils.dp2px(20));
    }

}
