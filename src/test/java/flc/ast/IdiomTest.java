/*
 * Runs the idiom games end to end under Robolectric: a crossword where hidden grid characters are
 * tapped in from a pool, a four-choice quiz matching an idiom to its explanation, and an
 * elimination board where four picked characters must spell an idiom, plus checks on level data,
 * stored passes and database setup. Helpers follow the intent each screen starts and build the
 * next activity from it, so tests walk the same path as a user from home. setUp clears both
 * preference stores, the static current crossword level and the shared picked list, and tearDown
 * closes the shared idiom database, since those statics and stores would otherwise carry over
 * between tests. Timed behaviour is driven by idling the main looper for set spans.
 */
package flc.ast;

import static flc.ast.UiSupport.await;
import static flc.ast.UiSupport.clickItem;
import static flc.ast.UiSupport.idle;
import static flc.ast.UiSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.util.IdiomSpUtil;
import com.valtaza.idiom.lib.xx.IdiomXxProvider;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

import app.helper.IdiomDbHolder;
import app.helper.AppHelper;
import app.helper.LoadIdiomPinjieList;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.IdiomPjActivity;
import flc.ast.activity.IdiomPjCallback;
import flc.ast.activity.IdiomXxActivity;
import flc.ast.activity.SelPassIdiomActivity;
import flc.ast.adapter.IdiomGuessAdapter;
import flc.ast.adapter.IdiomPjCellAdapter;
import flc.ast.databinding.ActivityIdiomGuessBinding;
import flc.ast.databinding.ActivityIdiomPjBinding;
import flc.ast.databinding.ActivityIdiomXxBinding;
import flc.ast.databinding.ActivitySelPassIdiomBinding;
import flc.ast.dialog.IdiomGameRetDialog;
import flc.ast.fragment.GamesFragment;
import flc.ast.fragment.KnowledgeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The idiom games (Games/Knowledge page -> IdiomGameActivity) on the shipped idiom database. */
@RunWith(RobolectricTestRunner.class)
public class IdiomTest {

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Reads the last intent the given activity started, checks it targets cls, then builds and
        // sets up that activity with the same intent so any extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Whether the view's background was made from the drawable resource. */
    private static void assertBackground(int resId, View view) {
        // Compares constant states because each getDrawable call makes a new Drawable object,
        // while drawables inflated from one resource share a constant state.
        assertSame(view.getContext().getDrawable(resId).getConstantState(), view.getBackground().getConstantState());
    }

    @Before
    public void setUp() {
        // Both stores hold pass levels the tests read, so clearing them lets every test start with
        // only the first level open.
        IdiomSpUtil.spUtils.sp.edit().clear().commit();
        SPUtils.getInstance("").sp.edit().clear().commit();
        // The current crossword level is static, so a level left by an earlier test would
        // otherwise leak into the next.
        IdiomPjActivity.sIdiomPj = null;
        // The picked list is static as well and must start empty for each test.
        picked.clear();
    }

    @After
    public void tearDown() {
        // The holder is a singleton, so its open connection would otherwise outlive the test.
        IdiomDbHolder.getInstance().database.close();
    }

    /** The app starts on its home screen, which puts the idiom database in place. */
    private static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private static View fragmentView(HomeActivity home, Class<? extends Fragment> cls, int id) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                // Returns the view with that id inside the first attached fragment of the given
                // class.
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static IdiomGameActivity openIdiomGame() {
        HomeActivity home = startHome();
        // The Games page view with this raw id is expected to start IdiomGameActivity.
        fragmentView(home, GamesFragment.class, 2131296387).performClick();
        return next(home, IdiomGameActivity.class);
    }

    /**
     * Returns the first pool character with that text not already used, so repeated characters are
     * handed out one per call.
     */
    private static IdiomPjCell firstFreePoolCell(List<IdiomPjCell> pool, String word) {
        for (IdiomPjCell cell : pool) {
            if (!cell.isSelected() && cell.getAnswerWord().equals(word)) {
                return cell;
            }
        }
        throw new AssertionError("no free pool character " + word);
    }

