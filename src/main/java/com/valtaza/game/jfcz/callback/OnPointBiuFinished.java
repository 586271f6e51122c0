package com.valtaza.game.jfcz.callback;

/**
 * A shot pin reached the disk; index is the queue slot it was shot from.
 */
public interface OnPointBiuFinished {

    void onPointFinished(int index);
}
