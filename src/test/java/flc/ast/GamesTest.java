/*
 * Plays sudoku, one-stroke and pin-the-gap from the home screen's game buttons, and checks each
 * game's rules by calling its views and helpers directly. A backtracking solver gives the
 * reference solution and the uniqueness check, and a reflective read of ShuDuView's number array
 * gives the live board. For pin-the-gap, helpers project each pinned point's angle forward by a
 * shot's flight time, so a shot is fired only when its landing spot is clear. The helpers grid,
 * solve and dragRoad are package-visible and are also used by GamesOtherVersionTest.
 */
package flc.ast;

import static flc.ast.UiSupport.click;
import static flc.ast.UiSupport.idle;
import static flc.ast.UiSupport.idleFor;
import static flc.ast.UiSupport.open;
import static flc.ast.UiSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.helper.AppHelper;
import app.listener.JfczPoint;
import app.listener.PointBiuEndListener;
import app.listener.StepInfo;

import com.valtaza.game.jfcz.JfczLevelData;
import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.JfczView;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuPuzzles;
import com.valtaza.game.shudu.ShuDuView;
import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import flc.ast.activity.GameContainerActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.JfczActivity;
import flc.ast.activity.ShuDuLevelActivity;
import flc.ast.activity.YiBiActivity;
import flc.ast.dialog.GameRetDialog;
import flc.ast.fragment.ShuDuPlayFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sudoku, one-stroke and pin-the-gap, opened from the Games page. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /** Clicks a Games page button and opens the activity it starts. */
    private static <T extends Activity> T openFromGamesPage(int buttonId, Class<T> cls) {
        // The home activity is built visible so the button can be clicked. open then takes the
        // activity the click started from home.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.findViewById(buttonId).performClick();
        return open(home, cls);
    }

    // ---- sudoku ----

    static int[][] grid(ShuDuView view) throws Exception {
        // The field is read by reflection, so the returned array is the view's own, not a copy.
        // Writes from the pad show up in it, and callers clone it when they need a fixed copy.
        Field field = ShuDuView.class.getDeclaredField("mNumbers");
        field.setAccessible(true);
        return (int[][]) field.get(view);
    }

    /** Counts the solutions of a puzzle (stops at 2); solution receives the first one found. */
    static int solve(int[][] g, int[][] solution) {
        // Scans cells in row-major order: r = cell / 9, c = cell % 9, so cell 40 is (4, 4). The
        // first empty cell found decides the whole branch.
        for (int cell = 0; cell < 81; cell++) {
            int r = cell / 9;
            int c = cell % 9;
            if (g[r][c] == 0) {
                int count = 0;
                // Only digits that fit are tried, and trying stops once two solutions are counted,
                // so a result of 1 means exactly one solution. Each trial digit is reset to 0
                // afterwards, so g is unchanged when solve returns.
                for (int d = 1; d <= 9 && count < 2; d++) {
                    if (fits(g, r, c, d)) {
                        g[r][c] = d;
                        count += solve(g, solution);
                        g[r][c] = 0;
                    }
                }
                return count;
            }
        }
        // A full grid is copied only while solution[0][0] is still 0. A solved grid never has 0
        // there, so only the first solution is kept, provided the caller passed a zeroed array.
        if (solution[0][0] == 0) {
            for (int r = 0; r < 9; r++) {
                solution[r] = g[r].clone();
            }
        }
        return 1;
    }

    private static boolean fits(int[][] g, int r, int c, int d) {
        for (int i = 0; i < 9; i++) {
            // One pass checks row cell (r, i), column cell (i, c) and the box cell. The box starts
            // at (r/3*3, c/3*3) and i gives the offset (i/3, i%3). For r = 4, c = 7 and i = 5 the
            // box cell is (4, 8).
            if (g[r][i] == d || g[i][c] == d || g[r / 3 * 3 + i / 3][c / 3 * 3 + i % 3] == d) {
                return false;
            }
        }
        return true;
    }

    private static int holes(int[][] g) {
        int n = 0;
        for (int[] row : g) {
            for (int v : row) {
                if (v == 0) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void sudokuSolvedFromTheGamesPageLoadsANewPuzzle() throws Exception {
        ShuDuLevelActivity levels = openFromGamesPage(2131296769, ShuDuLevelActivity.class);
        // The easy button starts a host intent for GameContainerActivity, carrying the play
        // fragment under "content" and EASY under "type".
        levels.findViewById(R.id.easyText).performClick();
        Intent intent = shadowOf(levels).getNextStartedActivity();
        assertEquals(GameContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertSame(ShuDuPlayFragment.class, intent.getSerializableExtra("content"));
        assertSame(ShuDuLevel.EASY, intent.getSerializableExtra("type"));
        GameContainerActivity host = Robolectric.buildActivity(GameContainerActivity.class, intent).setup().visible().get();
        idle();

        ShuDuView board = host.findViewById(R.id.shuDuView);
        RecyclerView pad = host.findViewById(R.id.rvNumBtn);
        int[][] puzzle = grid(board);
        // The givens are copied before any digit is entered, because the live array fills in as
        // play goes on.
        int[][] givens = new int[9][];
        for (int r = 0; r < 9; r++) {
            givens[r] = puzzle[r].clone();
        }
        // An easy puzzle has exactly EASY.holes empty cells.
        assertEquals(ShuDuLevel.EASY.holes, holes(givens));
        int[][] solution = new int[9][9];
        assertEquals(1, solve(givens, solution));

        // Pad position 10 is complete and 11 is next. Both only show a toast while the board is
        // unsolved.
        click(pad, 10); // complete, with empty cells
        assertEquals(host.getString(2131755233), ShadowToast.getTextOfLatestToast());
        click(pad, 11); // next, before a solve
        assertEquals(host.getString(2131755219), ShadowToast.getTextOfLatestToast());

        float cell = board.getWidth() / 9f;
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (givens[r][c] == 0) {
                    // Each hole gets a down and an up at its centre to select it before its digit
                    // is entered.
                    touch(board, MotionEvent.ACTION_DOWN, c * cell + cell / 2, r * cell + cell / 2);
                    touch(board, MotionEvent.ACTION_UP, c * cell + cell / 2, r * cell + cell / 2);
                    click(pad, solution[r][c] - 1);
                }
            }
        }
        click(pad, 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GameRetDialog && dialog.isShowing());
        ((GameRetDialog) dialog).getBinding().firstImage.performClick();
        idle();
        assertFalse(dialog.isShowing());
        int[][] next = grid(board);
        assertEquals(ShuDuLevel.EASY.holes, holes(next));

        host.findViewById(R.id.ivBack).performClick();
        // Back finishes the host activity itself.
        assertTrue(host.isFinishing());
    }

    @Test
    public void sudokuRules() {
        for (ShuDuLevel level : ShuDuLevel.values()) {
            int[][] puzzle = ShuDuPuzzles.getPuzzle(level);
            int[][] solution = new int[9][9];
            assertEquals(level.name(), 1, solve(puzzle, solution));
            // A level's puzzle may have between holes − 8 and holes empty cells; for 40 that is 32
            // to 40.
            assertTrue(level.name(), holes(puzzle) <= level.holes && holes(puzzle) >= level.holes - 8);
            for (int r = 0; r < 9; r++) {
                for (int c = 0; c < 9; c++) {
                    // Every given must match the unique solution.
                    assertTrue(puzzle[r][c] == 0 || puzzle[r][c] == solution[r][c]);
                }
            }
        }

        // The three results of check(), on a solved grid with one cell changed.
        ShuDuView view = new ShuDuView(RuntimeEnvironment.getApplication(), null);
        // A 900 × 900 layout makes each cell 100 px, so a touch at (450, 450) selects cell (4, 4)
        // and one at (50, 50) selects (0, 0).
        view.layout(0, 0, 900, 900);
        int[][] solved = new int[9][9];
        // Solving an empty grid stops after two solutions but leaves the first complete valid grid
        // in solved.
        solve(new int[9][9], solved);
        int[][] open = new int[9][];
        for (int r = 0; r < 9; r++) {
            open[r] = solved[r].clone();
        }
        open[4][4] = 0;
        view.setNumber(open);
        assertEquals(ShuDuView.PlayRet.UNCOMPLETE, view.check());
        touch(view, MotionEvent.ACTION_DOWN, 450, 450);
        // solved % 9 + 1 is always a different digit from 1 to 9 (9 gives 1, 4 gives 5), so the
        // board is full but wrong.
        view.setNewNumber(solved[4][4] % 9 + 1);
        assertEquals(ShuDuView.PlayRet.ERR, view.check());
        view.setNewNumber(solved[4][4]);
        assertEquals(ShuDuView.PlayRet.SUCCESS, view.check());
        // a given cannot be overwritten
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        view.setNewNumber(solved[0][0] % 9 + 1);
        assertEquals(ShuDuView.PlayRet.SUCCESS, view.check());
    }

    // ---- one-stroke ----

    /** Drags over the road's cells in order, starting at its first cell. */
    static void dragRoad(GridView grid, YibiRoad road) {
        // Grid children are indexed by cell number, so a road cell maps directly to the child to
        // touch.
        List<Integer> cells = road.getRoadList();
        for (int i = 0; i < cells.size(); i++) {
            View child = grid.getChildAt(cells.get(i));
            float x = child.getLeft() + child.getWidth() / 2f;
            float y = child.getTop() + child.getHeight() / 2f;
            touch(grid, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
        }
        View last = grid.getChildAt(cells.get(cells.size() - 1));
        // The lift is 1 px inside the last cell's top-left corner, so it stays in that cell.
        touch(grid, MotionEvent.ACTION_UP, last.getLeft() + 1, last.getTop() + 1);
        idle();
    }

    /**
     * Groups are flattened in order. The activity treats group 0's saved count as an index into
     * this flat list, as the resume test shows.
     */
    private static List<YibiRoad> allRoads() {
        List<YibiRoad> all = new ArrayList<>();
        for (List<YibiRoad> group : YibiRoadProvider.getRoadValuesList()) {
            all.addAll(group);
        }
        return all;
    }

    @Test
    public void oneStrokeRoadDrawnFromTheGamesPageSavesAndLoadsTheNext() {
        // Reset to 0 so the activity opens the first road.
        YibiPrefUtil.savePassedPosInLevel(0, 0);
        YiBiActivity activity = openFromGamesPage(2131296772, YiBiActivity.class);
        YibiGridView grid = activity.findViewById(R.id.gridView);
        List<YibiRoad> all = allRoads();
        assertSame(all.get(0), grid.road);
        // The grid has one child per cell of the road's rows × columns.
        assertEquals(all.get(0).getRows() * all.get(0).getColumns(), grid.getChildCount());

        dragRoad(grid, all.get(0));
        // The path holds one entry per step between cells, one fewer than the road's cells; a road
        // of 10 cells leaves 9.
        assertEquals(all.get(0).getRoadList().size() - 1, grid.pathList.size());
        View end = grid.getChildAt(all.get(0).getRoadList().get(all.get(0).getRoadList().size() - 1));
        touch(grid, MotionEvent.ACTION_MOVE, end.getLeft() + 2, end.getTop() + 2); // jitter, then a lift
        touch(grid, MotionEvent.ACTION_UP, end.getLeft() + 2, end.getTop() + 2);
        // The extra move and lift after completion must not show a second result dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GameRetDialog).count());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GameRetDialog && dialog.isShowing());
        ((GameRetDialog) dialog).getBinding().firstImage.performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The next road is loaded into the same grid, its path cleared, and the saved count
        // becomes 1.
        assertSame(all.get(1), grid.road);
        assertEquals(0, grid.pathList.size());
        assertEquals(1, YibiPrefUtil.getPassedPosInLevel(0));

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneStrokeResumesAtTheSavedRoadAndEndsWithTheWinTip() {
        List<YibiRoad> all = allRoads();
        // Saving the last index makes the activity resume on the final road.
        YibiPrefUtil.savePassedPosInLevel(0, all.size() - 1);
        YiBiActivity activity = Robolectric.buildActivity(YiBiActivity.class).setup().visible().get();
        idle();
        YibiGridView grid = activity.findViewById(R.id.gridView);
        YibiRoad last = all.get(all.size() - 1);
        assertSame(last, grid.road);

        // A wrong step (to a cell that is not next to the path's end) is not taken.
        List<Integer> cells = last.getRoadList();
        View start = grid.getChildAt(cells.get(0));
        touch(grid, MotionEvent.ACTION_DOWN, start.getLeft() + 5, start.getTop() + 5);
        int cols = last.getColumns();
        int farCell = cells.get(0);
        for (int cell : cells) {
            // farCell ends as the last road cell more than one orthogonal step from the start.
            // With 4 columns, cells 5 (1, 1) and 11 (2, 3) are 3 steps apart. If no cell
            // qualifies, farCell stays the start.
            if (Math.abs(cell / cols - cells.get(0) / cols) + Math.abs(cell % cols - cells.get(0) % cols) > 1) {
                farCell = cell;
            }
        }
        View far = grid.getChildAt(farCell);
        touch(grid, MotionEvent.ACTION_MOVE, far.getLeft() + 5, far.getTop() + 5);
        touch(grid, MotionEvent.ACTION_UP, far.getLeft() + 5, far.getTop() + 5);
        // The jump is refused, so no path step is recorded.
        assertEquals(0, grid.pathList.size());

        dragRoad(grid, last);
        GameRetDialog dialog = (GameRetDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().firstImage.performClick();
        idle();
        // Pressing next after the last road shows the win toast, keeps the road and leaves the
        // saved index unchanged.
        assertEquals(activity.getString(R.string.win_tip), ShadowToast.getTextOfLatestToast());
        assertSame(last, grid.road);
        assertEquals(all.size() - 1, YibiPrefUtil.getPassedPosInLevel(0));
    }

    @Test
    public void oneStrokeRoadsAreStableNeighbourSteps() {
        // The provider returns the same list instance on every call, so the identity checks below
        // work.
        assertSame(YibiRoadProvider.getRoadValuesList(), YibiRoadProvider.getRoadValuesList());
        List<List<YibiRoad>> groups = YibiRoadProvider.getRoadValuesList();
        for (int g = 0; g < groups.size(); g++) {
            assertEquals(g, YibiRoadProvider.getIndexOf(groups.get(g)));
            for (YibiRoad road : groups.get(g)) {
                assertTrue(road.getColumns() <= 5 && road.getRows() <= 6);
                List<Integer> cells = road.getRoadList();
                assertEquals(cells.size(), new java.util.HashSet<>(cells).size());
                for (int i = 0; i < cells.size(); i++) {
                    int cell = cells.get(i);
                    assertTrue(cell >= 0 && cell < road.getRows() * road.getColumns());
                    if (i > 0) {
                        int prev = cells.get(i - 1);
                        int dr = Math.abs(cell / road.getColumns() - prev / road.getColumns());
                        int dc = Math.abs(cell % road.getColumns() - prev % road.getColumns());
                        // Consecutive cells must be exactly one row or one column apart. With 5
                        // columns, 7 to 12 is (1, 2) to (2, 2).
                        assertEquals(1, dr + dc);
                    }
                }
            }
        }
        // getIndexOf matches by identity; an equal copy of group 0 is not found.
        assertEquals(-1, YibiRoadProvider.getIndexOf(new ArrayList<>(groups.get(0))));
    }

    // ---- pin the gap ----

    /** Smallest angle between a pinned point (after turning for ms more) and straight down. */
    private static float nearestToLanding(JfczView view, long ms) {
        float nearest = 360f;
        List<JfczPoint> pinned = new ArrayList<>(view.presetPoints);
        pinned.addAll(view.landedPoints);
        for (JfczPoint point : pinned) {
            // Each pinned point turns by direction × speed × ms. Its distance from 90° is folded
            // into 0 to 180. The +540 keeps Java's remainder non-negative: 100° gives 10, and −80°
            // gives 170.
            float angle = point.angle + view.rotateDirection * view.rotateSpeed * ms;
            float d = Math.abs((((angle - 90f) % 360f) + 540f) % 360f - 180f);
            nearest = Math.min(nearest, d);
        }
        return nearest;
    }

    private static long flightTime(JfczView view) {
        // The next pin to shoot is the last waiting one, the same one land removes. Its distance
        // to the landing line centerY × 0.9 − pointRadius, divided by shootSpeed, is the flight
        // time used as ms.
        JfczPoint next = view.waitingPoints.get(view.waitingPoints.size() - 1);
        return (long) ((next.position - (view.centerY * 0.9 - view.pointRadius)) / view.shootSpeed);
    }

    /** The angle (degrees) within which two pins on the disk touch. */
    private static float touchAngle(JfczView view) {
        // Two pins of radius pointRadius at distance lineLength touch when their chord is 2 ×
        // pointRadius, at 2·asin(pointRadius / lineLength). For 10 and 100 that is about 11.5°.
        return (float) Math.toDegrees(2 * Math.asin(view.pointRadius / view.lineLength));
    }

    /** Waits until a pin shot now lands well clear of every pin, then shoots it and lets it land. */
    private static void shootClear(JfczView view) {
        // Polls in 10 ms steps, at most 2000 times, until the projected gap exceeds the touch
        // angle plus a 12° margin.
        for (int i = 0; i < 2000 && nearestToLanding(view, flightTime(view)) < touchAngle(view) + 12f; i++) {
            idleFor(10);
        }
        // The flight time is taken before the click, while the pin is still waiting. The extra 200
        // ms lets the landing finish.
        long flight = flightTime(view);
        view.performClick();
        idleFor(flight + 200);
    }

    @Test
    public void pinTheGapPlayedFromTheGamesPage() {
        JfczActivity activity = openFromGamesPage(2131296771, JfczActivity.class);
        JfczView view = activity.findViewById(R.id.jfczView);
        // Waiting 50 ms lets the round start before playing is checked.
        idleFor(50);
        assertTrue(view.playing);
        // Level data is built with the view's own maximum pin count, as the game builds it.
        JfczLevelData level1 = new JfczLevelDataProvider(view.getMaxPointCount()).getLevelData(1);
        assertEquals(level1.initCount, view.presetPoints.size());
        assertEquals(level1.restCount, view.waitingPoints.size());

        // Every pin placed clear of the others: success, and the next level is saved.
        while (!view.waitingPoints.isEmpty()) {
            shootClear(view);
            // Every shot except the last must leave the round still playing.
            assertTrue(view.waitingPoints.isEmpty() || view.playing);
        }
        assertEquals(level1.restCount, view.landedPoints.size());
        assertFalse(view.playing);
        GameRetDialog won = (GameRetDialog) ShadowDialog.getLatestDialog();
        assertTrue(won.isShowing());
        won.getBinding().firstImage.performClick();
        idle();
        JfczLevelData level2 = new JfczLevelDataProvider(view.getMaxPointCount()).getLevelData(2);
        assertTrue(view.playing);
        assertEquals(level2.restCount, view.waitingPoints.size());
        // Winning level 1 saves level 2 under "key_level" in the "jfcz" preferences.
        assertEquals(2, activity.getSharedPreferences("jfcz", Context.MODE_PRIVATE).getInt("key_level", 0));

        // Two pins shot one right after the other land on each other: the level fails and restarts.
        shootClear(view);
        // Waiting for a clear spot means the coming failure comes from the two quick pins, not
        // from an existing one.
        for (int i = 0; i < 2000 && nearestToLanding(view, flightTime(view)) < touchAngle(view) + 12f; i++) {
            idleFor(10);
        }
        long flight = flightTime(view);
        // The two clicks come with no time between them, so the second pin lands where the first
        // has just stuck.
        view.performClick();
        view.performClick();
        idleFor(flight + 300);
        assertFalse(view.playing);
        GameRetDialog lost = (GameRetDialog) ShadowDialog.getLatestDialog();
        // The loss shows a new dialog, not the earlier win dialog.
        assertNotSame(won, lost);
        assertTrue(lost.isShowing());
        lost.getBinding().firstImage.performClick();
        idle();
        assertTrue(view.playing);
        // Retrying restarts level 2 with a full set of waiting pins, no landed ones and the saved
        // level still 2.
        assertEquals(level2.restCount, view.waitingPoints.size());
        assertEquals(0, view.landedPoints.size());
        assertEquals(2, activity.getSharedPreferences("jfcz", Context.MODE_PRIVATE).getInt("key_level", 0));

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinTheGapLandingCollisionAndLevels() {
        JfczView view = new JfczView(RuntimeEnvironment.getApplication(), null);
        // The view is laid out by hand, and its round is built from the counts set here, without
        // starting any animation.
        view.layout(0, 0, 400, 800);
        view.initCount = 1;
        view.restCount = 2;
        view.buildRound();
        view.playing = true;
        // result[0] counts successes and result[1] failures.
        final int[] result = new int[2];
        view.setOnGameFinishedListener(new OnGameFinished() {
            @Override
            public void onSuccess() {
                result[0]++;
            }

            @Override
            public void onFail() {
                result[1]++;
            }
        });
        JfczPoint preset = view.presetPoints.get(0);
        // The single preset pin sits at 270°, opposite the 90° landing spot.
        assertEquals(270f, preset.angle, 0.01f);

        // A pin reaching the landing line far from the preset pin sticks to the disk.
        JfczPoint first = land(view);
        assertTrue(view.landedPoints.contains(first));
        assertTrue(view.playing);
        assertSame(first, AppHelper.findPoint(view.landedPoints));
        assertSame(preset, AppHelper.findPoint(view.presetPoints));

        // The next one lands where the first still is: they collide and the round fails.
        JfczPoint second = land(view);
        assertFalse(view.landedPoints.contains(second));
        assertFalse(view.playing);
        assertEquals(0, result[0]);
        assertEquals(1, result[1]);
        assertTrue(AppHelper.isColliding(first, second, view.pointRadius));
        // The first landed pin and the preset pin, 180° apart, do not collide, and a null partner
        // never collides.
        assertFalse(AppHelper.isColliding(first, preset, view.pointRadius));
        assertFalse(AppHelper.isColliding(first, null, view.pointRadius));
        assertNull(AppHelper.findPoint(new ArrayList<JfczPoint>()));

        // Levels 1..LEVEL_COUNT, growing, never more pins than fit; none outside.
        JfczLevelDataProvider provider = new JfczLevelDataProvider(12);
        // Level numbers outside 1 to LEVEL_COUNT give null.
        assertNull(provider.getLevelData(0));
        assertNull(provider.getLevelData(JfczLevelDataProvider.LEVEL_COUNT + 1));
        JfczLevelData prev = null;
        for (int level = 1; level <= JfczLevelDataProvider.LEVEL_COUNT; level++) {
            JfczLevelData data = provider.getLevelData(level);
            assertNotNull(data);
            // Each level has at least one pin to shoot, fits within the 12 pins given to the
            // provider, and turns faster than the level before.
            assertTrue(data.restCount > 0 && data.initCount + data.restCount <= 12);
            if (prev != null) {
                assertTrue(data.rotateSpeed > prev.rotateSpeed);
            }
            prev = data;
        }
    }

    /** Moves the next waiting pin to the landing line as a finished shot would. */
    private static JfczPoint land(JfczView view) {
        JfczPoint point = view.waitingPoints.remove(view.waitingPoints.size() - 1);
        // The pin is placed on the landing line and added to the flying pins. The end listener is
        // called directly, so the view's landing logic runs without an animation.
        point.position = (float) (view.centerY * 0.9 - view.pointRadius);
        point.y = point.position;
        StepInfo step = new StepInfo(0);
        point.step = step;
        view.flyingPoints.add(point);
        new PointBiuEndListener(view, point, step).onAnimationEnd(null);
        return point;
    }
}
