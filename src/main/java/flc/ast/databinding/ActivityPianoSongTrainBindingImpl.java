/*
 * Binds a piano song-practice screen. It passes eight ready-made views to the parent: three
 * images, a ProgressBar, a PianoSeekBar, a PianoSongPlayer and two texts. Like the other piano
 * screen, it has no layout variables, so its rebind cycle only sets the dirty flag to 1 in
 * invalidateAll and clears it in executeBindings. hasPendingBindings reports whether that flag is
 * set, and all flag access is synchronized on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.piano.lib.widget.PianoSeekBar;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

import flc.ast.R;

public class ActivityPianoSongTrainBindingImpl extends ActivityPianoSongTrainBinding {

    /**
     * Pairs eight layout ids, among them tvTitle, keyProgressBar and pianoView, with slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTrainMode, 3);
        sViewsWithIds.put(R.id.id_053b, 4);
        sViewsWithIds.put(R.id.ivAddKey, 5);
        sViewsWithIds.put(R.id.keyProgressBar, 6);
        sViewsWithIds.put(R.id.ivReduceKey, 7);
        sViewsWithIds.put(R.id.pianoView, 8);
    }

    /**
     * Receives the views already found and forwards them unchanged and in the same order; the two
     * TextViews come last.
     */
    public ActivityPianoSongTrainBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, ProgressBar progressBar,
            PianoSeekBar pianoSeekBar, PianoSongPlayer songPlayer, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, firstImageView, secondImageView, thirdImageView, progressBar, pianoSeekBar,
                songPlayer, firstTextView, secondTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty; requestRebind is called after the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means executeBindings has not yet run since the last invalidateAll.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work; no view depends on a variable here.
            this.mDirtyFlags = 0L;
        }
    }
}
