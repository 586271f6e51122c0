package flc.ast.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SmallSpaceDecoration extends RecyclerView.ItemDecoration {
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Top and bottom get the same gap, so adjacent items are separated by twice g_2.l(2f).
        int space = com.blankj.utilcode.util.g_2.l(2.0f);
        rect.set(0, space, 0, space);
    }
}
