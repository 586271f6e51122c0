package com.valtaza.game.jfcz.callback;

/**
 * End of a pin-the-gap round: every pin placed, or a pin hit another.
 */
public interface OnGameFinished {

    void onSuccess();

    void onFail();
}
