package anim;

import android.view.animation.Animation;

import com.valtaza.game.view.TurnTableListener;
import com.valtaza.game.view.TurnTableView;

/**
 * Reports a turntable spin (a RotateAnimation on its wheel or pointer) to the turntable's
 * listener. type names the spin's owner; 2 is the turntable game.
 */
public final class RotateAnimListener implements Animation.AnimationListener {

    public final TurnTableView view;
    public final int type;

    public RotateAnimListener(TurnTableView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        TurnTableListener listener = view.listener;
        if (listener != null) {
            listener.onRotateStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TurnTableListener listener = view.listener;
        if (listener != null) {
            listener.onRotateEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
