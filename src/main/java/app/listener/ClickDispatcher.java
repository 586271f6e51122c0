/*
 * Routes a click to one of many handlers, chosen by the integer kind passed in at construction,
 * with the stored target cast to the type that kind's branch expects. Kind 0 runs game logic
 * inline on a JfczView. It shoots the last waiting point with a ValueAnimator, then animates the
 * remaining waiting points into their new queue slots. PointBiuEndListener finishes the shot and
 * reads the same waitingPoints, flyingPoints and landedPoints lists. Every kind without its own
 * case, whether listed or not, falls to IdiomXxActivity's back handler.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.valtaza.game.BaseCrazyBombFragment;
import com.valtaza.game.BaseFingerTurnFragment;
import com.valtaza.game.BaseTurnTableFragment;
import com.valtaza.game.CrazyBombFragment;
import com.valtaza.game.YibiActivity;
import com.valtaza.game.jfcz.JfczView;

import flc.ast.activity.AllActivity;
import flc.ast.activity.CopyActivity;
import flc.ast.activity.DiffGameActivity;
import flc.ast.activity.GameContainerActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.IdiomPjActivity;
import flc.ast.activity.IdiomXxActivity;
import flc.ast.fragment.PianoRecFragment;

public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;
    /**
     * Selects the branch in onClick, and target must be an instance of the class that branch casts
     * to, or the click throws ClassCastException.
     */
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {

            case 0:
                JfczView jfczView = (JfczView) target;
                JfczPoint point;
                // Clicks do nothing once playing is false, so a finished game neither shoots nor
                // shifts the queue.
                if (jfczView.playing) {
                    int count = jfczView.waitingPoints.size();
                    if (count > 0) {
                        // shoot the last waiting point towards the target position
                        point = (JfczPoint) jfczView.waitingPoints.get(count - 1);
                        // f is the distance from the point's current position to the stop position
                        // at 0.9 × centerY minus one radius, and dividing by shootSpeed gives the
                        // duration in ms; e.g. position 900, centerY 500, radius 20 gives a stop
                        // at 430, f = 470, and with shootSpeed 2 the duration is 235 ms.
                        float f = point.position - (float) (jfczView.centerY * 0.9 - jfczView.pointRadius);
                        int duration = (int) (f / jfczView.shootSpeed);
                        // The point leaves waitingPoints before it joins flyingPoints, so the
                        // shift loop below only moves the points still queued.
                        jfczView.waitingPoints.remove(count - 1);

                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(point.position, (float) (jfczView.centerY * 0.9 - jfczView.pointRadius));
                        // Records the queue index the shot point had (count − 1), which
                        // PointBiuEndListener later passes to onPointFinished.
                        StepInfo stepInfo = new StepInfo(count - 1);
                        valueAnimator.setDuration(duration);
                        valueAnimator.setRepeatCount(0);
                        point.step = stepInfo;
                        jfczView.flyingPoints.add(point);
                        valueAnimator.addUpdateListener(new PointUpdateListener(point, 1));
                        PointBiuEndListener pointListener = new PointBiuEndListener(jfczView, point, stepInfo);
                        valueAnimator.addListener(pointListener);
                        valueAnimator.start();
                        valueAnimator.setCurrentPlayTime(0);
                    }
                    // move the remaining waiting points up along the queue
                    int remaining = jfczView.waitingPoints.size();
                    // Time to move one slot, which is one diameter plus the spacing, at moveSpeed;
                    // e.g. radius 20, spacing 10, moveSpeed 0.5 gives (40 + 10) / 0.5 = 100 ms.
                    int shiftDuration = (int) ((2 * jfczView.pointRadius + jfczView.pointSpacing) / jfczView.moveSpeed);
                    if (remaining > 0) {
                        // With k = remaining − index − 1, the last list entry gets slot 0, the one
                        // nearest the centre, and earlier entries get slots further out.
                        for (int index = remaining - 1; index >= 0; --index) {
                            point = (JfczPoint) jfczView.waitingPoints.get(index);
                            // Slot k lies at centerY + queueOffset + radius × (2k + 1) + k ×
                            // spacing; e.g. k = 0 is centerY + queueOffset + radius, and k = 1
                            // adds two radii plus one spacing more, exactly one slot step.
                            ValueAnimator valueAnimator = ValueAnimator.ofFloat(point.position,
                                    (float) ((remaining - index - 1) * jfczView.pointSpacing
                                            + (jfczView.pointRadius * ((remaining - index - 1) * 2 + 1) + (jfczView.centerY + jfczView.queueOffset))));
                            valueAnimator.setDuration((long) shiftDuration);
                            valueAnimator.addUpdateListener(new PointUpdateListener(point, 0));
                            // The point's step is replaced by its new slot number k.
                            StepInfo step = new StepInfo(remaining - index - 1);
                            point.step = step;
                            valueAnimator.start();
                            valueAnimator.setCurrentPlayTime(0);
                            valueAnimator.addListener(new PointShiftEndListener(jfczView, point));
                        }
                    }

                }
                break;

            case 2:
                PianoRecFragment.handleClick((PianoRecFragment) target, view);
                break;

            case 11:
                DiffGameActivity.handleClick((DiffGameActivity) target, view);
                break;

            case 12:
                BaseCrazyBombFragment.onReplayClick((BaseCrazyBombFragment) target, view);
                break;

            case 13:
                BaseFingerTurnFragment.onReplayClick((BaseFingerTurnFragment) target, view);
                break;

            case 14:
                BaseTurnTableFragment.onStartClick((BaseTurnTableFragment) target, view);
                break;

            case 15:
                CrazyBombFragment.onSetClick((CrazyBombFragment) target, view);
                break;

            case 17:
                GameContainerActivity.handleClick((GameContainerActivity) target, view);
                break;

            case 18:
                YibiActivity.onBackClick((YibiActivity) target, view);
                break;

            case 21:
                AllActivity.onBackClick((AllActivity) target, view);
                break;

            case 22:
                CopyActivity.onBackClick((CopyActivity) target, view);
                break;

            case 23:
                DiffGameActivity.backClick((DiffGameActivity) target, view);
                break;

            case 24:
                GameContainerActivity.backClick((GameContainerActivity) target, view);
                break;

            case 25:
                GraffitiActivity.backClick((GraffitiActivity) target, view);
                break;

            case 26:
                IdiomGameActivity.backClick((IdiomGameActivity) target, view);
                break;

            case 27:
                IdiomGuessActivity.backClick((IdiomGuessActivity) target, view);
                break;

            case 28:
                IdiomPjActivity.handleBackClick((IdiomPjActivity) target, view);
                break;

            // Catches every kind without its own case, for example 1, 3–10, 16, 19, 20 and
            // anything above 28.
            default:
                IdiomXxActivity.handleBackClick((IdiomXxActivity) target, view);
                break;
        }
    }
}
