/*
 * Drives each game screen under Robolectric, feeding it clicks, touch gestures and dialog presses,
 * then checks view state, toasts, shown dialogs and saved progress. Fragment games are launched
 * with GameContainerActivity.start from a bare caller activity. The intent that call records is
 * then replayed into a real host, so each screen gets the extras the app would send. The sudoku
 * and one-stroke tests reuse the grid reader, solver and road-drag helpers of GamesTest. The
 * one-stroke test resets saved progress first, because its lock and counter assertions expect
 * every group to start at zero.
 */
package flc.ast;

import static flc.ast.UiSupport.click;
import static flc.ast.UiSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valtaza.game.CrazyBombFragment;
import com.valtaza.game.CrazyBombSetDialog;
import com.valtaza.game.ShuDuLevelFragment;
import com.valtaza.game.ShuDuPlayFragment;
import com.valtaza.game.TurnTableFragment;
import com.valtaza.game.YibiActivity;
import com.valtaza.game.YibiPassDialog;
import com.valtaza.game.adapter.YbPageIndicatorAdapter;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuView;
import com.valtaza.game.view.CrazyBombView;
import com.valtaza.game.view.TurnTableListener;
import com.valtaza.game.view.TurnTableView;
import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import flc.ast.activity.GameContainerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import keys.LevelKeys;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The com.valtaza.game screens of the other version, opened directly. */
@RunWith(RobolectricTestRunner.class)
public class GamesOtherVersionTest {

    /**
     * Calls idle() after making the activity visible, so callers look up views only once the work
     * queued during setup has had its chance to run.
     */
    private static GameContainerActivity host(Intent intent) {
        GameContainerActivity host = Robolectric.buildActivity(GameContainerActivity.class, intent).setup().visible().get();
        idle();
        return host;
    }

    /** Opens a fragment the way the app opens its game fragments: GameContainerActivity.start. */
    private static GameContainerActivity open(Class<? extends Fragment> cls, Bundle args) {
        // The bare caller's shadow records the intent that start builds instead of launching it,
        // and getNextStartedActivity hands that intent to host.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GameContainerActivity.start(caller, cls, args);
        return host(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void yibiLevelPagesPlayALevelAndUnlockTheNext() {
        // Both groups are set to zero passed levels, so only level 0 of each is open; the lock
        // icons and the counts of 1 checked later rely on this start.
        YibiPrefUtil.savePassedPosInLevel(0, 0);
        YibiPrefUtil.savePassedPosInLevel(1, 0);
        YibiActivity activity = Robolectric.buildActivity(YibiActivity.class).setup().visible().get();
        idle();
        // Group 0 fills the first pager page, so its level list must have one item per road in the
        // group.
        List<YibiRoad> group = YibiRoadProvider.getRoadValuesList().get(0);
        RecyclerView levels = activity.findViewById(R.id.rvLevel);
        assertEquals(group.size(), levels.getAdapter().getItemCount());
        // Position 1 is the second level; with zero passed it still shows its lock.
        View lock1 = levels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_lock);
        assertEquals(View.VISIBLE, lock1.getVisibility());

        click(levels, 1); // locked
        // A locked level only shows the unfinished-level toast; no play grid appears.
        assertEquals(activity.getString(R.string.game_level_uncomplete_tip), ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.yibiView));

        // Level 0 is open, and clicking it puts the group's first road into the play grid.
        click(levels, 0);
        YibiGridView grid = activity.findViewById(R.id.yibiView);
        assertSame(group.get(0), grid.road);
        // Completing the road shows YibiPassDialog and raises group 0's passed count from 0 to 1.
        GamesTest.dragRoad(grid, group.get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof YibiPassDialog && dialog.isShowing());
        assertEquals(1, YibiPrefUtil.getPassedPosInLevel(0));
        idle();
        // The holder is looked up again after idle() because the list has rebound; level 1's lock
        // is now hidden.
        lock1 = levels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_lock);
        assertEquals(View.GONE, lock1.getVisibility());

        // Next closes the dialog and loads road 1 into the same grid object, so grid still refers
        // to the live view.
        dialog.findViewById(R.id.tvNext).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertSame(group.get(1), grid.road);

