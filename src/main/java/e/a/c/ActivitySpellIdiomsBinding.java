/*
 * Holds the nine views of the idiom-spelling screen and implements each binding hook as a no-op,
 * since the layout binds no variables and observes no fields. ActivitySpellIdiomsBindingImpl only
 * looks the views up.
 */
package e.a.c;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_spell_idioms (SpellIdiomsActivity): its views, found by id. The layout declares no variables.
 */
public abstract class ActivitySpellIdiomsBinding extends ViewDataBinding {
    public final RelativeLayout rlSpellIdioms;
    public final TextView ivSpellIdiomsBack;
    public final TextView ivSpellIdiomsNext;
    /**
     * A LinearLayout, unlike the TextView fields around it, so only layout-level calls such as
     * visibility apply to it.
     */
    public final LinearLayout llSpellIdiomsExplain;
    public final RecyclerView rvSpellIdioms;
    public final TextView tvSpellIdiomsExplain;
    public final TextView tvSpellIdiomsIndex;
    public final TextView tvSpellIdiomsPinyin;
    public final TextView tvSpellIdiomsWord;

    /**
     * Parameters follow the field order. Several are consecutive TextViews, so a swapped pair
     * would compile and silently put text in the wrong view.
     */
    protected ActivitySpellIdiomsBinding(Object component, View root, RelativeLayout rlSpellIdioms, TextView ivSpellIdiomsBack, TextView ivSpellIdiomsNext, LinearLayout llSpellIdiomsExplain, RecyclerView rvSpellIdioms, TextView tvSpellIdiomsExplain, TextView tvSpellIdiomsIndex, TextView tvSpellIdiomsPinyin, TextView tvSpellIdiomsWord) {
        // No local observable fields are reserved.
        super(component, root, 0);
        this.rlSpellIdioms = rlSpellIdioms;
        this.ivSpellIdiomsBack = ivSpellIdiomsBack;
        this.ivSpellIdiomsNext = ivSpellIdiomsNext;
        this.llSpellIdiomsExplain = llSpellIdiomsExplain;
        this.rvSpellIdioms = rvSpellIdioms;
        this.tvSpellIdiomsExplain = tvSpellIdiomsExplain;
        this.tvSpellIdiomsIndex = tvSpellIdiomsIndex;
        this.tvSpellIdiomsPinyin = tvSpellIdiomsPinyin;
        this.tvSpellIdiomsWord = tvSpellIdiomsWord;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
