/*
 * Concrete binding for the music tone item; with no variables or observed fields, a rebind only
 * resets dirtyFlags, and unlike the other item bindings it keeps no view id map.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvMusicToneStyleBindingImpl extends ItemRvMusicToneStyleBinding {


    public long dirtyFlags;

    public ItemRvMusicToneStyleBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, textView);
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

    /**
     * Returns true for any id without storing the value, so callers see every variable as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * There are no observed fields, so no change ever marks this binding dirty.
     */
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
