package com.valtaza.game.view;

/**
 * Events of the crazy-bomb board: a box was opened (isBomb tells which kind), and a bomb ended
 * the game.
 */
public interface CrazyBombListener {

    void onClickBox(boolean isBomb);

    void onGameOver();
}
