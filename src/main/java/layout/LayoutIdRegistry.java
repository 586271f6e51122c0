/*
 * Holds a static lookup from ten layout resource ids to string keys of the form layout/<layout
 * name>_0, filled once when the class is first loaded. The class is abstract and has no instance
 * members, so the map is reached only through its static field.
 */
package layout;

import com.valtaza.piano.lib.R;

import java.util.HashMap;

public abstract class LayoutIdRegistry {
    /**
     * HashMap.get returns null for any layout id that the static block does not put.
     */
    public static final HashMap<Integer, String> layoutIds = new HashMap<>(10);

    static {
        layoutIds.put(R.layout.activity_piano_free_train, "layout/activity_piano_free_train_0");
        layoutIds.put(R.layout.activity_piano_rec_list, "layout/activity_piano_rec_list_0");
        layoutIds.put(R.layout.activity_piano_song_list, "layout/activity_piano_song_list_0");
        layoutIds.put(R.layout.activity_piano_song_train, "layout/activity_piano_song_train_0");
        layoutIds.put(R.layout.activity_piano_staff_exercise, "layout/activity_piano_staff_exercise_0");
        layoutIds.put(R.layout.dialog_piano_rec_rename, "layout/dialog_piano_rec_rename_0");
        layoutIds.put(R.layout.fragment_piano_rec_list, "layout/fragment_piano_rec_list_0");
        layoutIds.put(R.layout.fragment_piano_song_list, "layout/fragment_piano_song_list_0");
        layoutIds.put(R.layout.fragment_piano_staff_exercise, "layout/fragment_piano_staff_exercise_0");
        layoutIds.put(R.layout.fragment_piano_staff_setting, "layout/fragment_piano_staff_setting_0");
    }
}
