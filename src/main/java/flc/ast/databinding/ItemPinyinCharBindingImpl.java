/*
 * Binding implementation for an item layout with two text views and no bound variables: dirtyFlags
 * records whether a rebind is pending, invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemPinyinCharBindingImpl extends ItemPinyinCharBinding {

    /**
     * Maps the layout's view ids to the indexes 1 and 2, and is filled once in the static block
     * when the class loads.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.textView2, 1);
        idToIndex.put(R.id.textView, 2);
    }

    public long dirtyFlags;

    public ItemPinyinCharBindingImpl(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
