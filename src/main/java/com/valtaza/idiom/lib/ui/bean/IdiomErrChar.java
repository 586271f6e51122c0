package com.valtaza.idiom.lib.ui.bean;

/**
 * One character of an idiom_error question as shown in the find-the-wrong-character grid.
 */
public class IdiomErrChar {

    /**
     * The order is used by VariantItemProvider, which switches on the ordinal.
     */
    public enum Status {
        NORMAL, RIGHT, ERR
    }

    private String word;
    private Status status = Status.NORMAL;

    public IdiomErrChar(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
