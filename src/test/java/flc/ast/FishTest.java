/*
 * Drives the wooden fish screen and its settings screen under Robolectric with a paused
 * choreographer and fake media, so time moves only when the test advances the main looper.
 * openFish goes through the Games tab and builds the fish activity from the intent that click
 * started, and idle() advances one second in 100 ms steps. The tests cover knock counting,
 * floating labels, tone choice and playback, countdown mode, removal of the settings receiver, and
 * settings coming back on the fish and on the next visit. The countdown test writes its settings
 * to SPUtils before opening the fish.
 */
package flc.ast;

import static flc.ast.UiSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdWrapper;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.WoodenFishActivity;
import flc.ast.activity.WoodenFishSetActivity;
import flc.ast.fragment.FishStateReceiver;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The wooden fish, opened from the Games page, and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class FishTest {

    /**
     * Runs before each test, so every test starts with the same paused frames and fake media.
     */
    @Before
    public void setUp() {
        // Frames run only as the test moves the clock, so running animations do not move time.
        ShadowChoreographer.setPaused(true);
        // Test-only media setup: every source is a 200 ms sound; a source is known by its file size.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // File-descriptor sources become string keys, so the player's source compares equal to the
        // DataSource that toneSource builds for the same asset.
        DataSource.setFileDescriptorTransform(FishTest::sourceKey);
    }

    /** Runs a second of the app frame by frame (views run their posted work after a frame). */
    private static void idle() {
        // Ten 100 ms steps make a second; each step runs what has fallen due, frames included,
        // before the next.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Takes the activity started from `from` through UiSupport.started, then runs a second so its
     * setup and first frames finish.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        T activity = started(from, cls);
        idle();
        return activity;
    }

    /**
     * Returns the controller rather than the activity so a test can pause, resume or destroy the
     * fish later; the started intent must name WoodenFishActivity.
     */
    private static ActivityController<WoodenFishActivity> openFish() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.findViewById(R.id.tvTabGames).performClick();
        home.findViewById(2131296770).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WoodenFishActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WoodenFishActivity> controller =
                Robolectric.buildActivity(WoodenFishActivity.class, intent).setup().visible();
        idle();
        return controller;
    }

    /** A sound file is known by the size of the file behind its descriptor and its offset there. */
    private static String sourceKey(FileDescriptor fd, long offset) {
        // For an asset the descriptor can refer to a larger file than the asset itself, so the
        // offset is part of the key; the key reads "<size>:<offset>". The IOException is wrapped
        // because the transform cannot throw checked exceptions.
        try {
            return new FileInputStream(fd).getChannel().size() + ":" + offset;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds, with the same key as the transform, the DataSource the player should hold for this
     * asset, so equal sources mean the same tone file.
     */
    private static DataSource toneSource(Activity activity, String asset) throws IOException {
        AssetFileDescriptor afd = activity.getAssets().openFd(asset);
        return DataSource.toDataSource(sourceKey(afd.getFileDescriptor(), afd.getStartOffset()));
    }

    /**
     * The player under test is the delegate held by AdWrapper's singleton, cast to MediaPlayer.
     */
    private static MediaPlayer player() {
        return (MediaPlayer) AdWrapper.getInstance().delegate;
    }

    @Test
    public void knocksCountAndPlayTheChosenTone() throws IOException {
        ActivityController<WoodenFishActivity> controller = openFish();
        WoodenFishActivity fish = controller.get();
        View fishView = fish.findViewById(R.id.ivFish);
        TextView count = fish.findViewById(R.id.tvCount);
        ViewGroup floating = fish.findViewById(R.id.flFragment);
        // Children already in the container are counted so that three knocks must add exactly
        // three floating texts.
        int before = floating.getChildCount();
        for (int i = 0; i < 3; i++) {
            fishView.performClick();
        }
        idle();
        assertEquals("记数：3", count.getText().toString());
        assertEquals(before + 3, floating.getChildCount());
        // With no tone chosen yet, a knock plays woodenFish/01.wav; with 200 ms media the second
        // of idling lets it finish.
        assertEquals(toneSource(fish, "woodenFish/01.wav"), shadowOf(player()).getDataSource());
        // Started once prepared, the 200 ms tone has played to its end within the second.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player()).getState());

        fish.findViewById(R.id.llSelSound).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tones = dialog.findViewById(R.id.soundList);
        idle();
        // The tone dialog lists six tones; tapping cell 1 selects the tone whose cell reads "02".
        assertEquals(6, tones.getAdapter().getItemCount());
        tones.getChildAt(1).performClick();
        idle();
        assertEquals("02", ((TextView) ((ViewGroup) tones.getChildAt(1)).getChildAt(0)).getText().toString());
        dialog.dismiss();

        fishView.performClick();
        idle();
        assertEquals("记数：4", count.getText().toString());
        assertEquals(toneSource(fish, "woodenFish/02.wav"), shadowOf(player()).getDataSource());

        // Reset sets the count to 0 at once; the floating texts are left to fade on their own.
        fish.findViewById(R.id.ivTimerReset).performClick();
        assertEquals("记数：0", count.getText().toString());
        // Each floating text goes once it has faded (3.5 s).
        idle();
        // Together with the second idled after the fourth knock, the newest text has had four
        // seconds, longer than its 3.5 s fade.
        idle();
        idle();
        assertEquals(before, floating.getChildCount());

        // Leaving the fish stops its settings receiver.
        controller.pause().stop().destroy();
        // After destroy no receiver still registered with the application may be a
        // FishStateReceiver.
        for (ShadowApplication.Wrapper wrapper : shadowOf(fish.getApplication()).getRegisteredReceivers()) {
            assertFalse(wrapper.broadcastReceiver instanceof FishStateReceiver);
        }
    }

    @Test
    public void countdownModeKnocksUntilTheTimeIsUp() {
        // Stored settings: countdown mode, one minute, the default 2 s interval.
        SPUtils.getInstance("").put("mode", 2);
        SPUtils.getInstance("").put("count_down_time", 1);
        WoodenFishActivity fish = openFish().get();
        // In countdown mode the fish cannot be tapped; it knocks by itself every 2 s.
        assertFalse(fish.findViewById(R.id.ivFish).isEnabled());
        TextView count = fish.findViewById(R.id.tvCount);
        // Sixty-two seconds cover the one-minute countdown: one knock each 2 s over 60 s gives 30.
        for (int i = 0; i < 62; i++) {
            idle();
        }
        assertEquals("记数：30", count.getText().toString());
        // Three more seconds leave the count at 30, so knocking has stopped once the time is up.
        idle();
        idle();
        idle();
        assertEquals("记数：30", count.getText().toString());
    }

    @Test
    public void settingsChangeModeLabelAndStyleOfTheFish() {
        ActivityController<WoodenFishActivity> fishController = openFish();
        WoodenFishActivity fish = fishController.get();
        // The fish is paused by hand while settings open over it and resumed after back, as the
        // lifecycle would do, so its resume sees the new settings.
        fish.findViewById(R.id.ivSetting).performClick();
        fishController.pause();
        WoodenFishSetActivity set = open(fish, WoodenFishSetActivity.class);
        RadioButton manual = set.findViewById(R.id.rbBefore);
        RadioButton auto = set.findViewById(R.id.rbTouch);
        // Nothing has been saved in this test yet, so manual mode is checked.
        assertTrue(manual.isChecked());
        auto.performClick();
        ((EditText) set.findViewById(R.id.etInput)).setText("加油");
        RecyclerView styles = set.findViewById(R.id.recyclerView);
        // Picking style 2 shows its selection mark and hides the one on style 0.
        styles.getChildAt(2).performClick();
        idle();
        assertEquals(View.VISIBLE, styles.getChildAt(2).findViewById(R.id.ivStyleSel).getVisibility());
        assertEquals(View.GONE, styles.getChildAt(0).findViewById(R.id.ivStyleSel).getVisibility());
        // Back closes the settings screen; the fish must now show the mode, label and style chosen
        // there.
        set.onBackPressed();
        fishController.resume();
        idle();
        assertTrue(set.isFinishing());

        // Back on the fish: auto mode disables the fish and knocks every 2 s (at 2 s, 4 s) with the new label.
        ImageView fishView = fish.findViewById(R.id.ivFish);
        assertFalse(fishView.isEnabled());
        // The fish image is checked by the drawable resource id it was created from for the chosen
        // style.
        assertEquals(2131232101, shadowOf(fishView.getDrawable()).getCreatedFromResId());
        ViewGroup floating = fish.findViewById(R.id.flFragment);
        // Auto mode knocks at 2 s and 4 s, so two seconds give count 1 and two more give count 2.
        int before = floating.getChildCount();
        idle();
        idle();
        TextView count = fish.findViewById(R.id.tvCount);
        assertEquals("记数：1", count.getText().toString());
        // The first text added after the children counted above shows the typed label.
        assertEquals("加油", ((TextView) floating.getChildAt(before)).getText().toString());
        idle();
        idle();
        assertEquals("记数：2", count.getText().toString());

        // The next visit shows what was saved.
        fish.findViewById(R.id.ivSetting).performClick();
        // A second settings screen must read back the saved auto mode and label.
        WoodenFishSetActivity again = open(fish, WoodenFishSetActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rbTouch)).isChecked());
        assertEquals("加油", ((EditText) again.findViewById(R.id.etInput)).getText().toString());
    }
}
