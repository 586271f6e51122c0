/*
 * Holds a static table that maps layout resource ids to string keys, filled once in the static
 * initializer when the class first loads. Each key string is the layout's resource path with a _0
 * suffix.
 */
package com.valtaza.game;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * This is a raw HashMap. Keys are autoboxed Integer layout ids and values are Strings, so
     * lookups must pass the layout id as an int or Integer.
     */
    public static final HashMap layoutIds = new HashMap<>(14);

    static {
        // Example: R.layout.activity_game_container maps to layout/activity_game_container_0, and
        // every entry below follows the same pattern.
        layoutIds.put(R.layout.activity_game_container, "layout/activity_game_container_0");
        layoutIds.put(R.layout.activity_game_yibi, "layout/activity_game_yibi_0");
        layoutIds.put(R.layout.dialog_game_cbv_set, "layout/dialog_game_cbv_set_0");
        layoutIds.put(R.layout.dialog_game_yb_passed, "layout/dialog_game_yb_passed_0");
        layoutIds.put(R.layout.fragment_game_crazy_bomb, "layout/fragment_game_crazy_bomb_0");
        layoutIds.put(R.layout.fragment_game_find_diff_word, "layout/fragment_game_find_diff_word_0");
        layoutIds.put(R.layout.fragment_game_finger_turn, "layout/fragment_game_finger_turn_0");
        layoutIds.put(R.layout.fragment_game_sd_play, "layout/fragment_game_sd_play_0");
        layoutIds.put(R.layout.fragment_game_sel_level, "layout/fragment_game_sel_level_0");
        layoutIds.put(R.layout.fragment_game_turn_table, "layout/fragment_game_turn_table_0");
        layoutIds.put(R.layout.fragment_game_yb_level_container, "layout/fragment_game_yb_level_container_0");
        layoutIds.put(R.layout.fragment_game_yb_play, "layout/fragment_game_yb_play_0");
        layoutIds.put(R.layout.fragment_game_yb_sel_level, "layout/fragment_game_yb_sel_level_0");
        layoutIds.put(R.layout.item_game_cbv_data, "layout/item_game_cbv_data_0");
    }
}
