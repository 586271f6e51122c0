/*
 * Drives the word-quiz, typing-level and pinyin screens under Robolectric and then checks the
 * rules beneath them: daily learn records, the word table and per-type unlock keys. Most screens
 * are reached the way a user would reach them. The test clicks a home-screen tab and a button on
 * that tab page, asserts the intent that was recorded, and builds the started activity from that
 * intent. setUp clears the record-database singleton by reflection and wipes the pass store, so
 * every test starts with a fresh database manager and no saved passes. Time moves only when a test
 * idles the main looper, so countdowns, timers and delayed question changes run only when a test
 * advances the clock. The helpers at the end read back what is on screen from RecyclerView cells
 * and data-binding fields.
 */
package flc.ast;

import static flc.ast.UiSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.helper.AppHelper;
import dao.EnDbManager;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.PinyinActivity;
import flc.ast.activity.PinyinAlphabetActivity;
import flc.ast.activity.PinyinInfoActivity;
import flc.ast.activity.PinyinSyllabaryListActivity;
import flc.ast.activity.SelPassDZActivity;
import flc.ast.activity.TypingChallengeActivity;
import flc.ast.activity.TypingChallengeActivity2;
import flc.ast.adapter.CharAdapter;
import flc.ast.adapter.LearnWordAdapter;
import flc.ast.adapter.PinyinCharAdapter;
import flc.ast.databinding.ActivityLearnWordBinding;
import flc.ast.databinding.ActivityPinyinAlphabetBinding;
import flc.ast.databinding.ActivitySelPassDzBinding;
import flc.ast.databinding.ActivityTypingChallenge2Binding;
import flc.ast.databinding.ActivityTypingChallengeBinding;
import flc.ast.databinding.DialogCharSetBinding;
import flc.ast.databinding.DialogLearnWordRetBinding;
import flc.ast.dialog.CharSetDialog;
import flc.ast.dialog.IdiomGameRetDialog;
import flc.ast.dialog.LearnWordRetDialog;
import flc.ast.fragment.GamesFragment;
import flc.ast.fragment.HandSpeedFragment;
import flc.ast.fragment.KnowledgeFragment;
import store.PassLevelStore;

