package flc.ast.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SmallSpaceDecoration extends RecyclerView.ItemDecoration {
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Top and bottom get the same gap, so adjacent items are separated by twice SizeUtils.dp2px(2f).
        int space = com.blankj.utilcode.util.SizeUtils.dp2px(2.0f);
        rect.set(0, space, 0, space);
    }
}
