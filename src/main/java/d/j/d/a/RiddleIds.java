package d.j.d.a;

/**
 * The riddle library's view ids: the app's ids (flc.ast.R).
 */
public final class RiddleIds {
    public static final int ivLock = flc.ast.R.id.ivLock;
    public static final int rvCheckPoint = flc.ast.R.id.rvCheckPoint;
    public static final int tvAnswer = flc.ast.R.id.tvAnswer;
    public static final int tvName = flc.ast.R.id.tvName;
    public static final int tvRiddleNext = flc.ast.R.id.tvRiddleNext;

    private RiddleIds() {
    }
}
