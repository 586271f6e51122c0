package com.valtaza.idiom.lib.xx;

/**
 * One character of the elimination board: the character, the idiom it comes from (with the
 * idiom's index in the level and the character's index in the idiom) and its place on the board.
 */
public class IdiomXxCharCell {

    public final String word;
    public final String idiom;
    public final int idiomIdx;
    public final int charIdx;
    public int row;
    public int col;

    public IdiomXxCharCell(String idiom, int idiomIdx, int charIdx) {
        this.idiom = idiom;
        this.idiomIdx = idiomIdx;
        this.charIdx = charIdx;
        this.word = idiom.substring(charIdx, charIdx + 1);
    }

    public String getWord() {
        return word;
    }

    public String getIdiom() {
        return idiom;
    }
}
