/*
 * Finishes the song-list binding by passing the three views it receives to the parent and running
 * a dirty-flag cycle. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings
 * reports a nonzero flag as pending, and executeBindings clears it. There are no variables and no
 * observed fields, so no view is updated from here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityPianoSongListBindingImpl extends ActivityPianoSongListBinding {

    /**
     * Besides the three parent views, this lists flFragment at slot 3, which has no field in the
     * parent.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending; invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvImport, 1);
        sViewsWithIds.put(R.id.rvCategory, 2);
        sViewsWithIds.put(R.id.flFragment, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
    }

    public ActivityPianoSongListBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView,
            ImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, textView, imageView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used here; the rebind request is made after leaving the
            // lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // half-finished update is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind, since no variables feed any view.
            this.mDirtyFlags = 0L;
        }
    }
}
