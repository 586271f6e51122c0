package com.valtaza.endic.lib.model.bean;

/**
 * One meaning of a word: the part of speech ("n.", "v.", may be empty) and the Chinese meaning.
 */
public class EnMean {
    public final String part;
    public final String mean;

    public EnMean(String part, String mean) {
        this.part = part;
        this.mean = mean;
    }

    /**
     * For example "n. 苹果".
     */
    public String getMeanStr() {
        return part.isEmpty() ? mean : part + " " + mean;
    }
}
