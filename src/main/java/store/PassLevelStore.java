package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The typing levels' pass store (keys key_DZ_Char_pass, key_DZ_Str_pass, key_DZ_Idiom_pass: the
 * 1-based number of the highest open level). One store under two shapes: instance.sp/putInt and
 * prefs.a/c are the same preferences.
 */
public final class PassLevelStore {
    public static final PassLevelStore instance = new PassLevelStore();
    public static final PassLevelStore prefs = instance;

    public final SharedPreferences sp;
    public final SharedPreferences a;

    private PassLevelStore() {
        sp = Utils.getApp().getSharedPreferences("pass_level", Context.MODE_PRIVATE);
        a = sp;
    }

    public void putInt(int value, String key) {
        sp.edit().putInt(key, value).apply();
    }

    public void c(int value, String key) {
        putInt(value, key);
    }
}
