package com.valtaza.endic.lib.model;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.valtaza.endic.lib.model.bean.Letter;

import java.io.IOException;

import com.blankj.utilcode.util.Utils;

/**
 * Sound source of the phonetic letters, played from the app's assets.
 */
public class EnAudioPlayer {

    /**
     * Sets the letter's sound asset as the player's source; the caller prepares and starts it.
     */
    public static void setLetterSource(Letter letter, MediaPlayer mediaPlayer) {
        try (AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(letter.soundPath)) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
