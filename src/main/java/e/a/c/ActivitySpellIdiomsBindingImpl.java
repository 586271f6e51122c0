/*
 * Resolves the nine spelling-screen views by id under the given root and passes them on in the
 * constructor's parameter order.
 */
package e.a.c;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Builds ActivitySpellIdiomsBinding for the layout activity_spell_idioms.
 */
public class ActivitySpellIdiomsBindingImpl extends ActivitySpellIdiomsBinding {

    public ActivitySpellIdiomsBindingImpl(DataBindingComponent component, View root) {
        // Each result is cast to its parameter type at this call, so a mismatched view fails here,
        // while a missing one is stored as null.
        super(component, root,
                root.findViewById(R.id.rlSpellIdioms),
                root.findViewById(R.id.ivSpellIdiomsBack),
                root.findViewById(R.id.ivSpellIdiomsNext),
                root.findViewById(R.id.llSpellIdiomsExplain),
                root.findViewById(R.id.rvSpellIdioms),
                root.findViewById(R.id.tvSpellIdiomsExplain),
                root.findViewById(R.id.tvSpellIdiomsIndex),
                root.findViewById(R.id.tvSpellIdiomsPinyin),
                root.findViewById(R.id.tvSpellIdiomsWord));
    }
}
