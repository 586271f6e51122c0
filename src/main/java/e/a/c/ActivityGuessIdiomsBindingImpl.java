/*
 * Supplies the guess-idioms binding with its six views by looking each one up by id under the
 * given root. The binding itself holds them.
 */
package e.a.c;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds ActivityGuessIdiomsBinding for the layout activity_guess_idioms.
 */
public class ActivityGuessIdiomsBindingImpl extends ActivityGuessIdiomsBinding {

    public ActivityGuessIdiomsBindingImpl(DataBindingComponent component, View root) {
        // A view whose id is absent in the layout comes back null and is stored as null.
        super(component, root,
                root.findViewById(R.id.rlGuessIdioms),
                root.findViewById(R.id.ivGuessIdiomsBack),
                root.findViewById(R.id.ivGuessIdiomsNext),
                root.findViewById(R.id.rvGuessIdioms),
                root.findViewById(R.id.tvGuessIdiomsIndex),
                root.findViewById(R.id.tvGuessIdiomsExplain));
    }
}
