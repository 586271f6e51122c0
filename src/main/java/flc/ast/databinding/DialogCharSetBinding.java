/*
 * Holds final references to a settings dialog's views: two radio buttons, their group and two text
 * views. The constructor stores them in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCharSetBinding extends ViewDataBinding {
    public final RadioButton rbBefore;
    public final RadioButton rbAfter;
    public final RadioGroup rgSpeak;
    /**
     * Both iv fields are TextViews, not images.
     */
    public final TextView ivClose;
    public final TextView ivShowPinyin;

    public DialogCharSetBinding(DataBindingComponent component, View root, RadioButton rbBefore,
            RadioButton rbAfter, RadioGroup rgSpeak, TextView ivClose, TextView ivShowPinyin) {
        // No observed fields, so there are no data-driven rebinds.
        super(component, root, 0);
        this.rbBefore = rbBefore;
        this.rbAfter = rbAfter;
        this.rgSpeak = rgSpeak;
        this.ivClose = ivClose;
        this.ivShowPinyin = ivShowPinyin;
    }
}
