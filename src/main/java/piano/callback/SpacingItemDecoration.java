/*
 * Gives every RecyclerView item 10dp of space above and below it, and none at the sides.
 */
package piano.callback;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = SizeUtils.dp2px(10.0f);
        // Offsets of neighbours add up, so two adjacent items stacked vertically sit 20dp apart.
        rect.set(0, spacing, 0, spacing);
    }
}
