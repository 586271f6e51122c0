/*
 * Builds the idiom and riddle activities and fragments directly under Robolectric and plays them
 * against the data the app ships with. Tests pick answers, step through pages, switch kinds and
 * choose levels through adapters and dialogs. setUp clears the idiom preferences and calls
 * IdiomModule.init; tearDown closes the database held by IdiomDbHolder after each test. Content
 * arrives in adapters and model fields after the screen opens, so each step waits through await
 * for the field or count it needs, and latestDialog idles before it checks the newest dialog. The
 * last two tests call IdiomErr and IdiomPyGame directly, without a screen.
 */
package flc.ast;

import static flc.ast.UiSupport.await;
import static flc.ast.UiSupport.clickItem;
import static flc.ast.UiSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.game.IdiomPyGame;
import com.valtaza.idiom.lib.model.util.IdiomSpUtil;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.ui.RiddlePlayRetDialog;
import com.valtaza.riddle.lib.ui.RiddleSayingPlayFragment;
import com.valtaza.riddle.lib.ui.TwisterPlayActivity;
import com.valtaza.riddle.lib.ui.TwisterPlayFragment;

import app.helper.IdiomDbHolder;

import d.j.d.a.f.RiddlePageHelper;
import d.j.d.a.f.RiddlePosHelper;

import flc.ast.activity.BrainTwisterActivity;
import flc.ast.activity.EliminateActivity;
import flc.ast.activity.FindFaultActivity;
import flc.ast.activity.GameContainerActivity;
import flc.ast.activity.GuessIdiomsActivity;
import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.RiddleActivity;
import flc.ast.activity.SayActivity;
import flc.ast.activity.SpellIdiomsActivity;
import flc.ast.bean.SayBean;
import flc.ast.dialog.EliminateDialog;
import flc.ast.dialog.FindFaultDialog;
import flc.ast.dialog.IdiomsDialog;
import flc.ast.dialog.ResultDialog;
import flc.ast.dialog.RiddleSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The other-version idiom and riddle screens, each opened directly, on the shipped data. */
@RunWith(RobolectricTestRunner.class)
public class OtherIdiomScreensTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static <T extends Dialog> T latestDialog(Class<T> cls) {
        // Idling first lets a dialog shown from posted work exist before the check. The assertion
        // fails unless the newest dialog is of the requested class and showing, and the dialog is
        // then returned with that type.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(cls.getSimpleName() + " expected", cls.isInstance(dialog) && dialog.isShowing());
        return cls.cast(dialog);
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // setup() runs create, start and resume, and the idle afterwards lets posted startup work
        // run.
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    @Before
    public void setUp() {
        // Saved passes are removed; the tests read pass keys with a default of 1, so every level
        // lock starts at level 1.
        IdiomSpUtil.spUtils.sp.edit().clear().commit();
        // The app's start puts the idiom database in place.
        IdiomModule.init(null);
    }

    @After
    public void tearDown() {
        // The database is closed after every test.
        IdiomDbHolder.getInstance().database.close();
    }

