/*
 * Builds the brain twister binding by looking up each of its eleven views by id under the root.
 */
package e.a.c;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds ActivityBrainTwisterBinding for the layout activity_brain_twister.
 */
public class ActivityBrainTwisterBindingImpl extends ActivityBrainTwisterBinding {

    public ActivityBrainTwisterBindingImpl(DataBindingComponent component, View root) {
        // The arguments are positional and several share the TextView type, so swapping two
        // lookups still compiles but binds the wrong views; the order must follow the superclass
        // constructor. A missing id leaves null in its field.
        super(component, root,
                root.findViewById(R.id.rlBrainTwister),
                root.findViewById(R.id.llBrainTwisterAnswer),
                root.findViewById(R.id.ivBrainTwisterBack),
                root.findViewById(R.id.flBrainTwisterSelectCount),
                root.findViewById(R.id.ivBrainTwisterLast),
                root.findViewById(R.id.ivBrainTwisterNext),
                root.findViewById(R.id.ivBrainTwisterSeeAnswer),
                root.findViewById(R.id.tvBrainTwisterAnswer),
                root.findViewById(R.id.tvBrainTwisterIndex),
                root.findViewById(R.id.tvBrainTwisterDes),
                root.findViewById(R.id.tvBrainTwisterTitle));
    }
}
