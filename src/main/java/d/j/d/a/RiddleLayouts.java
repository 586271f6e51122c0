/*
 * Maps the riddle library's layout names to the app's layout ids in flc.ast.R, so library code
 * such as RiddlePlayRetDialog uses these constants.
 */
package d.j.d.a;

/**
 * The riddle library's layouts: the app's layouts (flc.ast.R).
 */
public final class RiddleLayouts {
    /**
     * RiddlePlayRetDialog sets this as its content view and then looks up tvRiddleNext in it, so
     * the layout must contain that id.
     */
    public static final int dialog_riddle_play_ret = flc.ast.R.layout.dialog_riddle_play_ret;
    public static final int fragment_riddle_play = flc.ast.R.layout.fragment_riddle_play;
    public static final int fragment_riddle_twister_play = flc.ast.R.layout.fragment_riddle_twister_play;
    public static final int item_riddle_check_point = flc.ast.R.layout.item_riddle_check_point;
    public static final int item_riddle_check_point_page = flc.ast.R.layout.item_riddle_check_point_page;
    public static final int item_riddle_kind = flc.ast.R.layout.item_riddle_kind;
    public static final int item_riddle_selection = flc.ast.R.layout.item_riddle_selection;

    private RiddleLayouts() {
    }
}
