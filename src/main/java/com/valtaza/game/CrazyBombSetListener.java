package com.valtaza.game;

/**
 * The owner of the crazy-bomb settings dialog, which gets the chosen bomb count on confirm
 * (CrazyBombSetDialog.handleConfirmClick).
 */
public interface CrazyBombSetListener {
}
