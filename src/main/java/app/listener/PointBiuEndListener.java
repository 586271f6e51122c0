/*
 * Decides, when a shot point's animation ends, whether the shot landed cleanly or collided, then
 * updates JfczView's point lists and reports through its callbacks. It acts only while the view is
 * playing.
 */
package app.listener;

import app.helper.AppHelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valtaza.game.jfcz.JfczView;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

public final class PointBiuEndListener extends AnimatorListenerAdapter {

    public final JfczView view;
    public final JfczPoint point;
    public final StepInfo step;

    public PointBiuEndListener(JfczView view, JfczPoint point, StepInfo step) {
        this.view = view;
        this.point = point;
        this.step = step;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        JfczView jfczView = this.view;
        // A late animation end after the game has already stopped, for example after an earlier
        // failed shot, is ignored.
        if (jfczView.playing) {
            JfczPoint shotPoint = this.point;
            shotPoint.step = null;
            OnPointBiuFinished onPointBiuFinished = jfczView.onPointBiuFinished;
            if (onPointBiuFinished != null) {
                // The index comes from this listener's own step, so clearing the point's step
                // above does not affect it.
                onPointBiuFinished.onPointFinished(step.index);
            }

            JfczPoint presetPoint = AppHelper.findPoint(jfczView.presetPoints);
            JfczPoint landedPoint = AppHelper.findPoint(jfczView.landedPoints);
            // The shot is tested against one point from the preset list and one from the landed
            // list, using pointRadius; touching either ends the game.
            if (!AppHelper.isColliding(shotPoint, presetPoint, jfczView.pointRadius) && !AppHelper.isColliding(shotPoint, landedPoint, jfczView.pointRadius)) {
                jfczView.flyingPoints.remove(shotPoint);
                jfczView.landedPoints.add(shotPoint);
                // Success needs both the queue and the in-flight list to be empty, meaning this
                // was the last shot to land; playing is cleared here only when a callback is set.
                if (jfczView.waitingPoints.size() == 0 && jfczView.flyingPoints.size() == 0) {
                    OnGameFinished onGameFinished = jfczView.onGameFinished;
                    if (onGameFinished != null) {
                        jfczView.playing = false;
                        onGameFinished.onSuccess();
                    }
                }

            } else {
                // Any collision stops play even when no callback is registered.
                jfczView.playing = false;
                OnGameFinished onGameFinished = jfczView.onGameFinished;
                if (onGameFinished != null) {
                    onGameFinished.onFail();
                }
            }
        }
    }
}
