package com.valtaza.game.shudu;

/**
 * One button of the sudoku number pad. NUM buttons carry their digit as the name.
 */
public class SdNumBtnBean {

    public enum Type {
        NUM, CLEAR, COMPLETE, NEXT
    }

    public Type type;
    public String name;

    public SdNumBtnBean(Type type, String name) {
        this.type = type;
        this.name = name;
    }
}
