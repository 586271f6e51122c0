package com.valtaza.game;

/**
 * Set on a yibi play screen by the level list that opened it; when a level is passed the play
 * screen refreshes that list (YibiPlayFragment.showPassDialog).
 */
public interface LevelPassListener {
}
