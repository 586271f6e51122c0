/*
 * Builds the find-fault binding from seven id lookups under the root, passed in the order the
 * superclass constructor declares. A missing id leaves null in its field.
 */
package e.a.c;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds ActivityFindFaultBinding for the layout activity_find_fault.
 */
public class ActivityFindFaultBindingImpl extends ActivityFindFaultBinding {

    public ActivityFindFaultBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.rlFindFault),
                root.findViewById(R.id.ivFindFaultBack),
                root.findViewById(R.id.flFindFault),
                root.findViewById(R.id.ivFindFaultNext),
                root.findViewById(R.id.rvFindFault),
                root.findViewById(R.id.tvFindFaultIndex),
                root.findViewById(R.id.tvFindFaultRight));
    }
}
