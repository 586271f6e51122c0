package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_fish: the container of the floating label texts, the tone button, the reset
 * button, the fish and the count text.
 */
public abstract class FragmentFishBinding extends ViewDataBinding {
    public final FrameLayout rlAnimContainer;
    public final FrameLayout llSelSound;
    public final ImageView ivTimerReset;
    public final ImageView ivWoodenFish;
    public final TextView tvCount;

    public FragmentFishBinding(DataBindingComponent component, View root, FrameLayout rlAnimContainer,
            FrameLayout llSelSound, ImageView ivTimerReset, ImageView ivWoodenFish, TextView tvCount) {
        super(component, root, 0);
        this.rlAnimContainer = rlAnimContainer;
        this.llSelSound = llSelSound;
        this.ivTimerReset = ivTimerReset;
        this.ivWoodenFish = ivWoodenFish;
        this.tvCount = tvCount;
    }
}
