/*
 * Keeps one shared DaoHelper for each of the riddle database's three tables, each built from a
 * table name and a mapper that turns the cursor's current row into a bean. Every caller gets the
 * same static helper. DaoHelper makes its column names by adding Id and Kind to the table name,
 * and the mappers read columns named the same way.
 */
package com.valtaza.riddle.lib.model.db;

import android.database.Cursor;

import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

/**
 * The query helpers of the riddle database's three tables.
 */
public final class RiddleDaoHelperManager {

    /**
     * These table names must match the ones RiddleDbOpenHelper creates; with riddle, the queries
     * use riddleId and riddleKind.
     */
    private static final DaoHelper<Riddle> sRiddleHelper = new DaoHelper<>("riddle", RiddleDaoHelperManager::toRiddle);
    private static final DaoHelper<Saying> sSayingHelper = new DaoHelper<>("saying", RiddleDaoHelperManager::toSaying);
    private static final DaoHelper<Twister> sTwisterHelper = new DaoHelper<>("twister", RiddleDaoHelperManager::toTwister);

    private RiddleDaoHelperManager() {
    }

    public static DaoHelper<Riddle> getRiddleDbHelper() {
        return sRiddleHelper;
    }

    public static DaoHelper<Saying> getSayingDbHelper() {
        return sSayingHelper;
    }

    public static DaoHelper<Twister> getTwisterDbHelper() {
        return sTwisterHelper;
    }

    /**
     * DaoHelper calls this once for each row while the cursor sits on that row.
     * getColumnIndexOrThrow throws rather than give -1 when a column is absent. getString returns
     * null for the nullable Des and Key columns.
     */
    private static Riddle toRiddle(Cursor c) {
        Riddle riddle = new Riddle();
        riddle.setRiddleId(c.getLong(c.getColumnIndexOrThrow("riddleId")));
        riddle.setRiddleKind(c.getString(c.getColumnIndexOrThrow("riddleKind")));
        riddle.setRiddleDes(c.getString(c.getColumnIndexOrThrow("riddleDes")));
        riddle.setRiddleKey(c.getString(c.getColumnIndexOrThrow("riddleKey")));
        return riddle;
    }

    private static Saying toSaying(Cursor c) {
        Saying saying = new Saying();
        saying.setSayingId(c.getLong(c.getColumnIndexOrThrow("sayingId")));
        saying.setSayingKind(c.getString(c.getColumnIndexOrThrow("sayingKind")));
        saying.setSayingDes(c.getString(c.getColumnIndexOrThrow("sayingDes")));
        saying.setSayingKey(c.getString(c.getColumnIndexOrThrow("sayingKey")));
        return saying;
    }

    private static Twister toTwister(Cursor c) {
        Twister twister = new Twister();
        twister.setTwisterId(c.getLong(c.getColumnIndexOrThrow("twisterId")));
        twister.setTwisterKind(c.getString(c.getColumnIndexOrThrow("twisterKind")));
        twister.setTwisterDes(c.getString(c.getColumnIndexOrThrow("twisterDes")));
        twister.setTwisterKey(c.getString(c.getColumnIndexOrThrow("twisterKey")));
        return twister;
    }
}
