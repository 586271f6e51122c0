package flc.ast.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Only a bottom gap of SizeUtils.dp2px(20f) per item; top, left and right stay 0.
        rect.set(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(20.0f));
    }
}
