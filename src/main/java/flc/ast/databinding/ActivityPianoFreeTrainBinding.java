/*
 * Stores the free-play piano screen's nine views, passed to the constructor in the same order as
 * the fields, with no observable fields to track.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.PianoSeekBar;

/**
 * Binding of activity_piano_free_train. The fields follow the ascending view ids.
 */
public abstract class ActivityPianoFreeTrainBinding extends ViewDataBinding {
    /** Song list button. */
    public final TextView tvSongList;
    /** Add a key. */
    public final ImageView ivAddKey;
    /** Back. */
    public final ImageView ivBack;
    /** Remove a key. */
    public final ImageView ivReduceKey;
    /** Recordings list. */
    public final ImageView ivRecList;
    /** Record / stop. */
    public final ImageView ivRecord;
    public final PianoKeyBoard pianoKeyBoard;
    public final PianoSeekBar keyProgressBar;
    /** Recording timer. */
    public final TextView tvRecordTime;

    /**
     * Five ImageViews are consecutive parameters, so passing them in another order compiles and
     * wires, for example, record to back without any error.
     */
    public ActivityPianoFreeTrainBinding(DataBindingComponent component, View root, TextView tvSongList, ImageView ivAddKey,
            ImageView ivBack, ImageView ivReduceKey, ImageView ivRecList, ImageView ivRecord,
            PianoKeyBoard pianoKeyBoard, PianoSeekBar keyProgressBar, TextView tvRecordTime) {
        // 0 observable fields, because nothing here is bound from data.
        super(component, root, 0);
        this.tvSongList = tvSongList;
        this.ivAddKey = ivAddKey;
        this.ivBack = ivBack;
        this.ivReduceKey = ivReduceKey;
        this.ivRecList = ivRecList;
        this.ivRecord = ivRecord;
        this.pianoKeyBoard = pianoKeyBoard;
        this.keyProgressBar = keyProgressBar;
        this.tvRecordTime = tvRecordTime;
    }
}