    /** Fills the selected cell with the pool character of the given word and lets it land. */
    private static void fillSelected(IdiomPjActivity pj, String word) {
        List<IdiomPjCell> pool = IdiomPjActivity.getCharAdapter(pj).getData();
        // Finds the pool position of an unused matching character and taps that row; the 400 ms
        // idle lets the delayed placement finish before the next read.
        int index = pool.indexOf(firstFreePoolCell(pool, word));
        clickItem(((ActivityIdiomPjBinding) pj.mDataBinding).recyclerView, index);
        idleFor(400);
    }

    private static IdiomPjActivity openLevel1FromList() {
        IdiomGameActivity game = openIdiomGame();
        game.findViewById(R.id.singlePlayLayout).performClick();
        SelPassIdiomActivity list = next(game, SelPassIdiomActivity.class);
        ActivitySelPassIdiomBinding binding = list.mDataBinding;
        // The level list fills asynchronously, so this waits until the first page's 24 entries are
        // in before tapping the first.
        await(() -> binding.recyclerView.getAdapter().getItemCount() == 24);
        clickItem(binding.recyclerView, 0);
        IdiomPjActivity pj = next(list, IdiomPjActivity.class);
        idle();
        return pj;
    }

    @Test
    public void crosswordFromListFillLevel1RightLoadsLevel2AndSavesPass() {
        IdiomGameActivity game = openIdiomGame();
        game.findViewById(R.id.singlePlayLayout).performClick();
        SelPassIdiomActivity list = next(game, SelPassIdiomActivity.class);
        ActivitySelPassIdiomBinding binding = list.mDataBinding;
        await(() -> binding.recyclerView.getAdapter().getItemCount() == 24);
        // A visible next-page arrow means levels exist past the first 24.
        assertEquals(View.VISIBLE, binding.secondImageView.getVisibility());
        // Level 2 is still locked.
        clickItem(binding.recyclerView, 1);
        assertEquals(list.getString(R.string.tip_pass_not_unlock), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        // The second page holds the rest of the 30 levels and no next page.
        binding.secondImageView.performClick();
        // With 30 levels at 24 per page, page two holds 6, and the arrow hides because there is no
        // third page.
        await(() -> binding.recyclerView.getAdapter().getItemCount() == 6);
        assertEquals(View.INVISIBLE, binding.secondImageView.getVisibility());
        binding.imageView.performClick();
        await(() -> binding.recyclerView.getAdapter().getItemCount() == 24);

        clickItem(binding.recyclerView, 0);
        IdiomPjActivity pj = next(list, IdiomPjActivity.class);
        idle();
        // The list tap publishes the chosen level through the static sIdiomPj.
        assertEquals(1, IdiomPjActivity.sIdiomPj.getId());
        IdiomPjCellAdapter cells = IdiomPjActivity.getCellAdapter(pj);
        // The selection moves to the next waiting cell after each character lands.
        while (cells.selectedPos >= 0) {
            fillSelected(pj, cells.getItem(cells.selectedPos).getAnswerWord());
        }
        // The answer check and the move to level 2 happen after the last fill, so the test idles
        // and then waits for the level id to change.
        idleFor(600);
        await(() -> IdiomPjActivity.sIdiomPj.getId() == 2);
        // The stored pass rises to 2; the fallback 1 matches an unset pass, so a missing write
        // would fail here.
        assertEquals(2, IdiomSpUtil.spUtils.sp.getInt("key_idiom_pj_pass", 1));
        idle();
        // On the new level a waiting cell is selected again and the pool is exactly the new
        // level's word cells.
        assertTrue(cells.selectedPos >= 0);
        assertTrue(cells.getItem(cells.selectedPos).isWait2FillWord());
        assertEquals(IdiomPjActivity.sIdiomPj.getWordCells(), IdiomPjActivity.getCharAdapter(pj).getData());
    }

    @Test
    public void crosswordWrongFullGridReturnsOnlyTheWrongCharacters() {
        IdiomPjActivity pj = openLevel1FromList();
        IdiomPjCellAdapter cells = IdiomPjActivity.getCellAdapter(pj);
        // Level 1: 一心一意 across and 心花怒放 down; 怒 and 放 are swapped.
        List<IdiomPjCell> filled = new ArrayList<>();
        while (cells.selectedPos >= 0) {
            IdiomPjCell cell = cells.getItem(cells.selectedPos);
            String word = cell.getAnswerWord();
            // Every other cell still gets its own answer, which makes the rejected set exactly the
            // two swapped cells.
            String put = word.equals("怒") ? "放" : word.equals("放") ? "怒" : word;
            fillSelected(pj, put);
            filled.add(cell);
        }
        idleFor(600);
        // Once the full grid is checked, cells holding a wrong character lose their pick
        // (getSelWordCell is null) while right ones keep it.
        for (IdiomPjCell cell : filled) {
            boolean swapped = cell.getAnswerWord().equals("怒") || cell.getAnswerWord().equals("放");
            assertEquals(swapped, cell.getSelWordCell() == null);
        }
        // In the pool only 一 stays used; the swapped characters went back unselected.
        for (IdiomPjCell poolCell : IdiomPjActivity.getCharAdapter(pj).getData()) {
            assertEquals(poolCell.getAnswerWord().equals("一"), poolCell.isSelected());
        }
        // A wrong grid leaves the level and the stored pass at 1.
        assertEquals(1, IdiomPjActivity.sIdiomPj.getId());
        assertEquals(1, IdiomSpUtil.spUtils.sp.getInt("key_idiom_pj_pass", 1));
        // A filled cell tapped again gives its character back to the pool.
        IdiomPjCell right = filled.get(0);
        int pos = cells.getData().indexOf(right);
        IdiomPjCell given = right.getSelWordCell();
        // Taps the cell in the grid's stkRecycleView, not the pool's recyclerView.
        clickItem(((ActivityIdiomPjBinding) pj.mDataBinding).stkRecycleView, pos);
        idleFor(400);
        assertNull(right.getSelWordCell());
        assertFalse(given.isSelected());
        // The emptied cell becomes the selected one again, ready for a new character.
        assertEquals(pos, cells.selectedPos);
    }

    @Test
    public void crosswordCountdownEndsInResultDialog() {
        IdiomPjActivity pj = openLevel1FromList();
        // Level 1 has two idioms: 30 seconds (the test clock adds a little to each tick).
        idleFor(28_000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof IdiomGameRetDialog);
        idleFor(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof IdiomGameRetDialog);
        assertTrue(dialog.isShowing());
        // Try again restarts the countdown; exit leaves the game.
        dialog.findViewById(R.id.negativeView).performClick();
        assertFalse(dialog.isShowing());
        idleFor(1100);
        assertEquals("29", ((TextView) pj.findViewById(R.id.tvTime)).getText().toString());
        // A further 31 s runs the new countdown out and reopens the same dialog; positiveView then
        // finishes the level screen.
        idleFor(31_000);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positiveView).performClick();
        assertTrue(pj.isFinishing());
    }

