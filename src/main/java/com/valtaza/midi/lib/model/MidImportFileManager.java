package com.valtaza.midi.lib.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The songs the user imported, kept in SharedPreferences as JSON. Each imported Uri keeps its read
 * permission across restarts where the provider grants one.
 */
public class MidImportFileManager {
    private static final String PREF_NAME = "midi_import";
    private static final String KEY_FILES = "key_mid_import_files";
    private static MidImportFileManager sInstance;

    private final Gson gson = new Gson();
    private final List<MidFileBean> fileBeans = new ArrayList<>();

    private MidImportFileManager() {
        String json = prefs().getString(KEY_FILES, null);
        if (json != null) {
            List<MidFileBean> saved = gson.fromJson(json, new TypeToken<List<MidFileBean>>() {
            }.getType());
            if (saved != null) {
                fileBeans.addAll(saved);
            }
        }
    }

    public static synchronized MidImportFileManager getInstance() {
        if (sInstance == null) {
            sInstance = new MidImportFileManager();
        }
        return sInstance;
    }

    /** Adds the beans whose file is not in the list yet, newest last. */
    public synchronized void addMidFileBeans(List<MidFileBean> beans) {
        for (MidFileBean bean : beans) {
            if (indexOf(bean) >= 0) {
                continue;
            }
            keepPermission(bean);
            fileBeans.add(bean);
        }
        save();
    }

    public synchronized void delMidFileBean(MidFileBean bean) {
        int index = indexOf(bean);
        if (index >= 0) {
            fileBeans.remove(index);
            save();
        }
    }

    /** A copy of the list, so that callers may change theirs. */
    public synchronized List<MidFileBean> getFileBeanList() {
        return new ArrayList<>(fileBeans);
    }

    private int indexOf(MidFileBean bean) {
        for (int i = 0; i < fileBeans.size(); i++) {
            if (fileBeans.get(i).isSameFile(bean)) {
                return i;
            }
        }
        return -1;
    }

    private void keepPermission(MidFileBean bean) {
        if (bean.getFileUriStr() == null) {
            return;
        }
        try {
            Utils.getApp().getContentResolver().takePersistableUriPermission(Uri.parse(bean.getFileUriStr()),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException e) {
            // The provider grants no lasting permission (e.g. a file Uri); the Uri is kept as it is.
        }
    }

    private void save() {
        prefs().edit().putString(KEY_FILES, gson.toJson(fileBeans)).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
