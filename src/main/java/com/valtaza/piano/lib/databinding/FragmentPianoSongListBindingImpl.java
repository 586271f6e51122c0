/*
 * Concrete song-list binding: it finds the views by id, wraps the included layout's root in a
 * binding of its own and, having no variables, only tracks a dirty flag for pending rebinds.
 */
package com.valtaza.piano.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.piano.lib.R;

public class FragmentPianoSongListBindingImpl extends FragmentPianoSongListBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings() fills: the list goes to slot 1
     * and the included root to slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set: the binding is pending until its first executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rvSong, 1);
        sViewsWithIds.put(R.id.layoutNoData, 2);
    }

    public FragmentPianoSongListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the view tree once and returns three slots, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentPianoSongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the included layout's root, wrapped here in a new no-data binding; slot 1 is
        // cast to the RecyclerView.
        super(bindingComponent, root, new LayoutPianoNoDataBinding(bindingComponent, (View) bindings[2]),
                (RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