    @Test
    public void quizFromKnowledgePageRightAndWrong() {
        HomeActivity home = startHome();
        // The Knowledge page view with this raw id also starts IdiomGameActivity, where
        // twoPlayersLayout leads to the quiz.
        fragmentView(home, KnowledgeFragment.class, 2131296386).performClick();
        IdiomGameActivity game = next(home, IdiomGameActivity.class);
        game.findViewById(R.id.twoPlayersLayout).performClick();
        IdiomGuessActivity guess = next(game, IdiomGuessActivity.class);
        ActivityIdiomGuessBinding binding = guess.mDataBinding;
        IdiomGuessAdapter adapter = IdiomGuessActivity.getGuessAdapter(guess);
        // The four choice rows load asynchronously, so the test waits for them before reading the
        // answer.
        await(() -> adapter.getItemCount() == 4);
        idle();
        Idiom answer = IdiomGuessActivity.getGame(guess).getAnswerIdiom();
        assertEquals(answer.getExplanation(), binding.answerText.getText().toString());
        int right = adapter.getData().indexOf(answer);
        // The wrong row is the one after the right one, wrapping: right at 3 gives wrong at 0.
        int wrong = (right + 1) % 4;

        clickItem(binding.recyclerView, wrong);
        idle();
        View wrongRow = binding.recyclerView.findViewHolderForAdapterPosition(wrong).itemView;
        // A wrong pick gives its row the background with this raw id, and after 600 ms the
        // question is unchanged.
        assertBackground(2131231218, wrongRow);
        idleFor(600);
        assertSame(answer, IdiomGuessActivity.getGame(guess).getAnswerIdiom());

        List<?> before = adapter.getData();
        clickItem(binding.recyclerView, right);
        idle();
        View rightRow = binding.recyclerView.findViewHolderForAdapterPosition(right).itemView;
        assertBackground(2131232284, rightRow);
        idleFor(600);
        // A right pick replaces the adapter's list with a new one, detected by identity against
        // the old list.
        await(() -> adapter.getData() != before);
        idle();
        Idiom next = IdiomGuessActivity.getGame(guess).getAnswerIdiom();
        assertEquals(next.getExplanation(), binding.answerText.getText().toString());
        // On the new question every row is back to one shared background with this raw id.
        for (int i = 0; i < 4; i++) {
            View row = binding.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            assertBackground(2131232253, row);
        }
    }

