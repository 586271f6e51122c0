/*
 * Builds the twister play binding by looking up each view by id under the root and building a
 * separate head binding over the riddleHead view. The arguments must follow the superclass
 * constructor's parameter order.
 */
package d.j.d.a.e;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds FragmentRiddleTwisterPlayBinding for the layout fragment_riddle_twister_play.
 */
public class FragmentRiddleTwisterPlayBindingImpl extends FragmentRiddleTwisterPlayBinding {

    public FragmentRiddleTwisterPlayBindingImpl(DataBindingComponent component, View root) {
        // findViewById returns null when an id is absent from the layout, and that null is stored
        // in the field without a check.
        super(component, root,
                root.findViewById(R.id.tvTwisterAnswerBtn),
                root.findViewById(R.id.tvTwisterGo),
                root.findViewById(R.id.tvTwisterNext),
                root.findViewById(R.id.etTwisterNum),
                new LayoutRiddleHeadBindingImpl(component, root.findViewById(R.id.riddleHead)),
                root.findViewById(R.id.tvTwisterAnswer));
    }
}
