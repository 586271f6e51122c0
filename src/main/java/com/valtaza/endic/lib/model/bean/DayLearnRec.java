package com.valtaza.endic.lib.model.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of word learning (table learnRec): the date (yyyy-MM-dd), the ids of the words to learn
 * that day and the ids learned, both kept as text like "1,2,3".
 */
@Entity(tableName = "learnRec")
public class DayLearnRec {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String date;
    public String needLearnWordIds;
    public String learnedWordIds;

    public DayLearnRec() {
    }

    public List<Integer> getNeedLearnWordIdList() {
        return toIdList(needLearnWordIds);
    }

    /**
     * Null while the day's words are not learned yet.
     */
    public List<Integer> getLearnedWordIdList() {
        return toIdList(learnedWordIds);
    }

    public static String toIdStr(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (Integer id : ids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }

    private static List<Integer> toIdList(String idStr) {
        if (idStr == null || idStr.isEmpty()) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (String s : idStr.split(",")) {
            ids.add(Integer.parseInt(s.trim()));
        }
        return ids;
    }
}