    @Test
    public void eliminationClearLevel1LoadsLevel2() {
        IdiomGameActivity game = openIdiomGame();
        // threePlayersLayout leads to the elimination board.
        game.findViewById(R.id.threePlayersLayout).performClick();
        IdiomXxActivity xx = next(game, IdiomXxActivity.class);
        idle();
        ActivityIdiomXxBinding binding = xx.mDataBinding;
        IdiomXxView board = binding.idiomXxView;
        List<String> idioms = IdiomXxProvider.getIdiomList(1);
        // Each idiom puts its four characters on the board as separate child views.
        assertEquals(idioms.size() * 4, board.getChildCount());
        // Picks each idiom's characters in order; after 700 ms the match leaves the board and is
        // written into answer slot k.
        for (int k = 0; k < idioms.size(); k++) {
            String idiom = idioms.get(k);
            for (int i = 0; i < 4; i++) {
                cellView(board, idiom.substring(i, i + 1)).performClick();
            }
            idleFor(700);
            assertEquals(idiom, IdiomXxActivity.getIdiomAdapter(xx).getData().get(k));
        }
        // An empty board means the level is done; after 1 s level 2's pieces appear, its answer
        // slots start empty and key_pass reaches 2.
        assertEquals(0, board.getChildCount());
        assertEquals("恭喜您完成了本关", ShadowToast.getTextOfLatestToast());
        idleFor(1000);
        assertEquals(IdiomXxProvider.getIdiomList(2).size() * 4, board.getChildCount());
        assertEquals(Collections.nCopies(IdiomXxProvider.getIdiomList(2).size(), ""),
                IdiomXxActivity.getIdiomAdapter(xx).getData());
        assertEquals(2, SPUtils.getInstance("").sp.getInt("key_pass", 1));
    }

    /** Board characters already picked in the current selection. */
    private static final List<View> picked = new ArrayList<>();

    /** A board character still in play with the given text, not picked yet. */
    private static View cellView(IdiomXxView board, String word) {
        for (int i = 0; i < board.getChildCount(); i++) {
            TextView tv = (TextView) board.getChildAt(i);
            // Skips disabled pieces and those already picked, so a repeated character resolves to
            // a different piece each time.
            if (tv.isEnabled() && word.contentEquals(tv.getText()) && !picked.contains(tv)) {
                // Recording the piece is what makes the next call for the same character return
                // another one; callers clear the list before each new selection.
                picked.add(tv);
                return tv;
            }
        }
        throw new AssertionError("no board character " + word);
    }

