/*
 * Holds direct references to a song-list screen's import text, back image and category
 * RecyclerView. All three are set once through the constructor and are final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPianoSongListBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvCategory;
    public final TextView tvImport;

    /**
     * The arguments come as text, image, list, which differs from the field declaration order, so
     * callers must pass them in this order.
     */
    public ActivityPianoSongListBinding(DataBindingComponent component, View view, TextView textView, ImageView imageView,
            RecyclerView recyclerView) {
        // 0 means no observable fields are tracked.
        super(component, view, 0);
        this.tvImport = textView;
        this.ivBack = imageView;
        this.rvCategory = recyclerView;
    }
}
