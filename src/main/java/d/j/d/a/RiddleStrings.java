package d.j.d.a;

/**
 * The riddle library's strings: the app's strings (flc.ast.R).
 */
public final class RiddleStrings {
    public static final int riddle_index_fmt = flc.ast.R.string.riddle_index_fmt;
    public static final int riddle_input_valid_num = flc.ast.R.string.riddle_input_valid_num;
    public static final int riddle_no_next_ques_tip = flc.ast.R.string.riddle_no_next_ques_tip;

    private RiddleStrings() {
    }
}
