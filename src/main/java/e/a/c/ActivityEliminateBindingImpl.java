/*
 * Builds the eliminate binding from seven id lookups under the root, passed in the order the
 * superclass constructor declares. A missing id leaves null in its field.
 */
package e.a.c;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds ActivityEliminateBinding for the layout activity_eliminate.
 */
public class ActivityEliminateBindingImpl extends ActivityEliminateBinding {

    public ActivityEliminateBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.rlEliminate),
                root.findViewById(R.id.ivEliminateBack),
                root.findViewById(R.id.flEliminate),
                root.findViewById(R.id.ivEliminateNext),
                root.findViewById(R.id.rvEliminateCell),
                root.findViewById(R.id.rvEliminateChar),
                root.findViewById(R.id.tvEliminateIndex));
    }
}
