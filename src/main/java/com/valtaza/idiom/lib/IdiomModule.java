/*
 * Makes sure the idiom database file is present and matches VERSION before reporting ready. init
 * calls back at once when the file exists with the stored version. Otherwise it deletes old
 * database files, but only if the file exists, and starts a download that completes the setup.
 */
package com.valtaza.idiom.lib;

import dbinit.DbFileFilter;
import dbinit.DownloadListener;
import dbinit.InitCallback;

import download.DbDownloader;

import app.helper.AppHelper;

import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.idiom.lib.model.util.IdiomSpUtil;

import java.io.File;

/**
 * 成语大全模块初始化
 */
@Keep
public class IdiomModule {

    private static final String TAG = IdiomModule.class.getSimpleName();

    private static final int VERSION = 1;

    /**
     * A missing stored version reads as -1, which never equals VERSION. The download listener
     * stores VERSION and calls onReady once the database is in place.
     */
    public static void init(InitCallback callback) {
        int moduleVersion = IdiomSpUtil.spUtils.sp.getInt("key_module_version", -1);
        // Without the database file the deletion is skipped and the download starts directly.
        if (FileUtils.isFileExists(AppHelper.getDbPath())) {
            if (moduleVersion == VERSION) {
                if (callback != null) {
                    callback.onReady();
                }
                return;
            }
            delDbFiles();
        }
        String dbPath = AppHelper.getDbPath();
        new DbDownloader(1).downloadDbTo(dbPath, new DownloadListener(VERSION, callback));
    }

    /**
     * Deletes the files DbFileFilter accepts in the db folder of the internal files path; failures
     * are printed and swallowed, so init still starts the download.
     */
    private static void delDbFiles() {
        try {
            String dstDirPath = PathUtils.getInternalAppFilesPath() + "/db/";
            File dstDir = new File(dstDirPath);
            File[] files = dstDir.listFiles(new DbFileFilter(0));
            // listFiles returns null when the folder is missing or unreadable.
            if (files != null) {
                for (File file : files) {
                    FileUtils.delete(file);
                    Log.i(TAG, "del filePath = " + file.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
