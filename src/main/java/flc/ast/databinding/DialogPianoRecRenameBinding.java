/*
 * An abstract binding base for a rename dialog that holds a StkEditText and two text views as
 * final fields from its constructor. It passes 0 to ViewDataBinding as its count of observed local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogPianoRecRenameBinding extends ViewDataBinding {
    public final StkEditText editText;
    public final TextView firstText;
    public final TextView secondText;
    public DialogPianoRecRenameBinding(DataBindingComponent component, View view
        ,StkEditText editText, TextView firstText, TextView secondText) {
        super(component, view, 0);
        this.editText = editText;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
