/*
 * Stores the song-training screen's eight views in constructor order. PlaySongTask drives
 * pianoView through runOnUiThread: it clears it when a song starts from the beginning and adds one
 * note for each in-range note-on.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.piano.lib.widget.PianoSeekBar;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

/**
 * Binding of activity_piano_song_train, views in ascending id order.
 */
public abstract class ActivityPianoSongTrainBinding extends ViewDataBinding {
    public final ImageView ivAddKey;
    public final ImageView ivBack;
    public final ImageView ivReduceKey;
    /** Laid out but not used by the screen. */
    public final ProgressBar progressBar;
    public final PianoSeekBar keyProgressBar;
    /**
     * Touched by PlaySongTask only on the UI thread, which posts clear and addNote through
     * runOnUiThread.
     */
    public final PianoSongPlayer pianoView;
    public final TextView tvSongName;
    public final TextView tvTrainMode;

    /**
     * Three ImageViews lead the parameters, so their order alone decides which one becomes add,
     * back and remove.
     */
    public ActivityPianoSongTrainBinding(DataBindingComponent component, View root, ImageView ivAddKey,
            ImageView ivBack, ImageView ivReduceKey, ProgressBar progressBar, PianoSeekBar keyProgressBar,
            PianoSongPlayer pianoView, TextView tvSongName, TextView tvTrainMode) {
        // No observable fields are tracked.
        super(component, root, 0);
        this.ivAddKey = ivAddKey;
        this.ivBack = ivBack;
        this.ivReduceKey = ivReduceKey;
        this.progressBar = progressBar;
        this.keyProgressBar = keyProgressBar;
        this.pianoView = pianoView;
        this.tvSongName = tvSongName;
        this.tvTrainMode = tvTrainMode;
    }
}
