/*
 * Holds final references to the views of a typing screen layout: an input field, a container, back
 * and settings images and two RecyclerViews. The constructor only stores what it is given, in this
 * parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTypingChallenge2Binding extends ViewDataBinding {
    public final EditText etInput;
    public final RelativeLayout container;
    public final ImageView ivBack;
    public final RecyclerView rvChar;
    public final RecyclerView rvPinyin;
    public final ImageView ivSet;

    public ActivityTypingChallenge2Binding(DataBindingComponent component, View root, EditText etInput,
            RelativeLayout container, ImageView ivBack, RecyclerView rvChar, RecyclerView rvPinyin, ImageView ivSet) {
        // No observable fields are tracked (count 0), so this binding never rebinds on data
        // changes.
        super(component, root, 0);
        this.etInput = etInput;
        this.container = container;
        this.ivBack = ivBack;
        this.rvChar = rvChar;
        this.rvPinyin = rvPinyin;
        this.ivSet = ivSet;
    }
}
