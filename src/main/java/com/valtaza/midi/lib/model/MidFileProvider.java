package com.valtaza.midi.lib.model;

import com.blankj.utilcode.util.Utils;
import com.valtaza.midi.lib.mid.MidiFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The built-in songs, one assets folder a category (assets/midi/hot, children, classic, dance,
 * more), in file-name order. Asset file names are plain ASCII, so a song's name is its title in the
 * file (the first track's name), or else its file name without ".mid".
 */
public class MidFileProvider {
    private static final String ROOT = "midi";

    public static List<MidFileBean> getHot() {
        return load("hot");
    }

    public static List<MidFileBean> getChildrenSong() {
        return load("children");
    }

    public static List<MidFileBean> getClassic() {
        return load("classic");
    }

    public static List<MidFileBean> getDance() {
        return load("dance");
    }

    public static List<MidFileBean> getMore() {
        return load("more");
    }

    private static List<MidFileBean> load(String category) {
        List<MidFileBean> list = new ArrayList<>();
        String dir = ROOT + "/" + category;
        String[] names;
        try {
            names = Utils.getApp().getAssets().list(dir);
        } catch (IOException e) {
            e.printStackTrace();
            return list;
        }
        if (names == null) {
            return list;
        }
        Arrays.sort(names);
        for (String name : names) {
            if (!name.toLowerCase().endsWith(".mid")) {
                continue;
            }
            MidFileBean bean = new MidFileBean();
            bean.setAssetPath(dir + "/" + name);
            bean.setFileName(readTitle(bean, name.substring(0, name.length() - 4)));
            list.add(bean);
        }
        return list;
    }

    private static String readTitle(MidFileBean bean, String fallback) {
        try (InputStream in = bean.open(Utils.getApp())) {
            String title = new MidiFile(in).getTrackName();
            return title == null || title.trim().isEmpty() ? fallback : title.trim();
        } catch (IOException e) {
            return fallback;
        }
    }
}
