/*
 * Wraps one target object and an int type so that a single instance can act as a play-state
 * listener, an index-bar letter listener and an audio source loader. The type picks which
 * activity's static result handler receives a play-state change, while the source loader always
 * treats the target as a Letter. The target's runtime class must therefore match the role the
 * instance is used in.
 */
package piano.callback;

import android.media.MediaPlayer;

import com.valtaza.endic.lib.model.EnAudioPlayer;
import com.valtaza.endic.lib.model.bean.Letter;
import com.valtaza.game.PlayStateListener;
import com.valtaza.idiom.lib.ui.StateCallback;

import event.StateListener;

import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.IdiomPjActivity;
import flc.ast.activity.LearnWordActivity;

import stark.common.basic.sound.SimpleAudioPlayer;
import stark.common.basic.view.IndexBar;

public final class ActivityCallbackAdapter implements SimpleAudioPlayer.ISourceLoader, PlayStateListener, IndexBar.OnLetterChangeListener, StateCallback, StateListener {
    public final int type;
    public final Object target;

    public ActivityCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPlayStateChanged(boolean result) {
        // Type 6 goes to IdiomGuessActivity, 7 to IdiomPjActivity and every other value to
        // LearnWordActivity; a target of another class makes the cast throw ClassCastException.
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

    @Override // stark.common.basic.view.IndexBar.OnLetterChangeListener
    public void onLetterChange(int position, String letter) {
    }

    @Override // stark.common.basic.sound.SimpleAudioPlayer.ISourceLoader
    public void onLoadSource(MediaPlayer mediaPlayer) {
        EnAudioPlayer.setLetterSource((Letter) this.target, mediaPlayer);
    }
}
