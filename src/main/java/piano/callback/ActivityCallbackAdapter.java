package piano.callback;

import android.media.MediaPlayer;

import com.valtaza.endic.lib.model.EnAudioPlayer;
import com.valtaza.endic.lib.model.bean.Letter;
import com.valtaza.game.PlayStateListener;
import com.valtaza.idiom.lib.ui.IdiomDicFragment;
import com.valtaza.idiom.lib.ui.StateCallback;
import com.valtaza.piano.lib.ui.PianoFreeTrainActivity;
import com.valtaza.piano.lib.widget.ProgressListener;
import com.valtaza.piano.lib.widget.VolumeChangeListener;

import event.StateListener;

import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.IdiomPjActivity;
import flc.ast.activity.LearnWordActivity;

import stark.common.basic.sound.SimpleAudioPlayer;
import stark.common.basic.view.IndexBar;

/**
 * Shared adapter for several listener interfaces. The target's runtime type must match the cast in
 * whichever callback fires, or a ClassCastException is thrown.
 */
public final class ActivityCallbackAdapter implements VolumeChangeListener, ProgressListener, SimpleAudioPlayer.ISourceLoader, PlayStateListener, IndexBar.OnLetterChangeListener, StateCallback, StateListener {
    public final int type;
    public final Object target;

    public ActivityCallbackAdapter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public void onPlayStateChanged(boolean result) {
        // Types 6 and 7 pick the two idiom activities. Every other type expects a
        // LearnWordActivity target.
        switch (this.type) {
            case 6:
                IdiomGuessActivity.handleGameRetResult((IdiomGuessActivity) this.target, result);
                return;
            case 7:
                IdiomPjActivity.handleGameRetResult((IdiomPjActivity) this.target, result);
                return;
            default:
                LearnWordActivity.handleGameRetResult((LearnWordActivity) this.target, result);
                return;
        }
    }

    @Override
    public void onVolumeChanged(float value) {
        // Type 0 expects the library's PianoFreeTrainActivity. Any other type expects the app's
        // own activity of the same name.
        switch (this.type) {
            case 0:
                PianoFreeTrainActivity.l((PianoFreeTrainActivity) this.target, value);
                return;
            default:
                flc.ast.activity.PianoFreeTrainActivity.m((flc.ast.activity.PianoFreeTrainActivity) this.target, value);
                return;
        }
    }

    @Override // stark.common.basic.view.IndexBar.OnLetterChangeListener
    public void onLetterChange(int position, String letter) {
        // Ignores type. The target must be an IdiomDicFragment.
        IdiomDicFragment.h((IdiomDicFragment) this.target, position, letter);
    }

    @Override // stark.common.basic.sound.SimpleAudioPlayer.ISourceLoader
    public void onLoadSource(MediaPlayer mediaPlayer) {
        // Ignores type. The target must be a Letter.
        EnAudioPlayer.a((Letter) this.target, mediaPlayer);
    }
}
