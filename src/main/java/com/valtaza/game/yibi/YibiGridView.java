/*
 * Lets the player trace a one-stroke path over a grid of cells by touch, drawing lines between
 * neighbouring cells. setRoad restarts the path at the first entry of a YibiRoad and installs a
 * RoadGridAdapter. onTouch then turns down and move events into markStep calls, which extend the
 * path by one adjacent cell, and undoStep calls, which retract its last cell. curPos, pathList and
 * each cell's view tag hold the path state together: a null tag means off the path, an Integer is
 * the cell it was reached from, and the string forbidden blocks the cell.
 */
package com.valtaza.game.yibi;

import app.runner.RoadGridAdapter;
import app.runner.RunnableDispatcher;
import app.runner.Task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

public class YibiGridView extends GridView implements View.OnTouchListener {
    /**
     * First road entry, where the path starts; no code path here adds it to pathList.
     */
    public int startPos = -1;
    /**
     * End of the current path; equals startPos before any step, and markStep accepts only an
     * orthogonal neighbour of it.
     */
    public int curPos = -1;
    /**
     * Cell under the last ACTION_DOWN; moving over that same cell can extend the path but not
     * retract it.
     */
    public int touchPos = -1;
    /**
     * Cell handled by the previous move event, so repeated move events inside one cell are
     * ignored; setRoad and new down events do not reset it.
     */
    public int lastPos = -1;
    // positions reached after the start cell, in the order they were added
    public final ArrayList pathList = new ArrayList();
    public YibiRoad road;
    public Task listener;

    public YibiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    /**
     * A null road leaves all state as it was. Otherwise the path restarts at the first road entry,
     * which throws if the road list is empty. Width is columns times SizeUtils.dp2px(60.0F), so 5 columns
     * gives 5 times that value.
     */
    public final void setRoad(YibiRoad road, Task listener) {
        if (road == null) {
            return;
        }
        this.road = road;
        pathList.clear();
        this.listener = listener;
        curPos = road.getRoadList().get(0);
        startPos = road.getRoadList().get(0);
        setNumColumns(road.getColumns());
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(60.0F) * (this.road != null ? this.road.getColumns() : 0);
        setLayoutParams(layoutParams);
        setAdapter(new RoadGridAdapter(road));
    }

    /**
     * Restarts the current road from its start cell, then queues a RunnableDispatcher for this
     * view on the UI thread to run after this call returns; it is queued even when no road is set.
     */
    public void getHelp() {
        if (road != null) {
            setRoad(road, listener);
        }
        post(new RunnableDispatcher(this, 0));
    }

    /**
     * Always returns false, so GridView's own touch handling still gets every event. Only down and
     * move events edit the path; a point off the laid-out cells or a forbidden cell is ignored,
     * and any exception thrown while editing is printed and swallowed.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (road != null) {
            List<Integer> roadList = road.getRoadList();
            // The start cell plus pathList covers the road when their count equals the road
            // length, e.g. 8 steps on a 9-entry road; the test runs before this event is handled,
            // so completion fires on the event after the final step and again on each later event
            // while it holds.
            if (listener != null && pathList.size() + 1 == roadList.size()) {
                listener.execute();
            }
            // pointToPosition gives an adapter position, or -1 off the cells, while getChildAt
            // counts laid-out children; positions serve as child indexes throughout, which agree
            // only while the first laid-out child is position 0.
            int pos = pointToPosition((int) event.getX(), (int) event.getY());
            if (pos >= getChildCount() || pos < 0) {
                return false;
            }
            View icon = getChildAt(pos);
            if (icon.getTag() != null && icon.getTag().toString().equals("forbidden")) {
                return false;
            }
            try {
                int action = event.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    View childAt;
                    if (action == MotionEvent.ACTION_MOVE) {
                        // Dragging back onto the start removes only a one-step path, whose end was
                        // reached straight from the start.
                        if (pos == startPos && curPos != startPos) {
                            childAt = getChildAt(curPos);
                            if (!(childAt.getTag() instanceof Integer) || ((Integer) childAt.getTag()).intValue() != startPos) {
                                return false;
                            }
                            undoStep(childAt, curPos);
                            return false;
                        } else if (pos == lastPos) {
                            return false;
                        } else {
                            // A cell already on the path retracts one step when it is the end or
                            // the end's predecessor; an unvisited cell goes to markStep, which
                            // ignores it unless it neighbours the end.
                            if (pos != touchPos) {
                                if (icon.getTag() != null) {
                                    if (curPos == pos) {
                                        undoStep(icon, pos);
                                    } else {
                                        childAt = getChildAt(curPos);
                                        if ((childAt.getTag() instanceof Integer) && ((Integer) childAt.getTag()).intValue() == pos) {
                                            undoStep(childAt, curPos);
                                        }
                                    }
                                } else {
                                    markStep(icon, pos);
                                }
                            } else if (icon.getTag() == null) {
                                markStep(icon, pos);
                            }
                            lastPos = pos;
                            return false;
                        }
                    }
                    return false;
                }
                // A press on the end cell removes it, a press on the start or an earlier path cell
                // rolls back to it, and any other cell is offered to markStep.
                touchPos = pos;
                if (curPos == pos || pos == startPos || pathList.contains(pos)) {
                    if (curPos != touchPos) {
                        // roll the path back until the touched cell is its end
                        for (int i = pathList.size() - 1; i >= 0; i--) {
                            int toPos = ((Integer) pathList.get(i)).intValue();
                            if (toPos == touchPos) {
                                return false;
                            }
                            View childAt = getChildAt(toPos);
                            if (childAt.getTag() == null) {
                                return false;
                            }
                            undoStep(childAt, toPos);
                        }
                        // Reached when the touched cell is the start, which is not in pathList, so
                        // every step has been undone.
                        return false;
                    }
                    undoStep(icon, touchPos);
                    return false;
                }
                markStep(icon, touchPos);
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Retracts one step; icon must be the current end cell, because the last pathList entry is
     * removed whichever icon is passed. Nothing happens unless the tag is an Integer and curPos is
     * a laid-out child index.
     */
    public final void undoStep(View icon, int pos) {
        if ((icon.getTag() instanceof Integer) && curPos < getChildCount() && curPos >= 0) {
            // the tag holds the position this cell was reached from
            curPos = (Integer) icon.getTag();
            View childAt = getChildAt(curPos);
            // Resets the predecessor's line that faced the removed cell; with 5 columns, removing
            // 8 reached from 7 matches 7 + 1 == 8 with 8 % 5 == 3, so 7's right line is reset.
            if (curPos + 1 == pos && pos % getNumColumns() != 0) {
                childAt.findViewById(R.id.view_line_right).setBackgroundResource(R.color.color_0330);
            } else if (curPos + getNumColumns() == pos) {
                childAt.findViewById(R.id.view_line_bottom).setBackgroundResource(R.color.color_0330);
            } else if (curPos - getNumColumns() == pos) {
                childAt.findViewById(R.id.view_line_top).setBackgroundResource(R.color.color_0330);
            } else if (curPos - 1 == pos && curPos % getNumColumns() != 0) {
                childAt.findViewById(R.id.view_line_left).setBackgroundResource(R.color.color_0330);
            }
            pathList.remove(pathList.size() - 1);
            icon.setTag(null);
            View rightLine = icon.findViewById(R.id.view_line_right);
            View leftLine = icon.findViewById(R.id.view_line_left);
            View bottomLine = icon.findViewById(R.id.view_line_bottom);
            View topLine = icon.findViewById(R.id.view_line_top);
            View selIcon = icon.findViewById(R.id.view_line);
            rightLine.setBackgroundResource(R.color.color_0330);
            leftLine.setBackgroundResource(R.color.color_0330);
            bottomLine.setBackgroundResource(R.color.color_0330);
            topLine.setBackgroundResource(R.color.color_0330);
            selIcon.setBackgroundResource(R.drawable.img_0606);
        }
    }

