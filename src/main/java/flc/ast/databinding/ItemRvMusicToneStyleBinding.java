/*
 * Abstract binding for a music tone list item that holds its single text view, passing 0 as the
 * local field count because the layout observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMusicToneStyleBinding extends ViewDataBinding {

    public ItemRvMusicToneStyleBinding(DataBindingComponent _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    @NonNull
    public final TextView textView;

}
