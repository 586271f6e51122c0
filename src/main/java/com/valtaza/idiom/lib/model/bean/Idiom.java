package com.valtaza.idiom.lib.model.bean;

import androidx.annotation.Keep;

/**
 * One row of the idiom table: the word, its pinyin and its explanation. Two idioms are the same
 * when their ids are equal.
 */
@Keep
public class Idiom {

    private int id;
    private String word;
    private String pinyin;
    private String explanation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Idiom)) return false;
        return id == ((Idiom) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
