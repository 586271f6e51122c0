/*
 * Binds a free-play piano screen rooted in a LinearLayout. The screen has back, recording-list,
 * record, add-key and reduce-key images, a recording-time text, a song-list text, a PianoSeekBar
 * and a PianoKeyBoard. The public constructor collects ten slots with mapBindings, and the private
 * one casts them in the parent's parameter order. The layout declares no variables, so the rebind
 * cycle only sets and clears a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.PianoSeekBar;

import flc.ast.R;

public class ActivityPianoFreeTrainBindingImpl extends ActivityPianoFreeTrainBinding {

    /**
     * Slots 1 to 9 hold the named views; slot 0 is the root, which is why mapBindings is asked for
     * 10 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivRecList, 2);
        sViewsWithIds.put(R.id.ivRecord, 3);
        sViewsWithIds.put(R.id.tvRecordTime, 4);
        sViewsWithIds.put(R.id.tvSongList, 5);
        sViewsWithIds.put(R.id.ivAddKey, 6);
        sViewsWithIds.put(R.id.keyProgressBar, 7);
        sViewsWithIds.put(R.id.ivReduceKey, 8);
        sViewsWithIds.put(R.id.pianoKeyBoard, 9);
    }

    public ActivityPianoFreeTrainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // null means no included layouts; the array returned by mapBindings feeds the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
    private ActivityPianoFreeTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in index order. For example, slot 5 (tvSongList) goes first and
        // slot 7 (keyProgressBar) is cast to PianoSeekBar in eighth place, so the map and the
        // parent signature must be kept in step.
        super(bindingComponent, root
              , (TextView) bindings[5]
              , (ImageView) bindings[6]
              , (ImageView) bindings[1]
              , (ImageView) bindings[8]
              , (ImageView) bindings[2]
              , (ImageView) bindings[3]
              , (PianoKeyBoard) bindings[9]
              , (PianoSeekBar) bindings[7]
              , (TextView) bindings[4]
            );
        // Every bit is set until invalidateAll, called below, replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Requests the first rebind, which clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit this binding uses; requestRebind runs outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the -1 set briefly in the constructor, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is updated; resetting the flag to 0 is the whole rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
