/*
 * An abstract binding base for a dialog that holds three final text views from its constructor and
 * reports no observed local fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPianoRecDelBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public DialogPianoRecDelBinding(DataBindingComponent component, View view
        ,TextView firstText, TextView secondText, TextView thirdText) {
        super(component, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
