/*
 * Builds the riddle play fragment's binding by wrapping the included riddleHead view in its own
 * head binding and looking up the selection list by id under the same root.
 */
package d.j.d.a.e;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds FragmentRiddlePlayBinding for the layout fragment_riddle_play.
 */
public class FragmentRiddlePlayBindingImpl extends FragmentRiddlePlayBinding {

    public FragmentRiddlePlayBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                new LayoutRiddleHeadBindingImpl(component, root.findViewById(R.id.riddleHead)),
                root.findViewById(R.id.rvRiddleSelection));
    }
}
