/*
 * Holds the guess-idioms screen's views, with one RecyclerView for the choices, as final fields
 * that the constructor sets once. Every data-binding hook is inert, because no variable is bound.
 */
package e.a.c;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_guess_idioms (GuessIdiomsActivity): its views, found by id. The layout declares no variables.
 */
public abstract class ActivityGuessIdiomsBinding extends ViewDataBinding {
    public final RelativeLayout rlGuessIdioms;
    /**
     * Declared as a TextView, so the view with this id must be a TextView or a subclass, or the
     * cast at construction fails.
     */
    public final TextView ivGuessIdiomsBack;
    public final TextView ivGuessIdiomsNext;
    public final RecyclerView rvGuessIdioms;
    public final TextView tvGuessIdiomsIndex;
    public final TextView tvGuessIdiomsExplain;

    protected ActivityGuessIdiomsBinding(Object component, View root, RelativeLayout rlGuessIdioms, TextView ivGuessIdiomsBack, TextView ivGuessIdiomsNext, RecyclerView rvGuessIdioms, TextView tvGuessIdiomsIndex, TextView tvGuessIdiomsExplain) {
        // Passes zero observable fields, so no data change ever reaches onFieldChange.
        super(component, root, 0);
        this.rlGuessIdioms = rlGuessIdioms;
        this.ivGuessIdiomsBack = ivGuessIdiomsBack;
        this.ivGuessIdiomsNext = ivGuessIdiomsNext;
        this.rvGuessIdioms = rvGuessIdioms;
        this.tvGuessIdiomsIndex = tvGuessIdiomsIndex;
        this.tvGuessIdiomsExplain = tvGuessIdiomsExplain;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Every variable id is refused, so setting a variable has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: the choices, index and explanation are filled only by code using the fields.
     */
    @Override
    protected void executeBindings() {
    }
}
