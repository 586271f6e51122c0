/*
 * Robolectric UI tests for the piano app. Each test walks the real screens from `HomeActivity` and
 * checks the tones played, the files written and the dialogs shown. Frames are paused, so nothing
 * moves unless the test advances the clock: `idle` runs one frame, `idleFor` advances simulated
 * time in 100 ms steps, and `waitFor` alternates simulated steps with short real sleeps while
 * background threads finish. Sound checks reach the shadow of the `SoundPool` held in
 * `PianoSound`'s static instance through reflection. Recording checks list the directory given by
 * `RecordFileManager`.
 */
package flc.ast;

import static flc.ast.UiSupport.started;
import static flc.ast.UiSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.media.recorder.AudioRecorder;
import com.valtaza.media.recorder.RecordFileManager;
import com.valtaza.media.recorder.RecordState;
import com.valtaza.midi.lib.model.MidImportFileManager;
import com.valtaza.piano.lib.widget.FallingNote;
import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.PianoSongPlayer;
import com.valtaza.piano.lib.widget.PianoSound;
import com.valtaza.piano.lib.widget.TrainMode;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PianoFreeTrainActivity;
import flc.ast.activity.PianoRecListActivity;
import flc.ast.activity.PianoSongListActivity;
import flc.ast.activity.PianoSongTrainActivity;
import flc.ast.databinding.ActivityPianoFreeTrainBinding;
import flc.ast.dialog.PianoAppreciateFinishDialog;
import flc.ast.dialog.PianoDelDialog;
import flc.ast.dialog.PianoPracticeFinishDialog;
import flc.ast.dialog.PianoRenameDialog;
import flc.ast.fragment.HandSpeedFragment;
import flc.ast.fragment.PianoRecFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/** Free piano with recording, the song list with import, song training and the recordings. */
@RunWith(RobolectricTestRunner.class)
public class PianoTest {

