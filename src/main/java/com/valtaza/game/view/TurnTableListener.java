package com.valtaza.game.view;

/**
 * Start and end of one turntable spin.
 */
public interface TurnTableListener {

    void onRotateStart();

    void onRotateEnd();
}
