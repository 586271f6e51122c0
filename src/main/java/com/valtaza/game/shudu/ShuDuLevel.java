package com.valtaza.game.shudu;

/**
 * Sudoku difficulty. The order is relied on by ShuDuLevelActivity (values()[0..3]); holes is how
 * many of the 81 cells a puzzle of this level leaves empty.
 */
public enum ShuDuLevel {
    PRIMARY("入门", 30),
    EASY("简单", 40),
    MEDIUM("中等", 48),
    HARD("困难", 54);

    private final String name;
    public final int holes;

    ShuDuLevel(String name, int holes) {
        this.name = name;
        this.holes = holes;
    }

    public String getName() {
        return name;
    }
}
