package com.valtaza.riddle.lib;

import com.valtaza.idiom.lib.SoundManager;

/**
 * The riddle screens' click, pass and error sounds: the same sounds as the idiom games, so this
 * hands out the one shared SoundManager.
 */
public class RiddleSoundManager {

    private RiddleSoundManager() {
    }

    public static SoundManager getInstance() {
        return SoundManager.getInstance();
    }
}
