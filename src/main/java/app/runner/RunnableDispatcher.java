/*
 * Runs one of several deferred actions, chosen by an integer kind given at construction, on a
 * stored target cast to that branch's type. Kind 0 colours the links between consecutive road
 * cells on a YibiGridView. It must run after the grid's children exist, because it looks them up
 * by position. Other kinds call static helpers on activities and widgets, dispose an RxJava
 * Disposable, or call perform on a DelayedAction.
 */
package app.runner;

import android.view.View;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

import flc.ast.DelayedAction;
import flc.ast.R;
import flc.ast.activity.IdiomPjActivity;
import flc.ast.activity.PianoSongTrainActivity;

import io.reactivex.rxjava3.disposables.Disposable;

public final class RunnableDispatcher implements Runnable {

    public final Object target;
    public final int kind;


    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always sets kind 13, which has no case, so run reaches the default branch and calls perform
     * on the DelayedAction.
     */
    public RunnableDispatcher(DelayedAction fragment, boolean fromNoVideoPermission) {
        this.kind = 13;
        this.target = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // draw the connecting lines between consecutive cells of the road
                YibiGridView gridView = (YibiGridView) target;
                if (gridView.road != null) {
                    // Assumes a non-null road has at least one entry, the start cell.
                    int first = (Integer) gridView.road.getRoadList().get(0);
                    for (int i = 1; i < gridView.road.getRoadList().size(); i++) {
                        int second = (Integer) gridView.road.getRoadList().get(i);
                        View viewSecond = gridView.getChildAt(second);
                        if (viewSecond != null) {
                            // Two cells are linked only when they are grid neighbours. The %
                            // checks stop a row wrap counting as adjacent; e.g. with 4 columns, 3
                            // → 4 passes 3 + 1 == 4, but 4 % 4 == 0, so it is rejected, while 4 →
                            // 8 passes as a step down.
                            if (first + 1 == second && second % gridView.getNumColumns() != 0                                 ||
                                    first + gridView.getNumColumns() == second       ||
                                            first - gridView.getNumColumns() == second        ||
                                            (first - 1 == second && first % gridView.getNumColumns() != 0)) {
                                // The first cell must also be a current child, since only the
                                // second was checked for null.
                                if (first < gridView.getChildCount() && first >= 0) {
                                    View viewFirst = gridView.getChildAt(first);
                                    View viewLine = viewSecond.findViewById(R.id.view_line);
                                    // Step right: first's right edge and second's left edge are
                                    // coloured. In every branch only the second cell's centre line
                                    // is set to selected; the start cell keeps the line the
                                    // adapter gave it.
                                    if (first + 1 == second && second % gridView.getNumColumns() != 0) {
                                        View rightLine = viewFirst.findViewById(R.id.view_line_right);
                                        View leftLine = viewSecond.findViewById(R.id.view_line_left);
                                        rightLine.setBackgroundResource(R.color.selectBg);
                                        leftLine.setBackgroundResource(R.color.selectBg);
                                        viewLine.setBackgroundResource(R.drawable.id_view_line_selected);
                                    } else if (first + gridView.getNumColumns() == second) {
                                        View topLine = viewSecond.findViewById(R.id.view_line_top);
                                        View bottomLine = viewFirst.findViewById(R.id.view_line_bottom);
                                        topLine.setBackgroundResource(R.color.selectBg);
                                        bottomLine.setBackgroundResource(R.color.selectBg);
                                        viewLine.setBackgroundResource(R.drawable.id_view_line_selected);
                                    } else if (first - gridView.getNumColumns() == second) {
                                        View bottomLine = viewSecond.findViewById(R.id.view_line_bottom);
                                        View topLine = viewFirst.findViewById(R.id.view_line_top);
                                        bottomLine.setBackgroundResource(R.color.selectBg);
                                        topLine.setBackgroundResource(R.color.selectBg);
                                        viewLine.setBackgroundResource(R.drawable.id_view_line_selected);
                                    } else if (first - 1 == second && first % gridView.getNumColumns() != 0) {
                                        View leftLine = viewFirst.findViewById(R.id.view_line_left);
                                        View rightLine = viewSecond.findViewById(R.id.view_line_right);
                                        leftLine.setBackgroundResource(R.color.selectBg);
                                        rightLine.setBackgroundResource(R.color.selectBg);
                                        viewLine.setBackgroundResource(R.drawable.id_view_line_selected);
                                    }

                                }
                            }
                        }
                        // The next step starts from this cell, whether or not a segment was drawn.
                        first = second;
                    }
                }
                break;
            case 1:
                PianoSongTrainActivity.refreshTrain((PianoSongTrainActivity) target);
                break;
            case 6:
                PianoSongPlayer.addKeyBoard((PianoSongPlayer) target);
                break;
            case 8:
                IdiomPjActivity.createViewFlyAnimator((IdiomPjActivity) target);
                break;
            case 9:
                PianoSongTrainActivity.forwardNoteComplete((PianoSongTrainActivity) target);
                break;
            case 10:
                ((Disposable) target).dispose();
                break;
            case 11:
                BaseLoadMoreModule.a((BaseLoadMoreModule) target);
                break;
            // Catches every kind without its own case, including 13 from the second constructor.
            default:
                ((DelayedAction) target).perform();
                break;
        }
    }
}