/**
 * The learning screens: the English word quiz, the typing levels and challenges, and the pinyin pages,
 * started from the home pages' buttons; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    @Before
    public void setUp() throws Exception {
        // The app keeps its record database and pass store in singletons; each test starts on this
        // test's application with no saved passes.
        Field db = EnDbManager.class.getDeclaredField("sInstance");
        // setAccessible is needed because sInstance is private; passing null as the target to set
        // writes the static field, so the next EnDbManager access has to build a new instance.
        db.setAccessible(true);
        db.set(null, null);
        // commit() writes synchronously, so the cleared unlock keys are already gone before any
        // level grid or challenge screen reads them.
        PassLevelStore.instance.sp.edit().clear().commit();
    }

    // ---- jobs, through the screens ----

    @Test
    public void wordQuizRoundEndsWithTheResultDialog() {
        // The Knowledge tab is clicked, then the button with this numeric id on that tab page;
        // openFromHome also asserts that the recorded intent targets LearnWordActivity.
        LearnWordActivity activity = openFromHome(R.id.tvTabKnowledge, KnowledgeFragment.class, 2131296385,
                LearnWordActivity.class);
        ActivityLearnWordBinding b = activity.mDataBinding;
        // This record is read after the quiz has opened, so both refer to the same day's ten ids;
        // the loop below compares the order in which questions are asked against this list.
        List<Integer> todayIds = todayRec().getNeedLearnWordIdList();
        assertEquals("1/10", b.indexText.getText().toString());
        assertEquals("30", b.countDownText.getText().toString());

        List<Integer> asked = new ArrayList<>();
        // The adapter is fetched again on every pass instead of once before the loop, so each
        // question's options and answer come from whatever the list currently holds.
        for (int i = 0; i < 10; i++) {
            LearnWordAdapter adapter = (LearnWordAdapter) b.recyclerView.getAdapter();
            EnWord answer = adapter.getAnswerEnWord();
            asked.add(answer.id);
            assertEquals((i + 1) + "/10", b.indexText.getText().toString());
            assertEquals(answer.getFirstMean().getMeanStr(), b.meanText.getText().toString());
            assertEquals(4, adapter.getItemCount());
            int answerPos = adapter.getData().indexOf(answer);
            // three wrong picks, the rest right
            int pick = i < 3 ? (answerPos + 1) % 4 : answerPos;
            b.recyclerView.findViewHolderForAdapterPosition(pick).itemView.performClick();
            // Advancing the looper by 500 ms lets the screen move to the next question, which the
            // next pass checks by expecting the index text (i + 2)/10.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        // Questions are asked in exactly the order of today's record, one word per id.
        assertEquals(todayIds, asked);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LearnWordRetDialog);
        assertTrue(dialog.isShowing());
        DialogLearnWordRetBinding ret = ((LearnWordRetDialog) dialog).getBinding();
        // Accuracy is the right count out of the total, shown as a whole percent: 7 right out of
        // 10 gives 70, with 3 errors.
        assertEquals("70", ret.tvAccuracy.getText().toString());
        assertEquals("10", ret.tvTotalCount.getText().toString());
        assertEquals("3", ret.tvErrCount.getText().toString());
        assertEquals("7", ret.tvRightCount.getText().toString());

        // Try again closes the dialog and restarts the round at question 1 while the activity
        // stays open.
        ret.btnTryAgain.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1/10", b.indexText.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void typingLevelGridOpensOnlyUnlockedLevels() {
        // The HandSpeed button leads to the level grid. Because setUp cleared all passes, only
        // level 1 is open.
        SelPassDZActivity activity = openFromHome(R.id.tvTabHandSpeed, HandSpeedFragment.class, 2131296714,
                SelPassDZActivity.class);
        ActivitySelPassDzBinding b = activity.mDataBinding;
        // level 2 is locked: a toast, nothing opens
        b.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("请先通过前面的关卡", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity consumes recorded starts, so null means the locked tap started
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // level 1 opens the phrase challenge
        b.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TypingChallengeActivity.class.getName(), intent.getComponent().getClassName());
        // The grid forwards the type it was opened with and the zero-based position of the level
        // that was tapped.
        assertEquals(1, intent.getIntExtra("type", -1));
        assertEquals(0, intent.getIntExtra("pos", -1));
    }

    @Test
    public void typingTheIdiomRightOpensTheNextLevelAndSavesThePass() {
        // openLevelOne follows this button to the level grid, taps level 1, and returns the
        // controller of the screen it starts.
        TypingChallengeActivity activity = openLevelOne(2131296715, TypingChallengeActivity.class).get();
        ActivityTypingChallengeBinding b = activity.mDataBinding;
        assertEquals("成语挑战", b.tvTitle.getText().toString());
        assertEquals("05:00", b.tvTime.getText().toString());
        // shownHanzi joins the character cell of each position in order, so four cells read as one
        // four-character string.
        assertEquals("山清水秀", shownHanzi(b.recyclerView));
        // pinyin hidden until the hint
        assertEquals(View.INVISIBLE, pinyinView(b.recyclerView, 0).getVisibility());
        b.tvHint.performClick();
        idle();
        assertEquals(View.VISIBLE, pinyinView(b.recyclerView, 0).getVisibility());
        assertEquals("shān", pinyinView(b.recyclerView, 0).getText().toString());

        // A partial entry leaves the current idiom on screen; only a full match moves to the next
        // one.
        b.etInput.setText("山清水");
        assertEquals("山清水秀", shownHanzi(b.recyclerView));
        b.etInput.setText("山清水秀");
        idle();
        // A full match clears the input, shows the next idiom with pinyin hidden again, and saves
        // the pass.
        assertEquals("", b.etInput.getText().toString());
        assertEquals("鸟语花香", shownHanzi(b.recyclerView));
        assertEquals(View.INVISIBLE, pinyinView(b.recyclerView, 0).getVisibility());
        // The read uses 1 as its default, the value an unset key gives, so reading 2 proves the
        // pass was written.
        assertEquals(2, PassLevelStore.instance.sp.getInt("key_DZ_Idiom_pass", 1));
        // One second of looper time takes one second off the 05:00 timer.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("04:59", b.tvTime.getText().toString());
    }

    @Test
    public void characterChallengeSpeaksTheCharacterBeforeOrAfterTyping() {
        ActivityController<TypingChallengeActivity2> page = openLevelOne(2131296717, TypingChallengeActivity2.class);
        TypingChallengeActivity2 activity = page.get();
        ActivityTypingChallenge2Binding b = activity.mDataBinding;
        // getTts exposes the screen's TextToSpeech; its shadow records the init listener and the
        // last text spoken.
        ShadowTextToSpeech tts = shadowOf(TypingChallengeActivity2.getTts(activity));
        // The test calls the captured init listener with SUCCESS itself. The 200 ms of looper time
        // then lets the screen speak the first character, because speaking before typing is the
        // default setting (rbBefore is checked below).
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("安", tts.getLastSpokenText());
        assertEquals("安", shownHanzi(b.rvPinyin));
        assertEquals("ān", pinyinView(b.rvPinyin, 0).getText().toString());
        // selPosition 0 marks the first character of the character strip as the current one.
        assertEquals(0, ((CharAdapter) b.rvChar.getAdapter()).selPosition);

        // settings: hide the pinyin, speak after typing
        b.ivSet.performClick();
        CharSetDialog dialog = (CharSetDialog) ShadowDialog.getLatestDialog();
        DialogCharSetBinding set = dialog.getBinding();
        assertTrue(set.rbBefore.isChecked());
        // The show-pinyin icon turns off the pinyin adapter, and its cells become INVISIBLE.
        set.ivShowPinyin.performClick();
        idle();
        assertFalse(((PinyinCharAdapter) b.rvPinyin.getAdapter()).enabled);
        assertEquals(View.INVISIBLE, pinyinView(b.rvPinyin, 0).getVisibility());
        // The after option is picked before the dialog is closed with ivClose.
        set.rbAfter.performClick();
        set.ivClose.performClick();
        assertFalse(dialog.isShowing());

        // The last spoken text is cleared so the next check can prove that the typed entry caused
        // the speech.
        tts.clearLastSpokenText();
        b.etInput.setText("安");
        idle();
        // With speak-after set, typing the character speaks it, clears the input, moves the strip
        // to position 1, shows the next character, and saves the character pass as 2.
        assertEquals("安", tts.getLastSpokenText());
        assertEquals("", b.etInput.getText().toString());
        assertEquals(1, ((CharAdapter) b.rvChar.getAdapter()).selPosition);
        assertEquals("悲", shownHanzi(b.rvPinyin));
        assertEquals(2, PassLevelStore.instance.sp.getInt("key_DZ_Char_pass", 1));
        // speaking after typing: the new character is not spoken on its own
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("安", tts.getLastSpokenText());
        // Leaving the page lets the speech engine go.
        b.ivBack.performClick();
        // ivBack only finishes the activity. Robolectric runs the rest of the lifecycle only when
        // the controller drives it, so pause, stop and destroy are called before isShutdown is
        // checked.
        page.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void pinyinPagesOpenAndATappedLetterIsSpoken() {
        // The same HandSpeed tab page reaches the pinyin menu through a different button id.
        PinyinActivity menu = openFromHome(R.id.tvTabHandSpeed, HandSpeedFragment.class, 2131296716,
                PinyinActivity.class);
        menu.mDataBinding.ivPinyinOne.performClick();
        // nextStarted consumes each recorded start, so every assertion sees only the page that the
        // image just clicked opened.
        assertEquals(PinyinInfoActivity.class.getName(), nextStarted(menu));
        menu.mDataBinding.ivPinyinTwo.performClick();
        assertEquals(PinyinAlphabetActivity.class.getName(), nextStarted(menu));
        menu.mDataBinding.ivPinyinThree.performClick();
        assertEquals(PinyinSyllabaryListActivity.class.getName(), nextStarted(menu));

        // The info page and the syllable-table page are built directly; on both, the back image
        // finishes the page.
        PinyinInfoActivity info = Robolectric.buildActivity(PinyinInfoActivity.class).setup().get();
        info.mDataBinding.ivBack.performClick();
        assertTrue(info.isFinishing());
        PinyinSyllabaryListActivity table = Robolectric.buildActivity(PinyinSyllabaryListActivity.class).setup().get();
        table.mDataBinding.imageView.performClick();
        assertTrue(table.isFinishing());

        ActivityController<PinyinAlphabetActivity> alphabetScreen =
                Robolectric.buildActivity(PinyinAlphabetActivity.class).setup();
        PinyinAlphabetActivity alphabet = alphabetScreen.get();
        ActivityPinyinAlphabetBinding b = alphabet.mDataBinding;
        // getTextPlayer exposes the alphabet page's TextToSpeech, and it is initialised by hand
        // the same way as on the character challenge.
        ShadowTextToSpeech tts = shadowOf(PinyinAlphabetActivity.getTextPlayer(alphabet));
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The three letter lists hold 6 vowels, 23 initials and 16 whole syllables, and the first
        // vowel cell shows a.
        assertEquals(6, b.rvVowel.getAdapter().getItemCount());
        assertEquals(23, b.rvInitial.getAdapter().getItemCount());
        assertEquals(16, b.rvWholeSyllable.getAdapter().getItemCount());
        TextView cellA = b.rvVowel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_letter);
        assertEquals("a", cellA.getText().toString());
        // off: a tap does nothing
        b.rvVowel.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(tts.getLastSpokenText());
        // After the toggle, the button shows the turn_on_pinyin string and taps on letters start
        // to speak.
        b.tvTogglePinyin.performClick();
        assertEquals(alphabet.getString(R.string.turn_on_pinyin), b.tvTogglePinyin.getText().toString());
        b.rvVowel.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("阿", tts.getLastSpokenText());
        // The holder is looked up again after the tap and idle, because the cell may have been
        // rebound when it was highlighted.
        cellA = b.rvVowel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_letter);
        // The highlighted cell has a ColorDrawable background of exactly this colour value.
        assertEquals(0xFFFFCC00, ((ColorDrawable) cellA.getBackground()).getColor());
        b.ivBack.performClick();
        assertTrue(alphabet.isFinishing());
        // Here too, only driving the controller through destroy releases the speech engine.
        alphabetScreen.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }

    // ---- rules ----

    @Test
    public void todaysRecordIsMadeOncePerDayAndReused() {
        // Two reads on the same day return the same row, with the same id and the same stored id
        // string.
        DayLearnRec first = todayRec();
        DayLearnRec again = todayRec();
        assertEquals(first.id, again.id);
        assertEquals(first.needLearnWordIds, again.needLearnWordIds);
        assertEquals(10, first.getNeedLearnWordIdList().size());
        // countRecs scans all records for this date, so a count of 1 shows the second read
        // inserted no duplicate row.
        assertEquals(1, countRecs(first.date));
        // Each of the ten ids resolves to a word in the word table.
        assertEquals(10, EnDbHelper.getWordByIds(first.getNeedLearnWordIdList()).size());

        // the next day: a new row going on after the last learned id, the old day counted as learned
        first.date = "2000-01-01";
        // Saving the row with a past date makes today's lookup miss, so the next todayRec builds a
        // new row.
        AppHelper.Companion.updateLearnRec(first);
        DayLearnRec next = todayRec();
        assertNotEquals(first.id, next.id);
        int last = first.getNeedLearnWordIdList().get(9);
        int words = EnDbHelper.getWordCount();
        // The new day continues after the last id and wraps at the end of the table, using last %
        // words + 1. For example, with 30 words a last id of 12 gives 13, and a last id of 30
        // gives 1.
        assertEquals(Integer.valueOf(last % words + 1), next.getNeedLearnWordIdList().get(0));
        // Only earlier days count as learned: all ten old ids are in the list, and the new day's
        // first id is not.
        List<Integer> learned = AppHelper.Companion.getAllLearnedWordIds();
        assertTrue(learned.containsAll(first.getNeedLearnWordIdList()));
        assertFalse(learned.contains(next.getNeedLearnWordIdList().get(0)));
    }

    @Test
    public void theWordListHasMeaningsForIdsOneToN() {
        // Word ids run from 1 to n, and the request below asks for n + 1 down to 0.
        int n = EnDbHelper.getWordCount();
        assertTrue(n >= 20);
        List<Integer> ids = new ArrayList<>();
        for (int i = n + 1; i >= 0; i--) {
            ids.add(i);
        }
        List<EnWord> words = EnDbHelper.getWordByIds(ids);
        // asked order kept, ids 0 and n+1 skipped
        assertEquals(n, words.size());
        // The first result is id n, the first valid id in the request, which shows that results
        // keep the order in which they were asked for.
        assertEquals(n, words.get(0).id);
        for (EnWord w : words) {
            assertFalse(w.getFirstMean().getMeanStr().isEmpty());
        }
    }

    @Test
    public void eachTypeReadsItsOwnUnlockKey() {
        // A pass of 3 is saved only under the key for type 1, so type 1 shows three open levels,
        // while types 2 and 0 read their own unset keys and show one.
        PassLevelStore.instance.putInt(3, "key_DZ_Str_pass");
        assertEquals(3, openLevels(startSelPass(1)));
        assertEquals(1, openLevels(startSelPass(2)));
        assertEquals(1, openLevels(startSelPass(0)));
        // passing an older level never lowers the saved pass
        Intent intent = new Intent().putExtra("type", 1).putExtra("pos", 0);
        TypingChallengeActivity activity = Robolectric.buildActivity(TypingChallengeActivity.class, intent).setup().get();
        // Completing level 1 of type 1 leaves the stored pass at 3 instead of writing 2, the value
        // a first-level pass writes on an empty store.
        activity.mDataBinding.etInput.setText(AppHelper.getPhraseLevelList().get(0).getLetter());
        assertEquals(3, PassLevelStore.instance.sp.getInt("key_DZ_Str_pass", 1));
    }

    @Test
    public void aDayRecordOfUnknownWordsOpensWithNothingToAsk() {
        DayLearnRec rec = todayRec();
        // The id list is replaced with n + 1, an id that has no word; the id-to-word lookup skips
        // it, so the quiz opens with no options.
        rec.needLearnWordIds = DayLearnRec.toIdStr(Collections.singletonList(EnDbHelper.getWordCount() + 1));
        AppHelper.Companion.updateLearnRec(rec);
        // Here the quiz is reached from the Games tab with a different button id.
        LearnWordActivity activity = openFromHome(R.id.tvTabGames, GamesFragment.class, 2131296386,
                LearnWordActivity.class);
        assertEquals(0, activity.mDataBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theCountdownsEndOffersExitOrTryAgain() {
        LearnWordActivity activity = openFromHome(R.id.tvTabGames, GamesFragment.class, 2131296386,
                LearnWordActivity.class);
        ActivityLearnWordBinding b = activity.mDataBinding;
        LearnWordAdapter adapter = (LearnWordAdapter) b.recyclerView.getAdapter();
        int answerPos = adapter.getData().indexOf(adapter.getAnswerEnWord());
        // Question 1 is answered correctly, and 500 ms lets the screen move on to question 2.
        b.recyclerView.findViewHolderForAdapterPosition(answerPos).itemView.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("2/10", b.indexText.getText().toString());

        // Thirty seconds of looper time runs the countdown down to 0, and the screen shows its
        // game-result dialog.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof IdiomGameRetDialog);
        assertTrue(dialog.isShowing());
        assertEquals("0", b.countDownText.getText().toString());
        // try again: the round starts over with a full countdown
        dialog.findViewById(R.id.negativeView).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1/10", b.indexText.getText().toString());
        assertEquals("30", b.countDownText.getText().toString());
        // exit
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positiveView).performClick();
        assertTrue(activity.isFinishing());
    }

    // ---- helpers ----

    /** The home screen, one of its tab pages, a button there: the screen that button starts. */
    private static <T extends Activity> T openFromHome(int tabId, Class<? extends Fragment> page, int buttonId,
            Class<T> screen) {
        // setup() takes the home screen through create, start and resume. Idling after the tab
        // click lets the page switch finish before the fragment list is searched.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tabId).performClick();
        idle();
        View pageView = null;
        // If more than one fragment of the class is attached, the last one wins; the isShown check
        // below fails unless the chosen page is actually visible.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                pageView = f.getView();
            }
        }
        assertTrue(pageView.isShown());
        pageView.findViewById(buttonId).performClick();
        // Robolectric only records starts, so the intent is replayed into a new controller to get
        // the real screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** HandSpeed page button, then level 1 on the level grid. */
    private static <T extends Activity> ActivityController<T> openLevelOne(int buttonId, Class<T> screen) {
        SelPassDZActivity levels = openFromHome(R.id.tvTabHandSpeed, HandSpeedFragment.class, buttonId,
                SelPassDZActivity.class);
        // Position 0 is level 1, the only level open on a fresh store.
        levels.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(levels).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static DayLearnRec todayRec() {
        // The one-element array lets the lambda hand its argument out. The method returns what the
        // observer received during the observeForever call itself, which LiveData does at once
        // when it already holds a value. The observer is never removed.
        final DayLearnRec[] rec = new DayLearnRec[1];
        EnDataManager.getInstance().getTodayLearnRec().observeForever(r -> rec[0] = r);
        return rec[0];
    }

    private static int countRecs(String date) {
        int n = 0;
        for (DayLearnRec rec : AppHelper.Companion.getAllLearnRecs()) {
            // Records are matched by exact date string.
            if (date.equals(rec.date)) {
                n++;
            }
        }
        return n;
    }

    private static SelPassDZActivity startSelPass(int type) {
        // Only the type extra is given, and the grid uses it to choose which unlock key to read.
        return Robolectric.buildActivity(SelPassDZActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private static int openLevels(SelPassDZActivity activity) {
        RecyclerView rv = activity.mDataBinding.recyclerView;
        int open = 0;
        // Each cell must show its 1-based level number, and it counts as open when its lock icon
        // is INVISIBLE or GONE. This needs every cell laid out, because the holder lookup returns
        // null for positions that have not been laid out.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View cell = rv.findViewHolderForAdapterPosition(i).itemView;
            TextView tv = cell.findViewById(R.id.tvDzLevel);
            assertEquals(String.valueOf(i + 1), tv.getText().toString());
            if (cell.findViewById(R.id.ivDzLock).getVisibility() != View.VISIBLE) {
                open++;
            }
        }
        return open;
    }

    private static String shownHanzi(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each cell's character sits in textView, and pinyinView reads textView2 of the same
            // cell.
            TextView tv = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textView);
            sb.append(tv.getText());
        }
        return sb.toString();
    }

    private static TextView pinyinView(RecyclerView rv, int pos) {
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.textView2);
    }

    private static String nextStarted(Activity activity) {
        // Calling this consumes the recorded start, so a second call without a new start finds
        // nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