    @Test
    public void guessIdiomsPickTheRightOneThenNext() {
        GuessIdiomsActivity activity = open(GuessIdiomsActivity.class);
        // The four options load after the screen opens; the prompt is the answer idiom's
        // explanation.
        await(() -> activity.mGuessAdapter.getItemCount() == 4);
        e.a.c.ActivityGuessIdiomsBinding binding = activity.mDataBinding;
        Idiom answer = activity.mGame.getAnswerIdiom();
        assertEquals(answer.getExplanation(), text(binding.tvGuessIdiomsExplain));
        assertEquals("第1题", text(binding.tvGuessIdiomsIndex));
        int right = activity.mGuessAdapter.getData().indexOf(answer);
        // A wrong pick, the next cell with wraparound, is only marked as selected and brings no
        // result dialog; the right pick opens ResultDialog.
        clickItem(binding.rvGuessIdioms, (right + 1) % 4);
        assertTrue(activity.mGuessAdapter.selectedPositions.contains((right + 1) % 4));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ResultDialog);
        clickItem(binding.rvGuessIdioms, right);
        latestDialog(ResultDialog.class).findViewById(R.id.tvResultNext).performClick();
        // Next in the result dialog loads question 2 and clears every selection mark.
        await(() -> "第2题".equals(text(binding.tvGuessIdiomsIndex)));
        assertTrue(activity.mGuessAdapter.selectedPositions.isEmpty());
    }

    @Test
    public void spellIdiomsTapTheCharactersInOrder() {
        SpellIdiomsActivity activity = open(SpellIdiomsActivity.class);
        // The pool holds eight characters for a four-character answer, and the explanation stays
        // hidden until the answer is spelled.
        await(() -> activity.mPyCharAdapter.getItemCount() == 8);
        e.a.c.ActivitySpellIdiomsBinding binding = activity.mDataBinding;
        Idiom answer = activity.mGame.getAnswerIdiom();
        assertEquals(answer.getPinyin(), text(binding.tvSpellIdiomsPinyin));
        assertEquals(View.GONE, binding.llSpellIdiomsExplain.getVisibility());
        List<String> pool = activity.mPyCharAdapter.getData();
        List<Integer> used = new ArrayList<>();
        // The last character first is wrong and can be tapped again later.
        String last = answer.getWord().substring(3);
        int lastPos = pool.indexOf(last);
        clickItem(binding.rvSpellIdioms, lastPos);
        // The cell's view tag holds the outcome of the tap: false for a wrong tap, true for a
        // right one.
        assertEquals(false, binding.rvSpellIdioms.findViewHolderForAdapterPosition(lastPos).itemView.getTag());
        // Each answer character is matched to a pool position that has not been used yet, so
        // repeated characters go to separate cells. After the fourth, the explanation shows and a
        // ResultDialog opens.
        for (int i = 0; i < 4; i++) {
            String c = answer.getWord().substring(i, i + 1);
            int pos = -1;
            for (int j = 0; j < pool.size(); j++) {
                if (pool.get(j).equals(c) && !used.contains(j)) {
                    pos = j;
                    break;
                }
            }
            used.add(pos);
            clickItem(binding.rvSpellIdioms, pos);
            assertEquals(true, binding.rvSpellIdioms.findViewHolderForAdapterPosition(pos).itemView.getTag());
        }
        assertEquals(View.VISIBLE, binding.llSpellIdiomsExplain.getVisibility());
        assertEquals(answer.getExplanation(), text(binding.tvSpellIdiomsExplain));
        latestDialog(ResultDialog.class);
    }

    @Test
    public void eliminateSolveLevelThenNextSavesThePassAndPickALevel() {
        EliminateActivity activity = open(EliminateActivity.class);
        await(() -> activity.mIdiomPj != null);
        e.a.c.ActivityEliminateBinding binding = activity.mDataBinding;
        // Level 1 is loaded on a fresh store.
        assertEquals(1, activity.mIdiomPj.getId());
        idle();
        // selectedPos is the cell being filled. Each pass taps the first unselected pool character
        // whose answer word matches it, and the loop ends once selectedPos is negative, after
        // which the dialog below is showing.
        while (activity.mCellAdapter.selectedPos >= 0) {
            String word = activity.mCellAdapter.getItem(activity.mCellAdapter.selectedPos).getAnswerWord();
            List<IdiomPjCell> pool = activity.mCharAdapter.getData();
            int pos = -1;
            for (int j = 0; j < pool.size(); j++) {
                if (!pool.get(j).isSelected() && pool.get(j).getAnswerWord().equals(word)) {
                    pos = j;
                    break;
                }
            }
            clickItem(binding.rvEliminateChar, pos);
        }
        // "Stay" shows the screen's next button; it loads level 2 and saves the pass.
        latestDialog(IdiomsDialog.class).findViewById(R.id.tvIdiomsStay).performClick();
        assertEquals(View.VISIBLE, binding.ivEliminateNext.getVisibility());
        binding.ivEliminateNext.performClick();
        // Moving to level 2 saves a pass of 2 and hides the next button again.
        await(() -> activity.mIdiomPj.getId() == 2);
        assertEquals(2, IdiomSpUtil.spUtils.sp.getInt("key_idiom_pj_pass", 1));
        assertEquals(View.INVISIBLE, binding.ivEliminateNext.getVisibility());
        // Picking level 1 replays it; level 3 is locked.
        binding.flEliminate.performClick();
        EliminateDialog dialog = latestDialog(EliminateDialog.class);
        RecyclerView levels = dialog.findViewById(R.id.rvSelect);
        // The level dialog lists 30 levels. Position 2 is level 3, which is locked while the pass
        // is 2, and replaying level 1 leaves the saved pass at 2.
        await(() -> levels.getAdapter().getItemCount() == 30);
        clickItem(levels, 2);
        assertEquals(activity.getString(R.string.tip_pass_not_unlock), ShadowToast.getTextOfLatestToast());
        clickItem(levels, 0);
        await(() -> activity.mIdiomPj.getId() == 1);
        assertEquals(2, IdiomSpUtil.spUtils.sp.getInt("key_idiom_pj_pass", 1));
    }

    @Test
    public void findFaultTapTheWrongCharacterThenNext() {
        FindFaultActivity activity = open(FindFaultActivity.class);
        await(() -> activity.mIdiomErr != null);
        e.a.c.ActivityFindFaultBinding binding = activity.mDataBinding;
        idle();
        List<IdiomErrChar> chars = activity.mCharAdapter.getData();
        // errPos is where the wrong character sits in the question. Tapping the neighbouring cell
        // marks that cell ERR, and tapping the wrong character itself marks it RIGHT and shows the
        // correct character.
        int errPos = activity.mIdiomErr.getQuestion().indexOf(activity.mIdiomErr.getErrChar());
        clickItem(binding.rvFindFault, (errPos + 1) % 4);
        assertEquals(IdiomErrChar.Status.ERR, chars.get((errPos + 1) % 4).getStatus());
        clickItem(binding.rvFindFault, errPos);
        assertEquals(IdiomErrChar.Status.RIGHT, chars.get(errPos).getStatus());
        assertEquals(activity.mIdiomErr.getRightChar(), text(binding.tvFindFaultRight));
        // Next moves to question 2, saves its pass and updates the progress text.
        latestDialog(IdiomsDialog.class).findViewById(R.id.tvIdiomsNext).performClick();
        await(() -> activity.mIdiomErr.getId() == 2);
        assertEquals(2, IdiomSpUtil.spUtils.sp.getInt("key_idiom_err_pass", 1));
        assertEquals("进度：2/525", text(binding.tvFindFaultIndex));
        // The level dialog picks question 1 again.
        binding.flFindFault.performClick();
        FindFaultDialog dialog = latestDialog(FindFaultDialog.class);
        RecyclerView levels = dialog.findViewById(R.id.rvSelect);
        // The question dialog lists 12 entries, and choosing the first one reloads question 1 with
        // one cell per character of its question.
        await(() -> levels.getAdapter().getItemCount() == 12);
        clickItem(levels, 0);
        assertEquals(1, activity.mIdiomErr.getId());
        assertEquals(activity.mIdiomErr.getQuestion().length(), activity.mCharAdapter.getItemCount());
    }

    @Test
    public void riddleBrowseSeeAnswerAndSwitchKind() {
        // The kind and title are set on static fields before the build, so the screen picks them
        // up when it starts.
        RiddleActivity.riddleKeyword = "字谜";
        RiddleActivity.riddleTitle = "字谜";
        ActivityController<RiddleActivity> controller = Robolectric.buildActivity(RiddleActivity.class).setup();
        RiddleActivity activity = controller.get();
        await(() -> activity.mRiddle != null);
        e.a.c.ActivityRiddleBinding binding = activity.mDataBinding;
        assertEquals("进度：1/7", text(binding.tvRiddleIndex));
        assertEquals("一口咬掉牛尾巴（打一字）", text(binding.tvRiddleDes));
        assertEquals(View.GONE, binding.llRiddleAnswer.getVisibility());
        // The see-answer image reveals the answer row, and next hides it again on the following
        // riddle.
        binding.ivRiddleSeeAnswer.performClick();
        assertEquals(View.VISIBLE, binding.llRiddleAnswer.getVisibility());
        assertEquals("告", text(binding.tvRiddleAnswer));
        binding.ivRiddleNext.performClick();
        await(() -> "进度：2/7".equals(text(binding.tvRiddleIndex)));
        assertEquals(View.GONE, binding.llRiddleAnswer.getVisibility());

        binding.flRiddleSelectCount.performClick();
        RiddleSelectDialog dialog = latestDialog(RiddleSelectDialog.class);
        RecyclerView kinds = dialog.findViewById(R.id.rvSelect);
        await(() -> kinds.getAdapter().getItemCount() == 3);
        // Choosing the second entry switches the kind. The controller's current activity is read
        // again and awaited until its riddle belongs to the new kind, which starts again at 1/7.
        clickItem(kinds, 1);
        idle();
        RiddleActivity recreated = controller.get();
        await(() -> recreated.mRiddle != null && "动物谜".equals(recreated.mRiddle.getRiddleKind()));
        assertEquals("动物谜", text(recreated.mDataBinding.tvRiddleTitle));
        assertEquals("进度：1/7", text(recreated.mDataBinding.tvRiddleIndex));
    }

    @Test
    public void riddlePagingStopsAtBothEndsAndResumesTheSavedPage() {
        RiddleActivity.riddleKeyword = "物品谜";
        RiddleActivity activity = open(RiddleActivity.class);
        await(() -> activity.mRiddle != null);
        e.a.c.ActivityRiddleBinding binding = activity.mDataBinding;
        binding.ivRiddleLast.performClick();
        // On the first page, last only shows a toast and the page stays 1.
        assertEquals(activity.getString(R.string.first_topic_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.currentPage);
        // Each next moves one page. On this kind, page p shows riddle id 14 + p, so page 7 is id
        // 21 and page 6 is id 20.
        for (int page = 2; page <= 7; page++) {
            binding.ivRiddleNext.performClick();
            int expected = page;
            await(() -> activity.mRiddle.getRiddleId() == 14 + expected);
        }
        binding.ivRiddleNext.performClick();
        // On page 7, next only shows a toast and the page stays 7.
        assertEquals(activity.getString(R.string.riddle_no_next_ques_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(7, activity.currentPage);
        binding.ivRiddleLast.performClick();
        await(() -> activity.currentPage == 6 && activity.mRiddle.getRiddleId() == 20);
        // The page is kept for the kind: a new visit starts on it.
        RiddleActivity again = open(RiddleActivity.class);
        await(() -> again.mRiddle != null);
        // The new visit opens on page 6, the page saved for this kind after the last step back.
        assertEquals(6, again.currentPage);
        assertEquals("进度：6/7", text(again.mDataBinding.tvRiddleIndex));
    }

    @Test
    public void brainTwisterNextAnswerAndSwitchKind() {
        BrainTwisterActivity.brainTwisterKeyword = "趣味篇";
        BrainTwisterActivity.brainTwisterTitle = "脑筋急转弯";
        BrainTwisterActivity activity = open(BrainTwisterActivity.class);
        await(() -> activity.mCurTwister != null);
        e.a.c.ActivityBrainTwisterBinding binding = activity.mDataBinding;
        assertEquals("进度：1/8", text(binding.tvBrainTwisterIndex));
        // On the first twister, last only shows a toast.
        binding.ivBrainTwisterLast.performClick();
        assertEquals(activity.getString(R.string.first_topic_tips), ShadowToast.getTextOfLatestToast());
        binding.ivBrainTwisterNext.performClick();
        await(() -> "进度：2/8".equals(text(binding.tvBrainTwisterIndex)));
        binding.ivBrainTwisterSeeAnswer.performClick();
        assertEquals(View.VISIBLE, binding.llBrainTwisterAnswer.getVisibility());
        assertEquals(activity.mCurTwister.getTwisterKey(), text(binding.tvBrainTwisterAnswer));
        // getTwisterPos returns the saved zero-based position, so 1 after moving to the second
        // twister.
        assertEquals(1, RiddlePosHelper.getTwisterPos("趣味篇"));

        binding.flBrainTwisterSelectCount.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView kinds = dialog.findViewById(R.id.rvSelect);
        await(() -> kinds.getAdapter().getItemCount() == 2);
        clickItem(kinds, 1);
        await(() -> "生活篇".equals(activity.mCurTwister.getTwisterKind()));
        assertEquals("什么东西有脚不能走？", text(binding.tvBrainTwisterDes));
        // Switching kind resets currentPage to 0 and shows the new kind's first twister.
        assertEquals(0, activity.currentPage);
        // 生活篇 holds 7 twisters, 趣味篇 8: the shown total is the new kind's.
        assertEquals("进度：1/7", text(binding.tvBrainTwisterIndex));
    }

    @Test
    public void sayPickTheRightKeyThenNextPage() {
        SayActivity.sayKeyword = "动物篇";
        SayActivity.sayTitle = "歇后语";
        SayActivity activity = open(SayActivity.class);
        await(() -> activity.mSayAdapter.getItemCount() == 4);
        e.a.c.ActivitySayBinding binding = activity.mDataBinding;
        assertEquals("狗拿耗子", text(binding.tvSayDes));
        assertEquals("进度：1/7", text(binding.tvSayIndex));
        List<SayBean> keys = activity.mSayAdapter.getData();
        // right is the index of the key whose answer matches the saying shown.
        int right = -1;
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).getAnswer().equals("多管闲事")) {
                right = i;
            }
        }
        clickItem(binding.rvSay, (right + 1) % 4);
        // The seeType codes are compared as numbers only: 3 after a wrong tap, 2 for the right key
        // after ivSaySee, and 4 once the right key is tapped.
        assertEquals(3, keys.get((right + 1) % 4).getSeeType());
        binding.ivSaySee.performClick();
        assertEquals(2, keys.get(right).getSeeType());
        clickItem(binding.rvSay, right);
        assertEquals(4, keys.get(right).getSeeType());
        latestDialog(ResultDialog.class).findViewById(R.id.tvResultNext).performClick();
        // Next loads the following saying together with four new keys.
        await(() -> "猫哭耗子".equals(text(binding.tvSayDes)) && activity.mSayAdapter.getItemCount() == 4);
        assertEquals("进度：2/7", text(binding.tvSayIndex));
    }

    @Test
    public void sayLastSayingOfAKindGetsFourOptions() {
        // With page 7 saved for this kind, the screen opens on the last saying. Its four options
        // still contain its own key, and no dialog is showing.
        RiddlePageHelper.setPage(RiddleConst.FuncType.SAYING, "动物篇", 7);
        SayActivity.sayKeyword = "动物篇";
        SayActivity activity = open(SayActivity.class);
        await(() -> activity.mSayAdapter.getItemCount() == 4);
        assertEquals("进度：7/7", text(activity.mDataBinding.tvSayIndex));
        assertTrue(activity.mSayAdapter.getData().stream().anyMatch(key -> key.getAnswer().equals("蹦跶不了几天")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void twisterPlayAnswerNextAndGoToNumber() {
        // The path extra names the twister kind that the play screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwisterPlayActivity.class)
                .putExtra("path", "生活篇");
        TwisterPlayActivity activity = Robolectric.buildActivity(TwisterPlayActivity.class, intent).setup().get();
        idle();
        // The activity's first attached fragment is the twister play fragment, which loads all
        // seven twisters of the kind.
        TwisterPlayFragment fragment = (TwisterPlayFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> fragment.mCurTwister != null && fragment.mTotalCount == 7);
        d.j.d.a.e.FragmentRiddleTwisterPlayBinding binding = fragment.mDataBinding;
        assertEquals("进度：1/7", text(binding.riddleHead.tvRiddleHeadIndex));
        assertEquals("什么东西有脚不能走？", text(binding.riddleHead.tvRiddleHeadDes));
        binding.tvTwisterAnswerBtn.performClick();
        assertEquals(View.VISIBLE, binding.tvTwisterAnswer.getVisibility());
        assertEquals("桌子", text(binding.tvTwisterAnswer));
        binding.tvTwisterNext.performClick();
        // mCurPlayPos is zero-based, so 1 is the second twister, and the answer view goes back to
        // INVISIBLE on it.
        await(() -> fragment.mCurPlayPos == 1 && "什么车寸步难行？".equals(text(binding.riddleHead.tvRiddleHeadDes)));
        assertEquals(View.INVISIBLE, binding.tvTwisterAnswer.getVisibility());
        // Going to number 7 shows the last twister. Next from there gives a toast, and 8 is
        // refused as an invalid number, so the saved position stays 6, the zero-based index of
        // number 7.
        binding.etTwisterNum.setText("7");
        binding.tvTwisterGo.performClick();
        await(() -> "什么路最窄？".equals(text(binding.riddleHead.tvRiddleHeadDes)));
        binding.tvTwisterNext.performClick();
        assertEquals(activity.getString(R.string.riddle_no_next_ques_tip), ShadowToast.getTextOfLatestToast());
        binding.etTwisterNum.setText("8");
        binding.tvTwisterGo.performClick();
        assertEquals(activity.getString(R.string.riddle_input_valid_num), ShadowToast.getTextOfLatestToast());
        assertEquals(6, RiddlePosHelper.getTwisterPos("生活篇"));
    }

    @Test
    public void riddleSayingPlayFragmentRightAndWrong() {
        // A hand-built Riddle is passed as the data argument with pos 1 and shown through
        // GameContainerActivity, with an IdiomGameActivity as host.
        Riddle first = new Riddle();
        first.setRiddleId(1);
        first.setRiddleKind("字谜");
        first.setRiddleDes("一口咬掉牛尾巴（打一字）");
        first.setRiddleKey("告");
        Bundle args = new Bundle();
        args.putSerializable("data", first);
        args.putInt("pos", 1);
        Activity host = open(IdiomGameActivity.class);
        // start only records an intent on the host, so the container is built from that recorded
        // intent.
        GameContainerActivity.start(host, RiddleSayingPlayFragment.class, args);
        GameContainerActivity container = Robolectric.buildActivity(GameContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        RiddleSayingPlayFragment fragment = null;
        for (Fragment f : container.getSupportFragmentManager().getFragments()) {
            if (f instanceof RiddleSayingPlayFragment) {
                fragment = (RiddleSayingPlayFragment) f;
            }
        }
        assertNotNull(fragment);
        RiddleSayingPlayFragment play = fragment;
        await(() -> play.mSelectionAdapter.getItemCount() == 4);
        d.j.d.a.e.FragmentRiddlePlayBinding binding = play.mDataBinding;
        assertEquals("进度：1/7", text(binding.riddleHead.tvRiddleHeadIndex));
        assertEquals("一口咬掉牛尾巴（打一字）", text(binding.riddleHead.tvRiddleHeadDes));
        List<Object> options = play.mSelectionAdapter.getData();
        int right = -1;
        for (int i = 0; i < options.size(); i++) {
            if ("告".equals(((Riddle) options.get(i)).getRiddleKey())) {
                right = i;
            }
        }
        // A wrong option only shows a toast; the right option opens RiddlePlayRetDialog.
        clickItem(binding.rvRiddleSelection, (right + 1) % 4);
        assertEquals("您答错了", ShadowToast.getTextOfLatestToast());
        clickItem(binding.rvRiddleSelection, right);
        RiddlePlayRetDialog dialog = latestDialog(RiddlePlayRetDialog.class);
        dialog.findViewById(R.id.tvRiddleNext).performClick();
        // Next loads the second riddle of the kind, and assertNotSame shows that mCurItem now
        // holds a different object from the one passed in.
        await(() -> "一加一不是二（打一字）".equals(text(binding.riddleHead.tvRiddleHeadDes)));
        assertEquals("进度：2/7", text(binding.riddleHead.tvRiddleHeadIndex));
        assertNotSame(first, play.mCurItem);
    }

    @Test
    public void wrongCharacterOfAQuestion() {
        IdiomErr err = new IdiomErr();
        // In each pair the question and answer differ by one character; the error character, its
        // index and the right character all refer to that place, which is index 3 in the second
        // pair.
        err.setQuestion("一愁莫展");
        err.setAnswer("一筹莫展");
        assertEquals("愁", err.getErrChar());
        assertEquals("筹", err.getRightChar());
        err.setQuestion("画龙点精");
        err.setAnswer("画龙点睛");
        assertEquals(3, err.getErrIndex());
        assertEquals("精", err.getErrChar());
        assertEquals("睛", err.getRightChar());
    }

    @Test
    public void pinyinGameTakesTheCharactersOnlyInOrder() {
        IdiomPyGame game = new IdiomPyGame();
        List<List<Idiom>> rounds = new ArrayList<>();
        // next hands a round of idioms to the callback, and the test waits until it arrives;
        // element 0 of the round is the answer idiom.
        game.next(rounds::add);
        await(() -> !rounds.isEmpty());
        String word = game.getAnswerIdiom().getWord();
        assertEquals(word, rounds.get(0).get(0).getWord());
        // Characters count only in order. A character tapped out of turn returns false and does
        // not advance. After the fourth character the round is over, and any further tap returns
        // false.
        assertFalse(game.checkClickRightChar(word.substring(1, 2)));
        assertTrue(game.checkClickRightChar(word.substring(0, 1)));
        assertFalse(game.checkClickRightChar(word.substring(3, 4)));
        assertTrue(game.checkClickRightChar(word.substring(1, 2)));
        assertTrue(game.checkClickRightChar(word.substring(2, 3)));
        assertFalse(game.isThisRoundOver());
        assertTrue(game.checkClickRightChar(word.substring(3, 4)));
        assertTrue(game.isThisRoundOver());
        assertFalse(game.checkClickRightChar(word.substring(0, 1)));
    }
}
