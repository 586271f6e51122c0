/*
 * Abstract binding with no view fields that passes its component, root view and local field count
 * unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPinyinCharBinding extends ViewDataBinding {
  public ItemPinyinCharBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
