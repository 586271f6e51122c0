package com.valtaza.endic.lib.model.bean;

/**
 * A letter of the phonetic table: its picture, its phonetic symbol and the sound asset played for it.
 */
public class Letter {
    public int imgId;
    public String phonetic;
    public String soundPath;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
