package app.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valtaza.game.jfcz.JfczView;

/**
 * End of a queue shift: the waiting pin has reached its new slot.
 */
public final class PointShiftEndListener extends AnimatorListenerAdapter {

    public final JfczView view;
    public final JfczPoint point;

    public PointShiftEndListener(JfczView view, JfczPoint point) {
        this.view = view;
        this.point = point;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        point.step = null;
        view.invalidate();
    }
}
