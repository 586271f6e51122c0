package d.j.d.a.f;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.valtaza.riddle.lib.model.RiddleConst;

/**
 * Play positions of the riddle library, one per function and kind: the twister shown last
 * (0-based) and, for riddles and sayings, the highest check point reached (1-based, 1 at first).
 */
public final class RiddlePosHelper {

    /**
     * The riddle library's preference store.
     */
    public static final Store store = new Store();

    private RiddlePosHelper() {
    }

    /**
     * The key of a function's position in a kind.
     */
    public static String key(RiddleConst.FuncType funcType, String kind) {
        return "key_riddle_pos_" + funcType.name() + "_" + kind;
    }

    /**
     * The twister of the kind shown last (0-based).
     */
    public static int getTwisterPos(String kind) {
        return store.getInt(key(RiddleConst.FuncType.TWISTER, kind), 0);
    }

    /**
     * The highest check point reached in the kind (1-based).
     */
    public static int getPos(RiddleConst.FuncType funcType, String kind) {
        return store.getInt(key(funcType, kind), 1);
    }

    public static void setPos(RiddleConst.FuncType funcType, String kind, int pos) {
        store.putInt(key(funcType, kind), pos);
    }

    /**
     * The preference file "riddle".
     */
    public static final class Store {

        public static final String SP_NAME = "riddle";

        public SharedPreferences sp() {
            return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }

        public int getInt(String key, int defValue) {
            return sp().getInt(key, defValue);
        }

        /**
         * Stores an int: key first, then value.
         */
        public void putInt(String key, int value) {
            sp().edit().putInt(key, value).apply();
        }
    }
}
