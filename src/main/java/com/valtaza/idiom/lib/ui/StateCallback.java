package com.valtaza.idiom.lib.ui;

/**
 * Answer of an idiom game's result: true to leave, false to play again.
 */
public interface StateCallback {
    void onPlayStateChanged(boolean result);
}
