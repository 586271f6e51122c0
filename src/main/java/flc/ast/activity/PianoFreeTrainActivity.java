/*
 * Hosts a piano keyboard with a scroll bar and an audio recorder. The add and minus buttons change
 * the key count and then resync the bar's on-screen key ratio, and dragging the bar moves the
 * keyboard. Tapping record while the shared AudioRecorder is idle asks for the microphone
 * permission; tapping again stops it once the minimum length is reached and opens a rename dialog.
 * Recorder state changes come back through onStateChanged, which swaps the icon, the pulse
 * animation and the elapsed-time ticker run on a main-thread Handler.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.media.recorder.AudioRecorder;
import com.valtaza.media.recorder.RecordState;
import com.valtaza.media.recorder.RecordStateListener;

import piano.callback.TranslateRenameCallback;
import flc.ast.R;
import flc.ast.databinding.ActivityPianoFreeTrainBinding;
import flc.ast.dialog.PianoRenameDialog;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StkPermissionHelper;

public class PianoFreeTrainActivity extends BaseNoModelActivity<ActivityPianoFreeTrainBinding> implements RecordStateListener {

    /**
     * Shared singleton, reset in onDestroy; its state decides what a record tap does.
     */
    public AudioRecorder mRecorder;
    private Handler mHandler;
    /**
     * Elapsed-recording counter, zeroed in startUpdateRecordTime and read or written by other
     * classes through the static accessors.
     */
    private int mStartRecordTime;
    private Runnable mUpdateTimeRunnable;

    private void clickAdd() {
        // 增加1个琴键
        int newKeyCount = mDataBinding.pianoKeyBoard.getKeyCount() + 1;
        // The bar's ratio depends on how many keys fit on screen, so it must be refreshed after
        // every key-count change or the bar and keyboard drift apart.
        mDataBinding.pianoKeyBoard.setKeyCount(newKeyCount);
        // 进度条也需要相应调整
        mDataBinding.keyProgressBar.setRatioKeyCountInScreen(mDataBinding.pianoKeyBoard.getRatioKeyCountInScreen());
    }

    private void clickMinus() {
        int newKeyCount = mDataBinding.pianoKeyBoard.getKeyCount() - 1;
        mDataBinding.pianoKeyBoard.setKeyCount(newKeyCount);
        mDataBinding.keyProgressBar.setRatioKeyCountInScreen(mDataBinding.pianoKeyBoard.getRatioKeyCountInScreen());
    }

    private void clickRecord() {
        // Only the idle state starts a recording; every other state is treated as recording and
        // goes to the stop branch.
        if (mRecorder.state == RecordState.IDLE) {
            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                    .reqPermissionDesc(getString(R.string.str_0347))
                    .callback(new PianoTrainPermissionCallback(this))
                    .request();
        } else {
            // With minDuration set to 3000 ms in initData, a stop tap before three seconds is
            // ignored apart from the toast.
            if (mRecorder.reachedMinDuration()) {
                mRecorder.stop();
                mDataBinding.tvRecordTime.setVisibility(View.INVISIBLE);
                stopUpdateRecordTime();

                PianoRenameDialog pianoRenameDialog = new PianoRenameDialog(this);
                // The recorded path is split so the dialog edits only the base name, for example
                // "take1.m4a" gives "take1" and "m4a".
                String fileExtension = FileUtils.getFileExtension(mRecorder.recordPath);
                String fileName = FileUtils.getFileNameNoExtension(mRecorder.recordPath);
                pianoRenameDialog.setFileName(fileName);
                pianoRenameDialog.setListener(new TranslateRenameCallback(this, fileName,
                        pianoRenameDialog, fileExtension, 1));
                pianoRenameDialog.show();

            } else {
                // 录音时长不足时提示最短时长（秒）
                ToastUtils.showShort(getString(R.string.str_0346, mRecorder.minDuration / 1000));
            }
        }
    }

    @Override
    public void initData() {
        mRecorder = AudioRecorder.getInstance();
        mRecorder.init();
        mRecorder.minDuration = 3000;
        // Registering here makes onStateChanged the one place that drives the record button's
        // look.
        mRecorder.addListener(this);
        // Bound to the main looper so the ticker runnable can update views.
        mHandler = new Handler(getMainLooper());
        mUpdateTimeRunnable = new DelayedTaskRunnable(this, 7);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSongList.setOnClickListener(v -> startActivity(PianoSongListActivity.class));
        mDataBinding.ivAddKey.setOnClickListener(v -> clickAdd());
        mDataBinding.ivReduceKey.setOnClickListener(v -> clickMinus());
        mDataBinding.ivRecord.setOnClickListener(v -> clickRecord());
        mDataBinding.ivRecList.setOnClickListener(v -> startActivity(PianoRecListActivity.class));

        // 进度条和钢琴，初始化要对齐
        mDataBinding.keyProgressBar.setProgressChangeListener(progress -> mDataBinding.pianoKeyBoard.move(progress));
        mDataBinding.keyProgressBar.setRatioKeyCountInScreen(mDataBinding.pianoKeyBoard.getRatioKeyCountInScreen());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before stop() so stopping does not call back into views being
        // torn down; clearing the list and the static instance makes the next getInstance start
        // fresh.
        mRecorder.removeListener(this);
        mRecorder.stop();
        mRecorder.listeners.clear();
        AudioRecorder.sInstance = null;
        if (mHandler != null) {
            // Drops any pending tick so the runnable cannot fire after the activity is gone.
            mHandler.removeCallbacks(mUpdateTimeRunnable);
            mHandler = null;
        }
    }

    @Override
    public void onStateChanged(RecordState state) {
        // Only RECORDING shows the running state; every other state restores the idle icon, stops
        // the animation and resets the timer text.
        if (state == RecordState.RECORDING) {
            mDataBinding.ivRecord.setImageResource(R.drawable.img_03ab);
            startRecAnim();
            mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
            startUpdateRecordTime();
        } else {
            mDataBinding.ivRecord.setImageResource(R.drawable.img_03aa);
            mDataBinding.ivRecord.clearAnimation();
            mDataBinding.tvRecordTime.setVisibility(View.INVISIBLE);
            stopUpdateRecordTime();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_piano_free_train;
    }

    private void startRecAnim() {
        // Passing true shares one interpolator, and the duration set below applies to both
        // children.
        AnimationSet animationSet = new AnimationSet(true);
        // Scales about the view's centre from full to half size, reversing forever, so with the
        // fading alpha the icon pulses once per second each way until clearAnimation.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnim);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(1000);
        mDataBinding.ivRecord.startAnimation(animationSet);
    }

    private void startUpdateRecordTime() {
        mStartRecordTime = 0;
        // Removing first keeps at most one tick chain queued when recording restarts.
        mHandler.removeCallbacks(mUpdateTimeRunnable);
        // The first tick comes one second after recording starts.
        mHandler.postDelayed(mUpdateTimeRunnable, 1000);
    }

    private void stopUpdateRecordTime() {
        mDataBinding.tvRecordTime.setText(R.string.str_0000);
        // onDestroy nulls the handler, so this guards calls that arrive after it.
        if (mHandler != null) {
            mHandler.removeCallbacks(mUpdateTimeRunnable);
        }
    }

    // Accessors for PianoTrainPermissionCallback, DelayedTaskRunnable and TranslateRenameCallback.
    public static AudioRecorder getRecorder(PianoFreeTrainActivity activity) {
        return activity.mRecorder;
    }

    public static Handler getHandler(PianoFreeTrainActivity activity) {
        return activity.mHandler;
    }

    public static int getStartRecordTime(PianoFreeTrainActivity activity) {
        return activity.mStartRecordTime;
    }

    /**
     * Lets the ticker runnable store its updated count back into the activity.
     */
    public static void setStartRecordTime(PianoFreeTrainActivity activity, int time) {
        activity.mStartRecordTime = time;
    }

    public static void forwardStartUpdateRecordTime(PianoFreeTrainActivity activity) {
        activity.startUpdateRecordTime();
    }

    // The buttons' actions, as PianoFreeTrainClickListener calls them.
    public static void forwardBack(PianoFreeTrainActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void forwardOpenSongList(PianoFreeTrainActivity activity, View view) {
        activity.startActivity(PianoSongListActivity.class);
    }

    public static void forwardClickAdd(PianoFreeTrainActivity activity, View view) {
        activity.clickAdd();
    }

    public static void forwardClickMinus(PianoFreeTrainActivity activity, View view) {
        activity.clickMinus();
    }

    public static void forwardClickRecord(PianoFreeTrainActivity activity, View view) {
        activity.clickRecord();
    }

    public static void forwardOpenRecList(PianoFreeTrainActivity activity, View view) {
        activity.startActivity(PianoRecListActivity.class);
    }
}
