package com.valtaza.riddle.lib.model;

/**
 * Constants of the riddle library.
 */
public final class RiddleConst {

    private RiddleConst() {
    }

    /**
     * The three kinds of content: riddles (谜语), sayings (歇后语) and brain twisters (脑筋急转弯).
     */
    public enum FuncType {
        RIDDLE, SAYING, TWISTER
    }
}
