package com.valtaza.riddle.lib.ui.bean;

/**
 * A kind of riddle, saying or twister, shown by its name.
 */
public class KindItem {

    private final String name;

    public KindItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
