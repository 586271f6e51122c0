package com.valtaza.game.jfcz.callback;

/**
 * Told once the pin-the-gap view knows its size: maxPointCount pins fit around its disk.
 */
public interface JfczInitListener {

    void onInit(int maxPointCount);
}
