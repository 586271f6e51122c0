/*
 * Looks up the saying screen's eight views by id under the root and passes them to
 * ActivitySayBinding.
 */
package e.a.c;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds ActivitySayBinding for the layout activity_say.
 */
public class ActivitySayBindingImpl extends ActivitySayBinding {

    public ActivitySayBindingImpl(DataBindingComponent component, View root) {
        // A missing id gives a null field, and a view of another type fails the cast made at this
        // call.
        super(component, root,
                root.findViewById(R.id.rlSay),
                root.findViewById(R.id.ivSayBack),
                root.findViewById(R.id.ivSaySee),
                root.findViewById(R.id.flSaySelectCount),
                root.findViewById(R.id.rvSay),
                root.findViewById(R.id.tvSayIndex),
                root.findViewById(R.id.tvSayDes),
                root.findViewById(R.id.tvSayTitle));
    }
}
