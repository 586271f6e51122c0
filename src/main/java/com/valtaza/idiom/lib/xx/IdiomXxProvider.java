package com.valtaza.idiom.lib.xx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The elimination levels: each level is a set of four-character idioms whose characters are
 * shuffled onto a board of COLUMNS columns (the same order every time a level is played).
 */
public final class IdiomXxProvider {

    public static final int COLUMNS = 6;

    private static final String[][] LEVELS = {
            {"一心一意", "马到成功", "鸟语花香"},
            {"画龙点睛", "守株待兔", "亡羊补牢", "对牛弹琴"},
            {"春暖花开", "人山人海", "五颜六色", "手舞足蹈", "山清水秀"},
            {"井底之蛙", "狐假虎威", "画蛇添足", "自相矛盾", "半途而废", "东张西望"},
            {"千方百计", "十全十美", "足智多谋", "异口同声", "风和日丽", "万紫千红"},
            {"一举两得", "得心应手", "水落石出", "四面八方", "七上八下", "九牛一毛"},
    };

    private IdiomXxProvider() {
    }

    public static int getLevelCount() {
        return LEVELS.length;
    }

    /**
     * The idioms of a level (pass counts from 1).
     */
    public static List<String> getIdiomList(int pass) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, LEVELS[pass - 1]);
        return list;
    }

    /**
     * The board of a level (pass counts from 1): four cells per idiom, shuffled by the level number,
     * each given its row and column.
     */
    public static List<IdiomXxCharCell> getCellList(int pass) {
        String[] idioms = LEVELS[pass - 1];
        List<IdiomXxCharCell> cells = new ArrayList<>();
        for (int i = 0; i < idioms.length; i++) {
            for (int j = 0; j < idioms[i].length(); j++) {
                cells.add(new IdiomXxCharCell(idioms[i], i, j));
            }
        }
        Collections.shuffle(cells, new Random(pass));
        for (int i = 0; i < cells.size(); i++) {
            cells.get(i).row = i / COLUMNS;
            cells.get(i).col = i % COLUMNS;
        }
        return cells;
    }
}
