/*
 * Stores and reads a per-level integer in the preferences file named yibi; a level with nothing
 * stored reads as 0.
 */
package com.valtaza.game.yibi;

import keys.LevelKeys;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

@Keep
public class YibiPrefUtil {

    private static SPUtils sSpUtils = SPUtils.getInstance("yibi");

    public static void savePassedPosInLevel(int level, int pos) {
        sSpUtils.put("key_pass_pos" + level, pos);
    }

    public static int getPassedPosInLevel(int level) {
        return sSpUtils.sp.getInt(LevelKeys.joinKey(level, "key_pass_pos"), 0);
    }
}
