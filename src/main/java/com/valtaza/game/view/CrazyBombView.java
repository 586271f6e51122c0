package com.valtaza.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The crazy-bomb board: totalCount boxes in a 5-column grid, bombCount of them hiding a bomb.
 * Opening a safe box counts it in openCount; opening a bomb ends the game until the board is
 * refilled (createBoxList into the adapter).
 */
public class CrazyBombView extends GridView {

    public static final int COLUMNS = 5;

    /** One box of the board. */
    public static class Box {
        public final boolean bomb;
        public boolean open;

        public Box(boolean bomb) {
            this.bomb = bomb;
        }
    }

    public int openCount;
    public int totalCount = 25;
    public int bombCount = 5;
    public final CrazyBombAdapter adapter = new CrazyBombAdapter();
    private CrazyBombListener listener;

    public CrazyBombView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(COLUMNS);
        adapter.dataList = createBoxList(totalCount, bombCount);
        setAdapter(adapter);
        setOnItemClickListener(this::onBoxClick);
    }

    private void onBoxClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        if (isGameOver()) {
            return;
        }
        Box box = adapter.dataList.get(position);
        if (box.open) {
            return;
        }
        box.open = true;
        if (!box.bomb) {
            openCount++;
        } else {
            // The game is over: every bomb is shown.
            for (Box other : adapter.dataList) {
                if (other.bomb) {
                    other.open = true;
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onClickBox(box.bomb);
            if (box.bomb) {
                listener.onGameOver();
            }
        }
    }

    /**
     * True once a bomb has been opened on the current board.
     */
    public boolean isGameOver() {
        for (Box box : adapter.dataList) {
            if (box.open && box.bomb) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new closed board of total boxes with exactly bombs bombs at random places.
     */
    public ArrayList<Box> createBoxList(int total, int bombs) {
        ArrayList<Box> list = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            list.add(new Box(i < bombs));
        }
        Collections.shuffle(list);
        return list;
    }

    public void setListener(CrazyBombListener listener) {
        this.listener = listener;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Sets how many bombs hide on the board and starts a new board.
     */
    public void setBombCount(int bombCount) {
        this.bombCount = bombCount;
        openCount = 0;
        adapter.dataList = createBoxList(totalCount, bombCount);
        adapter.notifyDataSetChanged();
    }
}
