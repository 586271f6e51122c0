package com.valtaza.game;

/**
 * Callback role of a game screen towards its dialogs; it includes the crazy-bomb settings role.
 */
public interface GameCallback extends CrazyBombSetListener {
}