        // Back pops only the play fragment, back to the level pages; the activity stays open.
        activity.findViewById(R.id.ivBack).performClick();
        idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());

        // Swiped left by half its width the pager turns to group 2 (its dot lit), whose first level plays.
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // The swipe starts at three quarters of the width and ends at x / 3, a quarter of it, so
        // it moves left by half the width. With a width of 800 it goes from 600 to 200.
        float x = pager.getWidth() * 0.75f;
        float y = pager.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - 50, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x / 3, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x / 3, y, 0));
        idle();
        // Page 1 holds group index 1; the indicator adapter's selected dot follows the page.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView dots = activity.findViewById(R.id.rvIndicator);
        assertEquals(1, ((YbPageIndicatorAdapter) dots.getAdapter()).selectedPos);
        List<YibiRoad> group2 = YibiRoadProvider.getRoadValuesList().get(1);
        // Level 0 is clicked in the list under the pager's child at index 1, and the road it opens
        // must be that group's first.
        click((RecyclerView) ((ViewGroup) pager.getChildAt(1)).findViewById(R.id.rvLevel), 0);
        grid = activity.findViewById(R.id.yibiView);
        assertSame(group2.get(0), grid.road);
        GamesTest.dragRoad(grid, group2.get(0));
        // Group 1's count rises on its own, separate from group 0's count of 1 set earlier.
        assertEquals(1, YibiPrefUtil.getPassedPosInLevel(1));
    }

    @Test
    public void yibiUnlockCountIsKeptPerGroup() {
        // Counts are stored per group index, so writing group 1 leaves group 0's value unchanged.
        YibiPrefUtil.savePassedPosInLevel(0, 2);
        YibiPrefUtil.savePassedPosInLevel(1, 5);
        assertEquals(2, YibiPrefUtil.getPassedPosInLevel(0));
        assertEquals(5, YibiPrefUtil.getPassedPosInLevel(1));
        // joinKey appends the group index to the base key, which gives each group its own stored
        // entry.
        assertEquals("key_pass_pos1", LevelKeys.joinKey(1, "key_pass_pos"));
        YibiPrefUtil.savePassedPosInLevel(2, 0);
        assertEquals(0, YibiPrefUtil.getPassedPosInLevel(2));
    }

    @Test
    public void shuDuLevelListOpensAPuzzleThatPlaysToTheNext() throws Exception {
        // With null arguments the level list shows every ShuDuLevel, one row per constant.
        GameContainerActivity list = open(ShuDuLevelFragment.class, null);
        RecyclerView levels = list.findViewById(R.id.rvLevel);
        assertEquals(ShuDuLevel.values().length, levels.getAdapter().getItemCount());
        // Position 2 is MEDIUM. The click starts a host activity whose intent names the play
        // fragment under "content" and the level under "type".
        click(levels, 2);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertSame(ShuDuPlayFragment.class, intent.getSerializableExtra("content"));
        assertSame(ShuDuLevel.MEDIUM, intent.getSerializableExtra("type"));

        GameContainerActivity play = host(intent);
        ShuDuView board = play.findViewById(R.id.shuDuView);
        RecyclerView pad = play.findViewById(R.id.rvNumBtn);
        // grid returns the view's own array, which fills as digits are entered. The copy keeps the
        // original holes, so the loop below still knows which cells to fill.
        int[][] givens = GamesTest.grid(board);
        int[][] copy = new int[9][];
        for (int r = 0; r < 9; r++) {
            copy[r] = givens[r].clone();
        }
        int[][] solution = new int[9][9];
        // The puzzle must have exactly one solution; solution receives it.
        assertEquals(1, GamesTest.solve(copy, solution));
        // Each cell is a ninth of the board's width, and the tap goes to a cell's centre. With a
        // width of 900, row 2 column 3 is tapped at (350, 250).
        float cell = board.getWidth() / 9f;
        long now = SystemClock.uptimeMillis();
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (copy[r][c] == 0) {
                    board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                            c * cell + cell / 2, r * cell + cell / 2, 0));
                    // Pad positions 0 to 8 hold digits 1 to 9, hence the minus one.
                    click(pad, solution[r][c] - 1);
                }
            }
        }
        // Pad position 10 is the complete button; on a solved board it shows an AlertDialog.
        click(pad, 10);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(done.isShowing());
        // The positive button loads the next puzzle. Holes on the board show that a new unsolved
        // grid replaced the filled one.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        int[][] next = GamesTest.grid(board);
        int holes = 0;
        for (int[] row : next) {
            for (int v : row) {
                holes += v == 0 ? 1 : 0;
            }
        }
        assertTrue(holes > 0);
    }

    @Test
    public void crazyBombOpensBoxesEndsOnABombAndSetsTheBombCount() {
        // The default board has 25 boxes, 5 of them bombs.
        GameContainerActivity activity = open(CrazyBombFragment.class, null);
        CrazyBombView board = activity.findViewById(R.id.crazyBombView);
        List<CrazyBombView.Box> boxes = board.adapter.dataList;
        assertEquals(25, boxes.size());
        assertEquals(5, bombs(boxes));
        int safe = -1;
        int bomb = -1;
        // After this loop, bomb and safe hold the last index of each kind.
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).bomb) {
                bomb = i;
            } else {
                safe = i;
            }
        }
        // performItemClick takes the box index as both position and id.
        board.performItemClick(board.getChildAt(safe), safe, safe);
        assertEquals(1, board.openCount);
        assertTrue(boxes.get(safe).open);
        View replay = activity.findViewById(R.id.ivReplay);
        // Opening a safe box keeps the replay button hidden while play goes on.
        assertEquals(View.GONE, replay.getVisibility());

        // Opening a bomb ends the round with the complete toast and shows replay.
        board.performItemClick(board.getChildAt(bomb), bomb, bomb);
        assertEquals(activity.getString(R.string.tip_complete), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, replay.getVisibility());
        // After the end, clicking a box that is still closed leaves it closed.
        int other = boxes.indexOf(firstClosed(boxes));
        board.performItemClick(board.getChildAt(other), other, other);
        assertFalse(boxes.get(other).open);

        // Replay resets the open count. The adapter's list is read again rather than through the
        // old boxes reference.
        replay.performClick();
        assertEquals(0, board.openCount);
        assertNull(firstOpen(board.adapter.dataList));

        activity.findViewById(R.id.ivSet).performClick();
        idle();
        CrazyBombSetDialog dialog = (CrazyBombSetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        PickerView picker = dialog.findViewById(R.id.pickerView);
        // The drag runs from 3 × item to item, upward by two fifths of the picker's height, and
        // leaves the selection at position 2.
        float item = picker.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 3 * item, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 2 * item, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, item, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 10, item, 0));
        assertEquals(2, picker.getSelectedPosition());
        dialog.findViewById(R.id.ivConfirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Confirming position 2 gives a bomb count of 3 and rebuilds the board at the same size of
        // 25.
        assertEquals(3, board.bombCount);
        assertEquals(3, bombs(board.adapter.dataList));
        assertEquals(25, board.adapter.dataList.size());

        // Placing bombs: exactly the asked number, at changing places.
        for (int count = 0; count <= 12; count++) {
            // For every count from 0 to 12, createBoxList places exactly that many bombs among 25
            // boxes.
            assertEquals(count, bombs(board.createBoxList(25, count)));
        }
        // Two 12-bomb layouts compared as strings must differ, so placement varies between calls.
        assertNotEquals(bombPlaces(board.createBoxList(25, 12)), bombPlaces(board.createBoxList(25, 12)));
    }

    /**
     * Builds one character per box so layouts can be compared with equals; bomb, safe, bomb gives
     * "x.x".
     */
    private static String bombPlaces(List<CrazyBombView.Box> boxes) {
        StringBuilder sb = new StringBuilder();
        for (CrazyBombView.Box box : boxes) {
            sb.append(box.bomb ? 'x' : '.');
        }
        return sb.toString();
    }

    private static int bombs(List<CrazyBombView.Box> boxes) {
        int n = 0;
        for (CrazyBombView.Box box : boxes) {
            n += box.bomb ? 1 : 0;
        }
        return n;
    }

    /**
     * Returns null when every box is open.
     */
    private static CrazyBombView.Box firstClosed(List<CrazyBombView.Box> boxes) {
        for (CrazyBombView.Box box : boxes) {
            if (!box.open) {
                return box;
            }
        }
        return null;
    }

    /**
     * A null result means no box is open, which the replay check relies on.
     */
    private static CrazyBombView.Box firstOpen(List<CrazyBombView.Box> boxes) {
        for (CrazyBombView.Box box : boxes) {
            if (box.open) {
                return box;
            }
        }
        return null;
    }

    @Test
    public void turnTableSpinsToARandomStopAndReportsTheEnd() {
        // Registers the spin sound's resource URI with the shadow player, with a 500 ms duration
        // and no preparation delay, so the fragment can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.game_turn_rabbit),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        GameContainerActivity activity = open(TurnTableFragment.class, null);
        TurnTableView table = activity.findViewById(R.id.turnTableView);
        View start = activity.findViewById(R.id.ivStart);
        // The fragment's own listener is kept and wrapped. Its callbacks still run, and each event
        // records the start button's visibility just after them.
        TurnTableListener fragment = table.listener;
        List<String> events = new ArrayList<>();
        table.setListener(new TurnTableListener() {
            @Override
            public void onRotateStart() {
                fragment.onRotateStart();
                events.add("start, button " + start.getVisibility());
            }

            @Override
            public void onRotateEnd() {
                fragment.onRotateEnd();
                events.add("end, button " + start.getVisibility());
            }
        });
        start.performClick();
        // The stop angle is set as soon as the spin starts and lies in [0, 360).
        float stop = table.currentAngle;
        assertTrue(stop >= 0 && stop < 360);
        assertTrue(table.tableView.getAnimation() != null);
        // Advancing the main looper by the spin's duration plus 500 ms lets the animation finish
        // and the end callback fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(table.duration + 500));
        // The button is hidden during the spin and shown again at its end, in that order.
        assertEquals(Arrays.asList("start, button " + View.INVISIBLE, "end, button " + View.VISIBLE), events);
        assertEquals(View.VISIBLE, start.getVisibility());
    }
}
