package com.valtaza.game.view;

/**
 * Told when the finger roulette has picked a finger, so the screen can offer a replay.
 */
public interface FingerTurnCallback {

    void showReplayButton();
}
