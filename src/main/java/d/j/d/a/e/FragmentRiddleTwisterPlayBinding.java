/*
 * Holds the twister play screen's views as final fields that the constructor sets once. Every
 * data-binding hook does nothing or returns false, because the layout has no variables or observed
 * fields to bind.
 */
package d.j.d.a.e;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_riddle_twister_play (TwisterPlayFragment): its views, found by id. The layout declares no variables.
 */
public abstract class FragmentRiddleTwisterPlayBinding extends ViewDataBinding {
    public final TextView tvTwisterAnswerBtn;
    public final TextView tvTwisterGo;
    public final TextView tvTwisterNext;
    public final EditText etTwisterNum;
    /**
     * A nested binding for the included head layout rather than a plain view, so its text views
     * are reached through this object's own fields.
     */
    public final LayoutRiddleHeadBinding riddleHead;
    public final TextView tvTwisterAnswer;

    protected FragmentRiddleTwisterPlayBinding(Object component, View root, TextView tvTwisterAnswerBtn, TextView tvTwisterGo, TextView tvTwisterNext, EditText etTwisterNum, LayoutRiddleHeadBinding riddleHead, TextView tvTwisterAnswer) {
        // Passes zero as the count of observable local fields, so onFieldChange below never has a
        // real field to react to.
        super(component, root, 0);
        this.tvTwisterAnswerBtn = tvTwisterAnswerBtn;
        this.tvTwisterGo = tvTwisterGo;
        this.tvTwisterNext = tvTwisterNext;
        this.etTwisterNum = etTwisterNum;
        this.riddleHead = riddleHead;
        this.tvTwisterAnswer = tvTwisterAnswer;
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
