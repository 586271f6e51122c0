package com.valtaza.game;

/**
 * Told the result of a round: result is true when it was passed. A round's result is also what a
 * level list listens for, hence the LevelPassListener role.
 */
public interface PlayStateListener extends LevelPassListener {

    void onPlayStateChanged(boolean result);
}
