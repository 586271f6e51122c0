package com.valtaza.game.shudu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Makes sudoku puzzles in code: a full grid is filled by shuffled backtracking, then cells are
 * emptied in random order as long as the puzzle keeps exactly one solution, until the level's
 * number of holes is reached (or no further cell can go without losing uniqueness).
 */
public final class ShuDuPuzzles {

    private static final Random sRandom = new Random();

    private ShuDuPuzzles() {
    }

    /**
     * A fresh 9x9 puzzle on every call; 0 marks an empty cell.
     */
    public static int[][] getPuzzle(ShuDuLevel level) {
        int[][] grid = new int[9][9];
        fill(grid, 0);
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < 81; i++) {
            cells.add(i);
        }
        Collections.shuffle(cells, sRandom);
        int holes = 0;
        for (int cell : cells) {
            if (holes >= level.holes) {
                break;
            }
            int row = cell / 9;
            int col = cell % 9;
            int keep = grid[row][col];
            grid[row][col] = 0;
            if (countSolutions(grid, 2) == 1) {
                holes++;
            } else {
                grid[row][col] = keep;
            }
        }
        return grid;
    }

    /**
     * The 12 pad buttons for a 4-column grid: digits 1 to 9, then clear, complete and next.
     */
    public static List<SdNumBtnBean> getNumBtnBeans() {
        List<SdNumBtnBean> list = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            list.add(new SdNumBtnBean(SdNumBtnBean.Type.NUM, String.valueOf(i)));
        }
        list.add(new SdNumBtnBean(SdNumBtnBean.Type.CLEAR, "清除"));
        list.add(new SdNumBtnBean(SdNumBtnBean.Type.COMPLETE, "完成"));
        list.add(new SdNumBtnBean(SdNumBtnBean.Type.NEXT, "下一关"));
        return list;
    }

    /**
     * Fills the empty cells from index pos on with digits tried in random order; true once full.
     */
    private static boolean fill(int[][] grid, int pos) {
        if (pos == 81) {
            return true;
        }
        int row = pos / 9;
        int col = pos % 9;
        if (grid[row][col] != 0) {
            return fill(grid, pos + 1);
        }
        List<Integer> digits = new ArrayList<>();
        for (int d = 1; d <= 9; d++) {
            digits.add(d);
        }
        Collections.shuffle(digits, sRandom);
        for (int d : digits) {
            if (canPlace(grid, row, col, d)) {
                grid[row][col] = d;
                if (fill(grid, pos + 1)) {
                    return true;
                }
                grid[row][col] = 0;
            }
        }
        return false;
    }

    /**
     * Counts the solutions of grid, stopping at limit. The grid is left as it was.
     */
    static int countSolutions(int[][] grid, int limit) {
        int bestRow = -1;
        int bestCol = -1;
        int bestCount = 10;
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (grid[r][c] == 0) {
                    int n = 0;
                    for (int d = 1; d <= 9; d++) {
                        if (canPlace(grid, r, c, d)) {
                            n++;
                        }
                    }
                    if (n < bestCount) {
                        bestCount = n;
                        bestRow = r;
                        bestCol = c;
                    }
                }
            }
        }
        if (bestRow < 0) {
            return 1;
        }
        int count = 0;
        for (int d = 1; d <= 9 && count < limit; d++) {
            if (canPlace(grid, bestRow, bestCol, d)) {
                grid[bestRow][bestCol] = d;
                count += countSolutions(grid, limit - count);
                grid[bestRow][bestCol] = 0;
            }
        }
        return count;
    }

    static boolean canPlace(int[][] grid, int row, int col, int d) {
        int boxRow = row / 3 * 3;
        int boxCol = col / 3 * 3;
        for (int i = 0; i < 9; i++) {
            if (grid[row][i] == d || grid[i][col] == d || grid[boxRow + i / 3][boxCol + i % 3] == d) {
                return false;
            }
        }
        return true;
    }
}
