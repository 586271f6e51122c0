package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import flc.ast.activity.HomeActivity;
import flc.ast.activity.WoodenFishActivity;
import flc.ast.activity.WoodenFishSetActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The wooden fish, opened from the Games page, and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class FishTest {

    @Before
    public void setUp() {
        // Test-only media setup: every source is a 200 ms sound; a source is known by its file size.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            try {
                return "size:" + new FileInputStream(fd).getChannel().size();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        idle();
        return activity;
    }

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

    private static DataSource toneSource(Activity activity, String asset) throws IOException {
        return DataSource.toDataSource("size:" + activity.getAssets().openFd(asset).getLength());
    }

    private static MediaPlayer player() {
        return (MediaPlayer) AdWrapper.getInstance().delegate;
    }

    @Test
    public void knocksCountAndPlayTheChosenTone() throws IOException {
        WoodenFishActivity fish = openFish().get();
        View fishView = fish.findViewById(R.id.ivFish);
        TextView count = fish.findViewById(R.id.tvCount);
        for (int i = 0; i < 3; i++) {
            fishView.performClick();
        }
        idle();
        assertEquals("记数：3", count.getText().toString());
        assertEquals(toneSource(fish, "woodenFish/01.wav"), shadowOf(player()).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());

        fish.findViewById(R.id.llSelSound).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tones = dialog.findViewById(R.id.soundList);
        idle();
        assertEquals(6, tones.getAdapter().getItemCount());
        tones.getChildAt(1).performClick();
        idle();
        assertEquals("02", ((TextView) ((ViewGroup) tones.getChildAt(1)).getChildAt(0)).getText().toString());
        dialog.dismiss();

        fishView.performClick();
        idle();
        assertEquals("记数：4", count.getText().toString());
        assertEquals(toneSource(fish, "woodenFish/02.wav"), shadowOf(player()).getDataSource());

        fish.findViewById(R.id.ivTimerReset).performClick();
        assertEquals("记数：0", count.getText().toString());
    }

    @Test
    public void settingsChangeModeLabelAndStyleOfTheFish() {
        ActivityController<WoodenFishActivity> fishController = openFish();
        WoodenFishActivity fish = fishController.get();
        fish.findViewById(R.id.ivSetting).performClick();
        fishController.pause();
        WoodenFishSetActivity set = open(fish, WoodenFishSetActivity.class);
        RadioButton manual = set.findViewById(R.id.rbBefore);
        RadioButton auto = set.findViewById(R.id.rbTouch);
        assertTrue(manual.isChecked());
        auto.performClick();
        ((EditText) set.findViewById(R.id.etInput)).setText("加油");
        RecyclerView styles = set.findViewById(R.id.recyclerView);
        styles.getChildAt(2).performClick();
        idle();
        assertEquals(View.VISIBLE, styles.getChildAt(2).findViewById(R.id.ivStyleSel).getVisibility());
        assertEquals(View.GONE, styles.getChildAt(0).findViewById(R.id.ivStyleSel).getVisibility());
        set.onBackPressed();
        fishController.resume();
        idle();
        assertTrue(set.isFinishing());

        // Back on the fish: auto mode disables the fish and knocks every 2 s with the new label.
        ImageView fishView = fish.findViewById(R.id.ivFish);
        assertFalse(fishView.isEnabled());
        assertEquals(2131232101, shadowOf(fishView.getDrawable()).getCreatedFromResId());
        ViewGroup floating = fish.findViewById(R.id.flFragment);
        int before = floating.getChildCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView count = fish.findViewById(R.id.tvCount);
        assertEquals("记数：1", count.getText().toString());
        assertEquals("加油", ((TextView) floating.getChildAt(before)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("记数：2", count.getText().toString());

        // The next visit shows what was saved.
        fish.findViewById(R.id.ivSetting).performClick();
        WoodenFishSetActivity again = open(fish, WoodenFishSetActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rbTouch)).isChecked());
        assertEquals("加油", ((EditText) again.findViewById(R.id.etInput)).getText().toString());
    }
}
