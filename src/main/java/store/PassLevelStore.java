package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The typing levels' pass store (keys key_DZ_Char_pass, key_DZ_Str_pass, key_DZ_Idiom_pass: the
 * 1-based number of the highest open level).
 */
public final class PassLevelStore {
    public static final PassLevelStore instance = new PassLevelStore();

    public final SharedPreferences sp;

    private PassLevelStore() {
        sp = Utils.getApp().getSharedPreferences("pass_level", Context.MODE_PRIVATE);
    }

    public void putInt(int value, String key) {
        sp.edit().putInt(key, value).apply();
    }
}
