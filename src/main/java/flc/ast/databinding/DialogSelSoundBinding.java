/*
 * Abstract binding whose only view is the RecyclerView stored in soundList; the constructor passes
 * 0 tracked local fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelSoundBinding extends ViewDataBinding {
    public final RecyclerView soundList;
  public DialogSelSoundBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView soundList
        ) {
        super(_bindingComponent, _root, 0);
            this.soundList = soundList;
    }
}
