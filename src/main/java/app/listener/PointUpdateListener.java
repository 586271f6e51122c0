package app.listener;

import android.animation.ValueAnimator;

/**
 * Moves a pin along the centre line while an animation runs. kind 0 is a queue shift, 1 a shot.
 */
public final class PointUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final JfczPoint point;
    public final int kind;

    public PointUpdateListener(JfczPoint point, int kind) {
        this.point = point;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        point.position = (Float) animation.getAnimatedValue();
        point.y = point.position;
    }
}
