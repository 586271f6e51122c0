package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.PianoSeekBar;

/**
 * Binding of activity_piano_free_train. Fields a..i follow the ascending view ids; tvRecordTime is
 * the same view as i (the recording timer).
 */
public abstract class ActivityPianoFreeTrainBinding extends ViewDataBinding {
    /** Song list button. */
    public final TextView a;
    /** Add a key. */
    public final ImageView b;
    /** Back. */
    public final ImageView c;
    /** Remove a key. */
    public final ImageView d;
    /** Recordings list. */
    public final ImageView e;
    /** Record / stop. */
    public final ImageView f;
    public final PianoKeyBoard g;
    public final PianoSeekBar h;
    /** Recording timer. */
    public final TextView i;
    public final TextView tvRecordTime;

    public ActivityPianoFreeTrainBinding(DataBindingComponent component, View root, TextView a, ImageView b,
            ImageView c, ImageView d, ImageView e, ImageView f, PianoKeyBoard g, PianoSeekBar h, TextView i) {
        super(component, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.tvRecordTime = i;
    }
}