    @Test
    public void eliminationWrongFourClearsTheSelection() {
        // Pass 1 makes IdiomXxActivity, built directly here, start on the level whose idioms are
        // read from getIdiomList(1).
        SPUtils.getInstance("").put("key_pass", 1);
        IdiomXxActivity xx = Robolectric.buildActivity(IdiomXxActivity.class).setup().get();
        idle();
        IdiomXxView board = ((ActivityIdiomXxBinding) xx.mDataBinding).idiomXxView;
        List<String> idioms = IdiomXxProvider.getIdiomList(1);
        // The first characters of two idioms and two more do not spell an idiom.
        String wrong = idioms.get(0).substring(0, 2) + idioms.get(1).substring(0, 2);
        picked.clear();
        for (int i = 0; i < 4; i++) {
            cellView(board, wrong.substring(i, i + 1)).performClick();
        }
        idleFor(700);
        // A wrong four leaves every piece on the board and every answer slot empty.
        assertEquals(idioms.size() * 4, board.getChildCount());
        assertEquals(Collections.nCopies(idioms.size(), ""), IdiomXxActivity.getIdiomAdapter(xx).getData());
        // The same characters can then start the right idiom.
        picked.clear();
        for (int i = 0; i < 4; i++) {
            cellView(board, idioms.get(0).substring(i, i + 1)).performClick();
        }
        idleFor(700);
        assertEquals(idioms.get(0), IdiomXxActivity.getIdiomAdapter(xx).getData().get(0));
    }

    @Test
    public void crosswordContentParsingPoolAndAnswerCheck() {
        IdiomPj pj = new IdiomPj();
        pj.setId(7);
        // Idiom 一心一意 at row 2, column 2 across gives (2,2) (2,3) (2,4) (2,5); 心花怒放 at row 2,
        // column 3 down gives (2,3) (3,3) (4,3) (5,3); hide marks (2,4) and (5,3).
        pj.setContent("{\"idioms\":[{\"w\":\"一心一意\",\"r\":2,\"c\":2,\"d\":\"h\"},"
                + "{\"w\":\"心花怒放\",\"r\":2,\"c\":3,\"d\":\"v\"}],\"hide\":[[2,4],[5,3]]}");
        assertEquals(List.of("一心一意", "心花怒放"), pj.getIdiomList());
        List<IdiomPjCell> cells = pj.getPjCells();
        // The crossing 心 is one cell.
        assertEquals(7, cells.size());
        // A second call returns the same list, so the cells are built once and kept.
        assertSame(cells, pj.getPjCells());
        List<String> hidden = new ArrayList<>();
        for (IdiomPjCell cell : cells) {
            if (!cell.isAlwaysShow()) {
                // getGridPos(10) gives row times 10 plus column, so (2,4) reads 24 and (5,3) reads
                // 53.
                hidden.add(cell.getAnswerWord() + "@" + cell.getGridPos(10));
                assertTrue(cell.isWait2FillWord());
                assertFalse(cell.isAnswerRight());
            } else {
                assertTrue(cell.isAnswerRight());
            }
        }
        assertEquals(List.of("一@24", "放@53"), hidden);
        // The pool holds each hidden character once.
        List<String> pool = new ArrayList<>();
        for (IdiomPjCell cell : pj.getWordCells()) {
            pool.add(cell.getAnswerWord());
        }
        Collections.sort(pool);
        assertEquals(List.of("一", "放"), pool);

        // The last cell is 放 at (5,3), the hidden end of the down idiom.
        IdiomPjCell fang = cells.get(cells.size() - 1);
        // A wrong pick fills the cell, so it no longer waits, yet is not right; the right pick
        // makes it right.
        fang.setSelWordCell(new IdiomPjCell("怒"));
        assertFalse(fang.isAnswerRight());
        assertFalse(fang.isWait2FillWord());
        fang.setSelWordCell(new IdiomPjCell("放"));
        assertTrue(fang.isAnswerRight());
        // A cell built without a character counts as empty.
        assertTrue(new IdiomPjCell().isEmptyCell());
    }

