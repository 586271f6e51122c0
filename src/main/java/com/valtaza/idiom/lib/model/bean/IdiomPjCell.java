package com.valtaza.idiom.lib.model.bean;

import stark.common.basic.bean.SelBean;

/**
 * A cell of the idiom crossword grid, or (with only answerWord set) a character of the pool.
 * A grid cell is either always shown or waits for a pool character (selWordCell). A cell made with
 * the no-argument constructor is an empty grid square.
 */
public class IdiomPjCell extends SelBean {

    private int row;
    private int col;
    private String answerWord;
    private boolean alwaysShow;
    private IdiomPjCell selWordCell;

    public IdiomPjCell() {
    }

    /**
     * A pool character.
     */
    public IdiomPjCell(String answerWord) {
        this.answerWord = answerWord;
    }

    /**
     * A grid cell holding answerWord at row/col.
     */
    public IdiomPjCell(int row, int col, String answerWord, boolean alwaysShow) {
        this.row = row;
        this.col = col;
        this.answerWord = answerWord;
        this.alwaysShow = alwaysShow;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public int getGridPos(int cols) {
        return row * cols + col;
    }

    public String getAnswerWord() {
        return answerWord;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }

    public boolean isEmptyCell() {
        return answerWord == null;
    }

    /**
     * A cell of an idiom that is hidden and has no character filled in yet.
     */
    public boolean isWait2FillWord() {
        return !isEmptyCell() && !alwaysShow && selWordCell == null;
    }

    /**
     * Shown cells count as right; a hidden cell is right when the filled character is its own.
     */
    public boolean isAnswerRight() {
        return alwaysShow || (selWordCell != null && answerWord.equals(selWordCell.answerWord));
    }
}
