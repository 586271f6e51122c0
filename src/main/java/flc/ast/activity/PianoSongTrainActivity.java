/*
 * Plays one MIDI song from a shared song list on a falling-note piano view, in appreciate or
 * practice mode, and ends each run with a finish dialog. The static start method stores the list,
 * position and mode in static fields before launching, and initView and initData read them back.
 * createMidiProcessorAndPlay hands the chosen song to a PlaySongTask through RxUtil. The static
 * setters and notifyNoteEventComplete let code outside the activity store the processor and note
 * count and report the end of playback, which leads after a delay to the matching dialog. onResume
 * and onPause start and stop the stored processor.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.valtaza.midi.lib.mid.util.MidiProcessor;
import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.TrainMode;

import flc.ast.R;
import flc.ast.databinding.ActivityPianoSongTrainBinding;
import flc.ast.databinding.DialogPracticeFinishBinding;
import flc.ast.dialog.PianoAppreciateFinishDialog;
import flc.ast.dialog.PianoPracticeFinishDialog;

import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PianoSongTrainActivity extends BaseNoModelActivity<ActivityPianoSongTrainBinding> {

    /**
     * Static so that start can hand the list to the new instance without intent extras; every
     * instance shares it, and each call to start overwrites it.
     */
    private static List<MidFileBean> playSongList;
    /**
     * Index into playSongList; createMidiProcessorAndPlay ignores it when it is negative or past
     * the end, and next wraps it back to 0.
     */
    private static int curPlayPos;
    /**
     * Mode for the next launch, APPRECIATE until start sets another; initView passes it to the
     * piano view.
     */
    private static TrainMode mode = TrainMode.APPRECIATE;
    private int noteEventCount; //音符总数
    /**
     * Null until setProcessor stores one, so each lifecycle and button handler here checks for
     * null before using it.
     */
    private MidiProcessor processor;

    @Override
    public int onCreate() {
        return R.layout.activity_piano_song_train;
    }

    @Override
    public void initData() {
        createMidiProcessorAndPlay();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::backClick);
        mDataBinding.ivAddKey.setOnClickListener(this::increaseKeyCount);
        mDataBinding.ivReduceKey.setOnClickListener(this::decreaseKeyCount);
        // While in APPRECIATE the label uses muv_train, otherwise muv_appreciate, matching the
        // mode that handleClickTrainMode switches to.
        mDataBinding.tvTrainMode.setText(getString(mode == TrainMode.APPRECIATE ? R.string.muv_train : R.string.muv_appreciate));
        mDataBinding.tvTrainMode.setOnClickListener(this::trainModeClick);
        // The bar and the keyboard drive each other: dragging the bar moves the keyboard through
        // moveKeyboard, and keyboard movement moves the bar through moveProgress.
        mDataBinding.keyProgressBar.setProgressChangeListener(this::moveKeyboard);
        mDataBinding.pianoView.setMode(mode);
        mDataBinding.pianoView.setReleaseSoundWhenDetachWindow(false);
        mDataBinding.pianoView.setPianoMoveListener(this::moveProgress);
        // When the view adds a keyboard, its on-screen ratio is copied to the bar, as
        // changeKeyCount also does after a resize.
        mDataBinding.pianoView.setAddPianoListener(this::syncRatio);
    }

    private void increaseKeyCount(View view) {
        changeKeyCount(true);
    }

    private void decreaseKeyCount(View view) {
        changeKeyCount(false);
    }

    //修改钢琴键数
    private void changeKeyCount(boolean isIncrease) {
        PianoKeyBoard pianoKeyBoard = mDataBinding.pianoView.getPianoKeyBoard();
        // Returns quietly while the piano view has no keyboard yet.
        if (pianoKeyBoard == null) return;
        //修改钢琴长度
        int keyCount = pianoKeyBoard.getKeyCount();
        // One key more or fewer per click, e.g. 20 keys become 21 or 19; the new ratio is then
        // copied to the bar so its length matches how much of the keyboard fits on screen.
        pianoKeyBoard.setKeyCount(isIncrease ? keyCount + 1 : keyCount - 1);
        //修改水平进度条长度(和钢琴键数保持一致)
        mDataBinding.keyProgressBar.setRatioKeyCountInScreen(pianoKeyBoard.getRatioKeyCountInScreen());
    }

    private void createMidiProcessorAndPlay() {
        // Detaches the previous processor's listeners first so its callbacks stop reaching this
        // activity before another song is loaded.
        if (processor != null) {
            processor.unregisterAllEventListeners();
        }
        // Nothing plays when start was never called or the index is out of range, e.g. position 3
        // in a three-song list.
        if (playSongList == null || curPlayPos < 0 || curPlayPos >= playSongList.size()) {
            return;
        }
        MidFileBean bean = playSongList.get(curPlayPos);
        // Posted so the text is set on the UI thread's queue, whichever thread calls this method.
        mDataBinding.tvSongName.post(() -> setSongName(bean));
        // The song is handed to PlaySongTask through RxUtil; this method does not assign processor
        // itself.
        RxUtil.create(new PlaySongTask(this,bean));
    }

    private void setSongName(MidFileBean bean) {
        mDataBinding.tvSongName.setText(bean.getFileName());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (processor != null) {
            // Playback follows the screen's visibility: resumed here, stopped in onPause, and
            // skipped while no processor exists.
            processor.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (processor != null) {
            processor.stop();
        }
    }

    private void handleClickTrainMode() {
        // Relaunches this same activity with the flipped mode, same list and same position; start
        // rewrites the static fields, which is how the new instance gets the new mode, and this
        // instance then drops its listeners and finishes.
        start(this, playSongList, curPlayPos, mode == TrainMode.APPRECIATE ?
                TrainMode.PRACTICE : TrainMode.APPRECIATE);
        if (processor != null) {
            processor.unregisterAllEventListeners();
        }
        finish();
    }

    private void onNoteEventComplete() {
        //Midi播放结束后，等待最后一个音符飞出需要的时间
        ThreadUtils.runOnUiThreadDelayed(this::checkNoteEventComplete, mDataBinding.pianoView.getNoteFallDuration());
    }

    private void checkNoteEventComplete() {
        // The delayed call can arrive after the user has left; showing a dialog on a finishing or
        // destroyed activity would fail, so it returns instead.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Reads the mode from the piano view, which initView set from the static field that start
        // may since have changed.
        if (mDataBinding.pianoView.getMode() == TrainMode.APPRECIATE) {
            showAppreciateFinishDialog();
            return;
        }
        showPracticeFinishDialog();
    }

    private void appreciateDismiss(View v) {
        handleClickTrainMode();
    }

    private void next() {
        // Wraps around: with three songs, position 2 goes to 0; otherwise it steps by one, then
        // the new song is loaded.
        if (curPlayPos < playSongList.size() - 1) {
            curPlayPos++;
        } else {
            curPlayPos = 0;
        }
        createMidiProcessorAndPlay();
    }

    private void syncRatio(PianoKeyBoard pianoKeyBoard) {
        mDataBinding.keyProgressBar.setRatioKeyCountInScreen(
                pianoKeyBoard.getRatioKeyCountInScreen());
    }

    private void playAgain() {
        // Replays with the same processor by calling reset and then start; does nothing if none
        // was stored.
        if (processor == null) return;
        processor.reset();
        processor.start();
    }

    private void showAppreciateFinishDialog() {
        PianoAppreciateFinishDialog dialog = new PianoAppreciateFinishDialog(this);
        dialog.show();
        // Only the to-practice button is wired: it dismisses the dialog, then flips the mode
        // through handleClickTrainMode, which relaunches the activity.
        dialog.getBinding().tvToPractice.setOnClickListener(v -> {
            PianoAppreciateFinishDialog.clickDismiss(dialog, v);
            appreciateDismiss(v);
        });
    }

    private void showPracticeFinishDialog() {
        int score = mDataBinding.pianoView.getScore();
        PianoPracticeFinishDialog dialog = new PianoPracticeFinishDialog(this);
        dialog.show();
        DialogPracticeFinishBinding binding = dialog.getDataBinding();
        binding.tvScore.setText(String.format("本次得分%d分", score));
        float ratingVal;
        // Score to stars: 90 and up gives 4, 80 to 89 gives 3, 60 to 79 gives 2, anything lower
        // gives 1; e.g. 85 fails the first test, passes the second and gives 3.
        if (score >= 90) {
            ratingVal = 4;
        } else if (score >= 80) {
            ratingVal = 3;
        } else if (score >= 60) {
            ratingVal = 2;
        } else {
            ratingVal = 1;
        }
        binding.ratingBar.setRating(ratingVal);
        // The first button plays the song again, the second goes on to the next song.
        binding.firstImage.setOnClickListener(v -> {
            PianoPracticeFinishDialog.clickFirst(dialog, v);
            playAgain();
        });
        binding.secondImage.setOnClickListener(v -> {
            PianoPracticeFinishDialog.clickSecond(dialog, v);
            next();
        });
    }

    private void backClick(View view) {
        onBackPressed();
    }

    private void trainModeClick(View view) {
        handleClickTrainMode();
    }

    private void moveProgress(float time) {
        mDataBinding.keyProgressBar.moveTo(time);
    }

    private void moveKeyboard(float x) {
        mDataBinding.pianoView.getPianoKeyBoard().move(x);
    }

    //供PlaySongTask访问
    public static int getNoteEventCount(PianoSongTrainActivity activity) {
        return activity.noteEventCount;
    }

    public static MidiProcessor getProcessor(PianoSongTrainActivity activity) {
        return activity.processor;
    }

    public static void setNoteEventCount(PianoSongTrainActivity activity, int noteEventCount) {
        activity.noteEventCount = noteEventCount;
    }

    public static void setProcessor(PianoSongTrainActivity activity, MidiProcessor processor) {
        activity.processor = processor;
    }

    public static void notifyNoteEventComplete(PianoSongTrainActivity activity) {
        // Reporting the end of playback only schedules the delayed check; no dialog appears until
        // the fall duration has passed.
        activity.onNoteEventComplete();
    }

    // The delayed end check, as RunnableDispatcher runs it (forwardNoteComplete for kind 9,
    // refreshTrain for kind 1).
    public static void forwardNoteComplete(PianoSongTrainActivity activity) {
        activity.checkNoteEventComplete();
    }

    public static void refreshTrain(PianoSongTrainActivity activity) {
        activity.checkNoteEventComplete();
    }

    // The views' actions, as PianoSongTrainClickListener and PianoSongTrainKeyListener call them.
    public static void forwardAppreciateTrain(PianoSongTrainActivity activity, View view) {
        activity.appreciateDismiss(view);
    }

    public static void forwardBackClick(PianoSongTrainActivity activity, View view) {
        activity.backClick(view);
    }

    public static void forwardKeyCountUp(PianoSongTrainActivity activity, View view) {
        activity.increaseKeyCount(view);
    }

    public static void forwardKeyCountDown(PianoSongTrainActivity activity, View view) {
        activity.decreaseKeyCount(view);
    }

    public static void forwardTrainMode(PianoSongTrainActivity activity, View view) {
        activity.trainModeClick(view);
    }

    public static void forwardMoveTo(PianoSongTrainActivity activity, float progress) {
        activity.moveProgress(progress);
    }

    public static void forwardKeyboardMove(PianoSongTrainActivity activity, float progress) {
        activity.moveKeyboard(progress);
    }

    public static void forwardSyncRatio(PianoSongTrainActivity activity, PianoKeyBoard pianoKeyBoard) {
        activity.syncRatio(pianoKeyBoard);
    }

    /**
     * The list, position and mode go into static fields rather than the intent, so they must be
     * set before startActivity for the new instance's initView and initData to see them; the list
     * is stored by reference.
     */
    public static void start(Context context, @NonNull List<MidFileBean> playSongList, int curPlayPos, @NonNull TrainMode mode) {
        Intent intent = IntentUtil.getIntent(context, PianoSongTrainActivity.class);
        PianoSongTrainActivity.playSongList = playSongList;
        PianoSongTrainActivity.curPlayPos = curPlayPos;
        PianoSongTrainActivity.mode = mode;
        context.startActivity(intent);
    }

}
