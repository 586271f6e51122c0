/*
 * Builds the head binding by looking up the index and description text views under the given root.
 * Both play-fragment bindings create it over their riddleHead view.
 */
package d.j.d.a.e;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds LayoutRiddleHeadBinding for the layout layout_riddle_head.
 */
public class LayoutRiddleHeadBindingImpl extends LayoutRiddleHeadBinding {

    public LayoutRiddleHeadBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.tvRiddleHeadIndex),
                root.findViewById(R.id.tvRiddleHeadDes));
    }
}
