package com.valtaza.media.recorder;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The folder of the piano recordings (app files dir / piano_record), the one AudioRecorder writes to.
 */
public class RecordFileManager {
    private static final String DIR_NAME = "piano_record";
    private static RecordFileManager sInstance;

    public static synchronized RecordFileManager getInstance() {
        if (sInstance == null) {
            sInstance = new RecordFileManager();
        }
        return sInstance;
    }

    /** Makes the folder if it is missing. */
    public void init() {
        new File(getRecDir()).mkdirs();
    }

    public String getRecDir() {
        return new File(Utils.getApp().getFilesDir(), DIR_NAME).getAbsolutePath();
    }
}