    /**
     * Moves the end to pos only if pos is the right, lower, upper or left neighbour of curPos,
     * tested in that order, and curPos is a laid-out child index; otherwise nothing changes.
     */
    public final void markStep(View icon, int pos) {
        // The column test stops row wrap: with 5 columns, curPos 4 and pos 5 give 5 % 5 == 0, and
        // no other case matches, so 5 is not marked.
        if (curPos + 1 == pos && pos % getNumColumns() != 0) {
            if (curPos < getChildCount() && curPos >= 0) {
                View childAt = getChildAt(curPos);
                View endLine = childAt.findViewById(R.id.view_line_right);
                View leftLine = icon.findViewById(R.id.view_line_left);
                View selIcon = icon.findViewById(R.id.view_line);
                endLine.setBackgroundResource(R.color.color_032f);
                leftLine.setBackgroundResource(R.color.color_032f);
                selIcon.setBackgroundResource(R.drawable.img_0608);
            } else {
                return;
            }
        } else if (curPos + getNumColumns() == pos) {
            if (curPos < getChildCount() && curPos >= 0) {
                View childAt = getChildAt(curPos);
                View endLine = childAt.findViewById(R.id.view_line_bottom);
                View topLine = icon.findViewById(R.id.view_line_top);
                View selIcon = icon.findViewById(R.id.view_line);
                endLine.setBackgroundResource(R.color.color_032f);
                topLine.setBackgroundResource(R.color.color_032f);
                selIcon.setBackgroundResource(R.drawable.img_0608);
            } else {
                return;
            }
        } else if (curPos - getNumColumns() == pos) {
            if (curPos < getChildCount() && curPos >= 0) {
                View childAt = getChildAt(curPos);
                View endLine = childAt.findViewById(R.id.view_line_top);
                View bottomLine = icon.findViewById(R.id.view_line_bottom);
                View selIcon = icon.findViewById(R.id.view_line);
                endLine.setBackgroundResource(R.color.color_032f);
                bottomLine.setBackgroundResource(R.color.color_032f);
                selIcon.setBackgroundResource(R.drawable.img_0608);
            } else {
                return;
            }
        } else if (curPos - 1 == pos && curPos % getNumColumns() != 0) {
            if (curPos < getChildCount() && curPos >= 0) {
                View childAt = getChildAt(curPos);
                View endLine = childAt.findViewById(R.id.view_line_left);
                View rightLine = icon.findViewById(R.id.view_line_right);
                View selIcon = icon.findViewById(R.id.view_line);
                endLine.setBackgroundResource(R.color.color_032f);
                rightLine.setBackgroundResource(R.color.color_032f);
                selIcon.setBackgroundResource(R.drawable.img_0608);
            } else {
                return;
            }
        } else {
            return;
        }
        pathList.add(Integer.valueOf(pos));
        // undoStep reads this tag to step back, so it must take curPos before curPos moves to pos.
        icon.setTag(Integer.valueOf(curPos));
        curPos = pos;
    }
}
