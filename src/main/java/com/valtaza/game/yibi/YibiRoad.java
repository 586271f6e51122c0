package com.valtaza.game.yibi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One one-stroke level: a rows x columns grid and the road through it. Cells are numbered row by
 * row (row * columns + column); the road lists them in order from the start cell, each step to a
 * left, right, upper or lower neighbour. Cells not on the road are blocked.
 */
public class YibiRoad {

    private final int rows;
    private final int columns;
    private final List<Integer> roadList;

    public YibiRoad(int rows, int columns, int... road) {
        this.rows = rows;
        this.columns = columns;
        List<Integer> list = new ArrayList<>();
        for (int cell : road) {
            list.add(cell);
        }
        this.roadList = Collections.unmodifiableList(list);
    }

    public List<Integer> getRoadList() {
        return roadList;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }
}
