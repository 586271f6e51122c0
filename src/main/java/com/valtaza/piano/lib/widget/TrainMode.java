package com.valtaza.piano.lib.widget;

/**
 * APPRECIATE: the song plays by itself. PRACTICE: the player hits the falling notes' keys.
 */
public enum TrainMode {
    APPRECIATE,
    PRACTICE
}