    @Before
    public void setUp() {
        // Frames come only as the test advances the clock, so the endless pulse of the record
        // button and the falling notes move with it rather than running ahead.
        ShadowChoreographer.setPaused(true);
        // Test-only media setup: every recording plays for one second; the microphone gives
        // silence at about real-time speed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each read sleeps 5 ms and reports at most 441 bytes. That is 441 / 0.005 = 88,200 bytes
        // a second, the rate of 16-bit mono at 44,100 Hz.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so the reading thread can still see that it
                    // was interrupted.
                    Thread.currentThread().interrupt();
                }
                return Math.min(sizeInBytes, 441);
            }
        });
    }

    @After
    public void tearDown() {
        // The microphone source is static shadow state, so it is cleared to keep it from reaching
        // the next test.
        ShadowAudioRecord.clearSource();
    }

    // ---- helpers ----

    /** Runs what is due and one frame (layout and drawing wait for frames here). */
    private static void idle() {
        // One millisecond past the frame delay makes sure at least one frame callback falls due.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay().plusMillis(1));
    }

    /** Advances the clock in steps of at most 100 ms, running what falls due on the way. */
    private static void idleFor(long ms) {
        // Stepping at most 100 ms at a time lets timers posted during the wait run near their own
        // times. For example, 250 ms runs as 100, 100 and 50.
        for (long left = ms; left > 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
        }
    }

    /** Runs the main looper (16 ms a step) while background work goes on, until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition, Runnable eachStep) throws InterruptedException {
        // The deadline is 30 s of real time, separate from the simulated looper clock.
        long end = System.currentTimeMillis() + 30000;

        while (System.currentTimeMillis() < end) {
            // Each round advances 16 simulated ms, runs the optional step, checks the condition,
            // and then sleeps 8 real ms so other threads can progress.
            idleFor(16);
            if (eachStep != null) {
                eachStep.run();
            }
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(8);
        }
        fail("timed out waiting for " + what);
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        T activity = started(from, cls);
        // One frame lets the new activity lay out before it is used.
        idle();
        return activity;
    }

    /** Home, the HandSpeed page, its free-piano button. */
    private static PianoFreeTrainActivity openFreePiano() {
        // `setup().visible()` attaches the window, so views get real sizes after a frame.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.findViewById(R.id.tvTabHandSpeed).performClick();
        idle();
        HandSpeedFragment handSpeed = null;
        // If several fragments match, the last `HandSpeedFragment` in the list is the one used.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HandSpeedFragment) {
                handSpeed = (HandSpeedFragment) f;
            }
        }
        assertNotNull(handSpeed);
        handSpeed.getView().findViewById(2131296385).performClick();
        return open(home, PianoFreeTrainActivity.class);
    }

    /** Presses and releases a key where a finger would: low on a white key, high on a black one. */
    private static void tapKey(PianoKeyBoard keyBoard, int keyIndex) {
        RectF r = keyBoard.getKeyRect(keyIndex);
        // A key whose rect ends above the keyboard's bottom edge is a black key and is touched at
        // half its height. Any other key is touched at 90% of the keyboard's height. For a
        // keyboard 200 high, a black key ending at 120 is touched at y 60 and a white key at y
        // 180.
        float y = r.bottom < keyBoard.getHeight() ? r.bottom / 2 : keyBoard.getHeight() * 0.9f;
        touch(keyBoard, MotionEvent.ACTION_DOWN, r.centerX(), y);
        touch(keyBoard, MotionEvent.ACTION_UP, r.centerX(), y);
    }

    /** Forgets the tones played so far (the sound pool outlives a test). */
    private static void clearSounds() throws Exception {
        Field instance = PianoSound.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // With no instance yet, nothing has been played and there is nothing to clear.
        if (instance.get(null) != null) {
            soundPool().clearPlayed();
        }
    }

    private static ShadowSoundPool soundPool() throws Exception {
        Field instance = PianoSound.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        Field pool = PianoSound.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        // The static instance and its `soundPool` field are both private, so reflection is the
        // only way to reach the pool's shadow.
        return shadowOf((SoundPool) pool.get(instance.get(null)));
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void grantMicrophone() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted on the shadow application before the activity starts
        // recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private static File recDir() {
        // `init()` is called before `getRecDir()` is read.
        RecordFileManager.getInstance().init();
        return new File(RecordFileManager.getInstance().getRecDir());
    }

    private static List<String> recNames() {
        List<String> names = new ArrayList<>();
        File[] files = recDir().listFiles();
        // `listFiles()` returns null when the directory cannot be listed, which gives an empty
        // list here.
        if (files != null) {
            for (File f : files) {
                names.add(f.getName());
            }
        }
        // Names are sorted so the comparisons do not depend on file-system order.
        Collections.sort(names);
        return names;
    }

    private static PianoSongListActivity openSongList() {
        PianoFreeTrainActivity piano = openFreePiano();
        piano.mDataBinding.tvSongList.performClick();
        return open(piano, PianoSongListActivity.class);
    }

    // ---- jobs ----

    @Test
    public void freePianoKeySoundsItsToneAndTheKeyboardScrolls() throws Exception {
        PianoFreeTrainActivity piano = openFreePiano();
        ActivityPianoFreeTrainBinding b = piano.mDataBinding;
        PianoKeyBoard keys = b.pianoKeyBoard;
        // Tones from earlier tests are cleared so the counts below cover this test only.
        clearSounds();

        // E4 (MIDI 64) is in view at the start; it sounds from the C5 sample, 8 semitones lower.
        assertTrue(keys.isKeyVisible(43));
        // Index 43 is MIDI 64, so key index = MIDI number − 21, and index 0 is A0.
        tapKey(keys, 43);
        List<ShadowSoundPool.Playback> plays = soundPool().getResourcePlaybacks(R.raw.piano_c5);
        assertEquals(1, plays.size());
        // A rate of 2^(−8/12) ≈ 0.630 lowers the C5 sample by 8 semitones.
        assertEquals(Math.pow(2, -8 / 12.0), plays.get(0).rate, 1e-4);

        // Add and remove keys.
        int count = keys.getKeyCount();
        // One add and then two removals leave one key fewer than at the start.
        b.ivAddKey.performClick();
        assertEquals(count + 1, keys.getKeyCount());
        b.ivReduceKey.performClick();
        b.ivReduceKey.performClick();
        assertEquals(count - 1, keys.getKeyCount());

        // Dragging the bar to its left end shows the lowest keys; A0 sounds from C1, 3 semitones lower.
        touch(b.keyProgressBar, MotionEvent.ACTION_DOWN, 0, b.keyProgressBar.getHeight() / 2f);
        // A touch at x 0 moves the bar to its left end, so the progress is 0.
        touch(b.keyProgressBar, MotionEvent.ACTION_UP, 0, b.keyProgressBar.getHeight() / 2f);
        assertEquals(0f, keys.getProgress(), 0f);
        assertTrue(keys.isKeyVisible(0));
        assertFalse(keys.isKeyVisible(43));
        tapKey(keys, 0);
        plays = soundPool().getResourcePlaybacks(R.raw.piano_c1);
        assertEquals(1, plays.size());
        // 2^(−3/12) ≈ 0.841 lowers the C1 sample by 3 semitones.
        assertEquals(Math.pow(2, -3 / 12.0), plays.get(0).rate, 1e-4);
    }

    @Test
    public void recordStopAndRenameTheRecording() throws Exception {
        grantMicrophone();
        List<String> before = recNames();
        PianoFreeTrainActivity piano = openFreePiano();
        ActivityPianoFreeTrainBinding b = piano.mDataBinding;
        AudioRecorder recorder = PianoFreeTrainActivity.getRecorder(piano);

        b.ivRecord.performClick();
        assertEquals(RecordState.RECORDING, recorder.state);
        assertEquals(View.VISIBLE, b.tvRecordTime.getVisibility());
        assertEquals(2131231659, shadowOf(b.ivRecord.getDrawable()).getCreatedFromResId());
        // 3000 simulated ms shows as 00:00:03 on the record timer.
        idleFor(3000);
        assertEquals("00:00:03", b.tvRecordTime.getText().toString());
        // The real pause gives the recording thread time for a few 5 ms reads, so the file gets
        // audio after its header.
        Thread.sleep(50);

        b.ivRecord.performClick();
        assertEquals(RecordState.IDLE, recorder.state);
        assertEquals(View.INVISIBLE, b.tvRecordTime.getVisibility());
        // The record button's drawable changes again when recording stops.
        assertEquals(2131231658, shadowOf(b.ivRecord.getDrawable()).getCreatedFromResId());
        File recorded = new File(recorder.recordPath);
        assertTrue(recorded.getName().endsWith(".wav"));
        // The file must be longer than its 44-byte WAV header.
        assertTrue(recorded.length() > 44);
        byte[] header = new byte[44];
        try (InputStream in = new java.io.FileInputStream(recorded)) {
            assertEquals(44, in.read(header));
        }
        assertEquals("RIFF", new String(header, 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(header, 8, 4, "US-ASCII"));
        // Bytes 40–43 hold the data size as a little-endian 32-bit value, and it must equal the
        // file length minus the header.
        long dataSize = (header[40] & 0xFF) | (header[41] & 0xFF) << 8 | (header[42] & 0xFF) << 16 | (long) (header[43] & 0xFF) << 24;
        assertEquals(recorded.length() - 44, dataSize);

        // The rename dialog offers the name; an empty name is refused, a new one renames the file.
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof PianoRenameDialog);
        EditText name = dialog.findViewById(R.id.etInput);
        assertEquals(recorded.getName().replace(".wav", ""), name.getText().toString());
        // A name of only spaces counts as empty: a toast appears and the dialog stays open.
        name.setText("  ");
        dialog.findViewById(R.id.secondButton).performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        name.setText("我的小曲");
        dialog.findViewById(R.id.secondButton).performClick();
        assertFalse(dialog.isShowing());
        // The expected listing is the earlier names plus the new file.
        List<String> expected = new ArrayList<>(before);
        expected.add("我的小曲.wav");
        Collections.sort(expected);
        assertEquals(expected, recNames());

        // A second recording may not take a name that is in use.
        b.ivRecord.performClick();
        // The second recording also runs 3 s, so the stop is accepted and the rename dialog opens.
        idleFor(3000);
        b.ivRecord.performClick();
        Dialog second = latestDialog();
        ((EditText) second.findViewById(R.id.etInput)).setText("我的小曲");
        second.findViewById(R.id.secondButton).performClick();
        assertEquals("已有同名的录音", ShadowToast.getTextOfLatestToast());
        // A name already taken is refused with a toast, and the dialog stays open.
        assertTrue(second.isShowing());
    }

    @Test
    public void importOneGoodAndOneBadSongThenDeleteIt() throws Exception {
        PianoSongListActivity list = openSongList();
        RecyclerView categories = list.findViewById(R.id.rvCategory);
        RecyclerView songs = list.findViewById(R.id.rvSong);
        // Six categories, with the first selected and holding two songs.
        assertEquals(6, categories.getAdapter().getItemCount());
        assertTrue(categories.getChildAt(0).isSelected());
        assertEquals(2, songs.getAdapter().getItemCount());
        assertEquals("小星星", text(songs.getChildAt(0), R.id.tv_name));

        list.findViewById(R.id.tvImport).performClick();
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        assertEquals("audio/midi", request.getType());
        // The picker asks for MIDI documents and allows several to be chosen.
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // The good file is a copy of a bundled song saved under a new name.
        File good = new File(list.getCacheDir(), "春天.mid");
        try (InputStream in = list.getAssets().open("midi/hot/01_xiao_xing_xing.mid");
             OutputStream out = new FileOutputStream(good)) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        // The bad file holds plain text, which the MIDI parser rejects.
        File bad = new File(list.getCacheDir(), "notes.mid");
        try (OutputStream out = new FileOutputStream(bad)) {
            out.write("just some text".getBytes());
        }
        // The imported count is taken before the import so the check works with songs left by
        // earlier runs.
        int importedBefore = MidImportFileManager.getInstance().getFileBeanList().size();
        ClipData clip = ClipData.newRawUri("songs", Uri.fromFile(good));
        clip.addItem(new ClipData.Item(Uri.fromFile(bad)));
        Intent result = new Intent();
        result.setClipData(clip);
        // The result carries both files in one `ClipData`, as a multiple selection would.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, result);

        // The good file joins the local category, which is shown; the bad one is dropped.
        waitFor("the local category", () -> categories.getChildAt(4).isSelected(), null);
        // These conditions are polled through `waitFor`, since the import result does not appear
        // at once.
        waitFor("the imported song", () -> songs.getAdapter().getItemCount() == importedBefore + 1, null);
        // The new song comes after the songs already imported.
        assertEquals("春天", text(songs.getChildAt(importedBefore), R.id.tv_name));
        // Only one entry is added, so the text file was not kept.
        assertEquals(importedBefore + 1, MidImportFileManager.getInstance().getFileBeanList().size());

        // A long press asks, then deletes the imported song.
        songs.getChildAt(importedBefore).performLongClick();
        AlertDialog ask = (AlertDialog) latestDialog();
        assertTrue(ask.isShowing());
        // Confirming the question removes the song from both the list and the manager.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(importedBefore, songs.getAdapter().getItemCount());
        assertEquals(importedBefore, MidImportFileManager.getInstance().getFileBeanList().size());
    }

    @Test
    public void appreciateASongToItsEndThenPractiseItForFullScore() throws Exception {
        PianoSongListActivity list = openSongList();
        RecyclerView categories = list.findViewById(R.id.rvCategory);
        RecyclerView songs = list.findViewById(R.id.rvSong);
        // Category index 5 holds the scale-practice song in row 1.
        categories.getChildAt(5).performClick();
        idle();
        assertEquals("音阶练习", text(songs.getChildAt(1), R.id.tv_name));
        songs.getChildAt(1).findViewById(R.id.btnLearn).performClick();
        PianoSongTrainActivity appreciate = open(list, PianoSongTrainActivity.class);
        // In the appreciate run the mode label reads 练习; in practice (below) it reads 欣赏.
        assertEquals("练习", text(appreciate.getWindow().getDecorView(), R.id.tvTrainMode));
        // Tones are cleared after the screen opens, so only the song's own notes are counted.
        clearSounds();
        waitFor("the song name", () -> "音阶练习".equals(appreciate.mDataBinding.tvSongName.getText().toString()), null);

        // The song plays by itself: every landing note sounds its key, then the end dialog shows.
        Set<FallingNote> fallen = Collections.newSetFromMap(new IdentityHashMap<>());
        // In appreciate mode the song plays by itself; the test only waits for the end dialog.
        waitFor("the appreciate end dialog", () -> latestDialog() instanceof PianoAppreciateFinishDialog
                && latestDialog().isShowing(), null);
        ShadowSoundPool pool = soundPool();
        // Notes sound from two samples, so their playbacks are added: 15 in all, one for each note
        // of the song.
        int played = pool.getResourcePlaybacks(R.raw.piano_c3).size() + pool.getResourcePlaybacks(R.raw.piano_c5).size();
        assertEquals(15, played);
        assertTrue(appreciate.mDataBinding.pianoView.noteFallList.isEmpty());

        // Its button switches to practice: hit every falling note for the full score.
        latestDialog().findViewById(R.id.secondButton).performClick();
        // The end dialog's button opens a new practice screen and finishes the appreciate one.
        PianoSongTrainActivity practice = open(appreciate, PianoSongTrainActivity.class);
        assertTrue(appreciate.isFinishing());
        PianoSongPlayer player = practice.mDataBinding.pianoView;
        assertEquals(TrainMode.PRACTICE, player.getMode());
        assertEquals("欣赏", practice.mDataBinding.tvTrainMode.getText().toString());
        // Each step taps every falling note not yet hit, once the keyboard has a width. A note may
        // be tapped in several steps before it counts as hit, so the identity set counts each note
        // once.
        waitFor("the practice end dialog", () -> latestDialog() instanceof PianoPracticeFinishDialog
                && latestDialog().isShowing(), () -> {
            PianoKeyBoard keys = player.getPianoKeyBoard();
            for (FallingNote note : new ArrayList<>(player.noteFallList)) {
                if (!note.hit && keys.getWidth() > 0) {
                    fallen.add(note);
                    tapKey(keys, note.keyIndex);
                }
            }
        });
        assertEquals(15, fallen.size());
        Dialog done = latestDialog();
        // Hitting all 15 notes gives 100 points and four stars.
        assertEquals("本次得分100分", text(done.getWindow().getDecorView(), R.id.tvScore));
        assertEquals(4f, ((android.widget.RatingBar) done.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void recordingsPlayRenameAndDelete() throws Exception {
        File dir = recDir();
        // The directory is emptied so only the two files below are listed.
        for (File f : dir.listFiles()) {
            f.delete();
        }
        File morning = new File(dir, "早上.wav");
        File evening = new File(dir, "晚上.wav");
        for (File f : new File[]{morning, evening}) {
            try (OutputStream out = new FileOutputStream(f)) {
                out.write(new byte[100]);
            }
        }
        // The evening file has the later modification time and is expected first in the list.
        morning.setLastModified(1_000_000_000_000L);
        evening.setLastModified(1_100_000_000_000L);

        PianoFreeTrainActivity piano = openFreePiano();
        piano.mDataBinding.ivRecList.performClick();
        PianoRecListActivity recList = open(piano, PianoRecListActivity.class);
        RecyclerView rows = recList.findViewById(R.id.rvRecList);
        waitFor("the recordings", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, null);
        // Extra simulated time is given before the rows are read.
        idleFor(600);
        assertEquals("晚上.wav", text(rows.getChildAt(0), R.id.tvRecName));
        assertEquals("早上.wav", text(rows.getChildAt(1), R.id.tvRecName));
        PianoRecFragment fragment = (PianoRecFragment) recList.getSupportFragmentManager().getFragments().get(0);

        // Play and stop the newest.
        rows.getChildAt(0).findViewById(R.id.btnAudio).performClick();
        idle();
        assertTrue(fragment.mRecFileAdapter.isPlaying);
        assertEquals(evening, fragment.mRecFileAdapter.playingFile);
        ImageView playButton = rows.getChildAt(0).findViewById(R.id.btnAudio);
        // While a file plays, its row's button shows the stop drawable. A second click stops
        // playback.
        assertEquals(R.drawable.ic_piano_rec_stop, shadowOf(playButton.getDrawable()).getCreatedFromResId());
        rows.getChildAt(0).findViewById(R.id.btnAudio).performClick();
        idle();
        assertFalse(fragment.mRecFileAdapter.isPlaying);

        // More > rename the older one.
        rows.getChildAt(1).findViewById(R.id.btnMore).performClick();
        // The menu dialog's content holds one view group with three items: index 0 deletes and
        // index 1 renames.
        ViewGroup menu = (ViewGroup) ((ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, menu.getChildCount());
        assertEquals("重命名", ((TextView) menu.getChildAt(1)).getText().toString());
        menu.getChildAt(1).performClick();
        Dialog rename = latestDialog();
        assertTrue(rename instanceof PianoRenameDialog);
        ((EditText) rename.findViewById(R.id.etInput)).setText("中午");
        rename.findViewById(R.id.secondButton).performClick();
        idle();
        // The rename keeps the .wav extension and updates both the directory and the row.
        assertEquals(List.of("中午.wav", "晚上.wav"), recNames());
        assertEquals("中午.wav", text(rows.getChildAt(1), R.id.tvRecName));

        // More > delete the newest, after the question.
        rows.getChildAt(0).findViewById(R.id.btnMore).performClick();
        ViewGroup menu2 = (ViewGroup) ((ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0);
        menu2.getChildAt(0).performClick();
        Dialog del = latestDialog();
        assertTrue(del instanceof PianoDelDialog);
        // The question names the file to be deleted.
        assertEquals("确定删除“晚上.wav”记录", text(del.getWindow().getDecorView(), R.id.firstText));
        del.findViewById(R.id.secondButton).performClick();
        idle();
        assertEquals(List.of("中午.wav"), recNames());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    // ---- rules ----

    @Test
    public void scoreGivesItsStarBand() throws Exception {
        // An empty song list in practice mode gives a screen on which notes are added by hand.
        PianoSongTrainActivity.start(RuntimeEnvironment.getApplication(), new ArrayList<>(), 0,
                TrainMode.PRACTICE);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PianoSongTrainActivity train = Robolectric.buildActivity(PianoSongTrainActivity.class, intent)
                .setup().visible().get();
        idle();
        PianoSongPlayer player = train.mDataBinding.pianoView;
        // Taps only land once the keyboard has been laid out with a width.
        waitFor("the keyboard", () -> player.getPianoKeyBoard() != null && player.getPianoKeyBoard().getWidth() > 0, null);
        // Each row is {hits out of 10, expected stars}: 10 and 9 give 4, 8 gives 3, 7 and 6 give
        // 2, and 5 gives 1. The score is hits × 10.
        int[][] hitsToStars = {{10, 4}, {9, 4}, {8, 3}, {7, 2}, {6, 2}, {5, 1}};
        for (int[] row : hitsToStars) {
            // The player is cleared so notes from the previous row do not carry over.
            player.clear();
            for (int i = 0; i < 10; i++) {
                player.addNote(43);
            }
            for (int i = 0; i < row[0]; i++) {
                tapKey(player.getPianoKeyBoard(), 43);
            }
            // One full fall time lets the missed notes pass before the song is reported complete.
            idleFor(player.getNoteFallDuration());
            PianoSongTrainActivity.notifyNoteEventComplete(train);
            // The second wait gives the end dialog time to appear.
            idleFor(player.getNoteFallDuration());
            Dialog dialog = latestDialog();
            assertTrue(dialog instanceof PianoPracticeFinishDialog);
            assertEquals("本次得分" + row[0] * 10 + "分", text(dialog.getWindow().getDecorView(), R.id.tvScore));
            assertEquals(row[1], ((android.widget.RatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0f);
            // The dialog is dismissed so the next row reads a fresh one.
            dialog.dismiss();
        }
    }

    @Test
    public void recordingStopsOnlyAfterTheMinimumDuration() {
        grantMicrophone();
        PianoFreeTrainActivity piano = openFreePiano();
        AudioRecorder recorder = PianoFreeTrainActivity.getRecorder(piano);
        piano.mDataBinding.ivRecord.performClick();
        // At 2999 ms the stop is refused with a toast, and the recorder stays in the recording
        // state.
        idleFor(2999);
        piano.mDataBinding.ivRecord.performClick();
        assertEquals("录音至少要3秒哦", ShadowToast.getTextOfLatestToast());
        assertEquals(RecordState.RECORDING, recorder.state);
        // One more millisecond reaches 3000 ms, so the next click stops recording and opens the
        // rename dialog.
        idleFor(1);
        piano.mDataBinding.ivRecord.performClick();
        assertEquals(RecordState.IDLE, recorder.state);
        assertTrue(latestDialog() instanceof PianoRenameDialog);
    }
}