    @Test
    public void shippedLevelsAreNumberedWithoutGapsAndEachPoolHoldsItsHiddenCharacters() {
        startHome();
        @SuppressWarnings("unchecked")
        List<IdiomPj> levels = (List<IdiomPj>) new LoadIdiomPinjieList(100, 0).doAction();
        assertTrue(levels.size() >= 25);
        for (int i = 0; i < levels.size(); i++) {
            IdiomPj level = levels.get(i);
            // Ids run 1, 2, 3 and onward with no gap.
            assertEquals(i + 1, level.getId());
            List<String> hidden = new ArrayList<>();
            for (IdiomPjCell cell : level.getPjCells()) {
                // Every cell fits a 10-by-10 grid: position below 100 and column below 10.
                assertTrue(cell.getGridPos(10) < 100 && cell.getCol() < 10);
                if (!cell.isAlwaysShow()) {
                    hidden.add(cell.getAnswerWord());
                }
            }
            List<String> pool = new ArrayList<>();
            for (IdiomPjCell cell : level.getWordCells()) {
                pool.add(cell.getAnswerWord());
            }
            assertFalse(hidden.isEmpty());
            Collections.sort(hidden);
            Collections.sort(pool);
            // After sorting, the hidden characters and the pool match one for one, repeats
            // included.
            assertEquals(hidden, pool);
        }
    }

    @Test
    public void passOnlyMovesForwardAndTimeGrowsWithIdiomCount() {
        startHome();
        @SuppressWarnings("unchecked")
        List<IdiomPj> levels = (List<IdiomPj>) new LoadIdiomPinjieList(30, 0).doAction();
        // A stored pass of 5, ahead of the level played, tests that the pass never drops.
        IdiomSpUtil.spUtils.put("key_idiom_pj_pass", 5);
        IdiomPjActivity.sIdiomPj = levels.get(0);
        IdiomPjActivity pj = Robolectric.buildActivity(IdiomPjActivity.class).setup().get();
        idle();
        // Level 1's two idioms give 30 s.
        assertEquals(30, pj.getCountDownDuration());
        // Replaying level 1 and reaching level 2 keeps levels up to 5 open.
        new IdiomPjCallback(pj, 0).onResult(levels.get(1));
        assertEquals(5, IdiomSpUtil.spUtils.sp.getInt("key_idiom_pj_pass", 1));
        assertSame(levels.get(1), IdiomPjActivity.sIdiomPj);
        new IdiomPjCallback(pj, 0).onResult(levels.get(5));
        assertEquals(6, IdiomSpUtil.spUtils.sp.getInt("key_idiom_pj_pass", 1));
        // 3 idioms: 60 s; 5 idioms: 90 s.
        assertEquals(3, levels.get(5).getIdiomList().size());
        // The duration follows sIdiomPj, now the id 6 level with its 3 idioms.
        assertEquals(60, pj.getCountDownDuration());
        IdiomPjActivity.sIdiomPj = levels.get(29);
        assertEquals(5, levels.get(29).getIdiomList().size());
        assertEquals(90, pj.getCountDownDuration());
        // Past the last level nothing changes but a message.
        new IdiomPjCallback(pj, 0).onResult(null);
        assertEquals(pj.getString(R.string.str_0292), ShadowToast.getTextOfLatestToast());
        assertSame(levels.get(29), IdiomPjActivity.sIdiomPj);
    }

    @Test
    public void moduleInitBuildsTheDatabaseOnceAndTellsWhenReady() {
        // A one-element array lets the lambda set the flag.
        boolean[] ready = new boolean[1];
        IdiomModule.init(() -> ready[0] = true);
        File db = new File(AppHelper.getDbPath());
        // The callback has already run when init returns, so setup completes within the call here.
        assertTrue(ready[0]);
        assertTrue(db.isFile());
        assertEquals(1, IdiomSpUtil.spUtils.sp.getInt("key_module_version", -1));
        long built = db.lastModified();
        // Backdating the file by 60 s lets the test tell whether a second init rewrote it.
        db.setLastModified(built - 60_000);
        ready[0] = false;
        IdiomModule.init(() -> ready[0] = true);
        assertTrue(ready[0]);
        // An unchanged time means the second init reused the database, yet the callback still
        // fired.
        assertEquals(built - 60_000, db.lastModified());
        // An older stored version makes it build the database again.
        IdiomSpUtil.spUtils.put("key_module_version", 0);
        // A null callback is accepted.
        IdiomModule.init(null);
        // A changed time shows the database was rebuilt, and the stored version is back at 1.
        assertTrue(db.lastModified() != built - 60_000);
        assertEquals(1, IdiomSpUtil.spUtils.sp.getInt("key_module_version", -1));
    }
}
