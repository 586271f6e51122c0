/*
 * Finds the riddle screen's eleven views under the root by id and hands them to
 * ActivityRiddleBinding in the order its constructor expects.
 */
package e.a.c;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds ActivityRiddleBinding for the layout activity_riddle.
 */
public class ActivityRiddleBindingImpl extends ActivityRiddleBinding {

    public ActivityRiddleBindingImpl(DataBindingComponent component, View root) {
        // Each lookup is cast to its parameter's type here, so a view of another type throws
        // ClassCastException, and an absent id is stored as null.
        super(component, root,
                root.findViewById(R.id.rlRiddle),
                root.findViewById(R.id.llRiddleAnswer),
                root.findViewById(R.id.ivRiddleBack),
                root.findViewById(R.id.flRiddleSelectCount),
                root.findViewById(R.id.ivRiddleLast),
                root.findViewById(R.id.ivRiddleNext),
                root.findViewById(R.id.ivRiddleSeeAnswer),
                root.findViewById(R.id.tvRiddleAnswer),
                root.findViewById(R.id.tvRiddleIndex),
                root.findViewById(R.id.tvRiddleDes),
                root.findViewById(R.id.tvRiddleTitle));
    }
}
