/*
 * Holds the one-stroke levels as a fixed static list of three groups of twelve YibiRoad entries,
 * every level wrapped unmodifiable. getRoadValuesList returns that same instance on every call,
 * and getIndexOf maps one of its groups back to its position by reference. Each road is a sequence
 * of cells on a rows x columns grid, numbered row * columns + column. For example, the first level
 * is a 3 x 3 grid whose road runs 5, 8, 7, 6, 3, 0, 1, 4; each step moves to a neighbour, and cell
 * 2 is left off the road.
 */
package com.valtaza.game.yibi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The one-stroke levels, in groups of twelve from small to large grids. The data is fixed and the
 * same list instances are returned on every call, because progress is saved as a plain index
 * (per group) and getIndexOf looks a group up by identity.
 */
public final class YibiRoadProvider {

    /**
     * The grids grow across the groups. The first runs from 3 x 3 to 4 x 4 and the second from 4 x
     * 4 to 5 x 5. The third runs from 5 x 5 to 6 rows by 5 columns, where cell 29 is row 5, column
     * 4. A road need not visit every cell of its grid.
     */
    private static final List<List<YibiRoad>> sRoadValuesList = Collections.unmodifiableList(Arrays.asList(
        Collections.unmodifiableList(Arrays.asList(
            new YibiRoad(3, 3, 5, 8, 7, 6, 3, 0, 1, 4),
            new YibiRoad(3, 3, 1, 2, 5, 8, 7, 4, 3, 6),
            new YibiRoad(3, 4, 5, 4, 8, 9, 10, 11, 7, 6, 2, 3),
            new YibiRoad(3, 4, 5, 4, 0, 1, 2, 3, 7, 11, 10, 6),
            new YibiRoad(3, 4, 6, 7, 11, 10, 9, 8, 4, 5, 1, 0),
            new YibiRoad(3, 4, 8, 9, 10, 11, 7, 6, 5, 1, 0, 4),
            new YibiRoad(4, 4, 9, 8, 4, 0, 1, 5, 6, 2, 3, 7, 11, 10, 14, 15),
            new YibiRoad(4, 4, 11, 15, 14, 13, 12, 8, 9, 10, 6, 2, 3, 7),
            new YibiRoad(4, 4, 6, 2, 3, 7, 11, 15, 14, 13, 12, 8, 9, 10),
            new YibiRoad(4, 4, 5, 1, 2, 3, 7, 6, 10, 11, 15, 14, 13, 9, 8, 4, 0),
            new YibiRoad(4, 4, 9, 8, 12, 13, 14, 15, 11, 7, 3, 2, 6, 10),
            new YibiRoad(4, 4, 6, 2, 1, 0, 4, 5, 9, 8, 12, 13, 14, 15, 11, 10))),
        Collections.unmodifiableList(Arrays.asList(
            new YibiRoad(4, 4, 10, 11, 7, 3, 2, 6, 5, 1, 0, 4, 8, 9, 13, 12),
            new YibiRoad(4, 4, 9, 8, 12, 13, 14, 10, 6, 7, 3, 2, 1, 0, 4, 5),
            new YibiRoad(4, 4, 6, 7, 11, 15, 14, 10, 9, 13, 12, 8, 4, 0, 1, 5),
            new YibiRoad(4, 5, 8, 9, 4, 3, 2, 7, 12, 17, 16, 15, 10, 11, 6, 5, 0, 1),
            new YibiRoad(4, 5, 17, 16, 15, 10, 11, 12, 7, 2, 3, 4, 9, 8, 13, 14, 19, 18),
            new YibiRoad(4, 5, 9, 4, 3, 8, 13, 14, 19, 18, 17, 12, 7, 2, 1, 6, 5, 0),
            new YibiRoad(4, 5, 10, 15, 16, 17, 18, 19, 14, 13, 12, 11, 6, 7, 2, 1, 0, 5),
            new YibiRoad(5, 5, 11, 12, 7, 6, 5, 0, 1, 2, 3, 4, 9, 8, 13, 14, 19, 24, 23, 18, 17, 22, 21, 20, 15, 10),
            new YibiRoad(5, 5, 17, 16, 15, 20, 21, 22, 23, 24, 19, 18, 13, 14, 9, 4, 3, 8, 7, 2, 1, 0, 5, 6, 11, 10),
            new YibiRoad(5, 5, 17, 22, 23, 24, 19, 18, 13, 14, 9, 4, 3, 8, 7, 2, 1, 0, 5, 6, 11, 12),
            new YibiRoad(5, 5, 23, 24, 19, 18, 17, 22, 21, 20, 15, 16, 11, 10, 5, 0, 1, 6, 7, 12, 13, 14, 9, 4, 3, 8),
            new YibiRoad(5, 5, 13, 14, 19, 24, 23, 18, 17, 22, 21, 20, 15, 16, 11, 10, 5, 0, 1, 6, 7, 12))),
        Collections.unmodifiableList(Arrays.asList(
            new YibiRoad(5, 5, 7, 8, 9, 14, 13, 12, 17, 18, 19, 24, 23, 22, 21, 20, 15, 16, 11, 10, 5, 0, 1, 6),
            new YibiRoad(5, 5, 17, 22, 23, 24, 19, 14, 9, 4, 3, 2, 1, 0, 5, 10, 15, 20, 21, 16, 11, 6, 7, 8, 13, 12),
            new YibiRoad(5, 5, 23, 24, 19, 18, 13, 14, 9, 4, 3, 8, 7, 2, 1, 0, 5, 6, 11, 10, 15, 20, 21, 22, 17, 12),
            new YibiRoad(6, 5, 11, 10, 15, 16, 17, 12, 7, 2, 3, 4, 9, 8, 13, 14, 19, 18, 23, 24, 29, 28, 27, 22, 21, 26, 25, 20),
            new YibiRoad(6, 5, 26, 25, 20, 15, 10, 5, 0, 1, 2, 3, 4, 9, 14, 19, 24, 29, 28, 27, 22, 23, 18, 13, 8, 7, 12, 17, 16, 21),
            new YibiRoad(6, 5, 0, 5, 10, 15, 20, 25, 26, 27, 28, 29, 24, 23, 18, 19, 14, 13, 12, 11, 6, 1, 2, 7, 8, 9, 4, 3),
            new YibiRoad(6, 5, 6, 1, 2, 3, 4, 9, 14, 19, 24, 29, 28, 27, 26, 25, 20, 21, 22, 23, 18, 13, 8, 7, 12, 17, 16, 15, 10, 11),
            new YibiRoad(6, 5, 6, 1, 0, 5, 10, 11, 16, 15, 20, 25, 26, 21, 22, 17, 12, 7, 2, 3, 4, 9, 8, 13, 14, 19, 18, 23, 28, 27),
            new YibiRoad(6, 5, 25, 26, 21, 20, 15, 10, 5, 0, 1, 2, 3, 4, 9, 8, 7, 6, 11, 12, 13, 14, 19, 24, 29, 28, 23, 18, 17, 16),
            new YibiRoad(6, 5, 22, 23, 28, 27, 26, 25, 20, 21, 16, 15, 10, 5, 0, 1, 2, 3, 4, 9, 8, 7, 6, 11, 12, 17, 18, 19, 14, 13),
            new YibiRoad(6, 5, 26, 25, 20, 15, 10, 5, 0, 1, 6, 11, 16, 21, 22, 27, 28, 29, 24, 23, 18, 17, 12, 7, 2, 3, 8, 13, 14, 19),
            new YibiRoad(6, 5, 28, 29, 24, 23, 22, 27, 26, 25, 20, 15, 10, 5, 0, 1, 2, 3, 4, 9, 14, 19, 18, 13, 8, 7, 6, 11, 16, 21)))));

    /**
     * The class only offers static access, so it cannot be instantiated.
     */
    private YibiRoadProvider() {
    }

    public static List<List<YibiRoad>> getRoadValuesList() {
        return sRoadValuesList;
    }

    /**
     * The index of a group returned by getRoadValuesList, or -1 for any other list.
     */
    public static int getIndexOf(List<YibiRoad> roads) {
        for (int i = 0; i < sRoadValuesList.size(); i++) {
            // This uses == rather than equals, so only the exact group instance matches. An equal
            // copy such as new ArrayList<>(group) gives -1.
            if (sRoadValuesList.get(i) == roads) {
                return i;
            }
        }
        // Also reached for null or an empty list.
        return -1;
    }
}
