package com.valtaza.midi.lib.model;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * A song in a list: a built-in MIDI file in the app's assets (assetPath) or an imported one
 * (fileUriStr, a content Uri). Stored as JSON by {@link MidImportFileManager}.
 */
public class MidFileBean {
    private String fileName;
    private String fileUriStr;
    private String assetPath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUriStr() {
        return fileUriStr;
    }

    public void setFileUriStr(String fileUriStr) {
        this.fileUriStr = fileUriStr;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    /** Opens the song's bytes: the asset when there is one, otherwise the content Uri. */
    public InputStream open(Context context) throws IOException {
        if (assetPath != null) {
            return context.getAssets().open(assetPath);
        }
        InputStream in = context.getContentResolver().openInputStream(Uri.parse(fileUriStr));
        if (in == null) {
            throw new IOException("Cannot open " + fileUriStr);
        }
        return in;
    }

    /** The same file: same asset or same Uri. */
    public boolean isSameFile(MidFileBean other) {
        if (other == null) {
            return false;
        }
        if (assetPath != null) {
            return assetPath.equals(other.assetPath);
        }
        return other.assetPath == null && fileUriStr != null && fileUriStr.equals(other.fileUriStr);
    }
}
