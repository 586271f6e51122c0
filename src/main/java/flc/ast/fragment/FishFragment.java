/*
 * Runs the wooden-fish tapping screen: each tap plays the chosen tone, may vibrate, zooms the fish
 * image, floats the stored label text up and away, and raises a counter. Values from the default
 * SPUtils store pick the fish image, the tone and the tap mode. In the automatic modes, taps are
 * disabled and a runnable is posted on a Handler after the stored interval in seconds. The pause
 * flag, the running flag and the countdown are reachable from outside through static accessors
 * that take the fragment. initView must run before the first tap, since it loads the zoom
 * animation, and onDestroyView stops the timer and unregisters the receiver.
 */
package flc.ast.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdWrapper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.databinding.FragmentFishBinding;
import flc.ast.dialog.SelSoundDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.BroadcastReceiverUtil;

public class FishFragment extends BaseNoModelFragment<FragmentFishBinding> {
    //计数模式总次数
    private int mAllCount;
    //计时模式总毫秒数
    private long mAllMillis;
    //计数模式次数
    private int mAllCountTimes;
    //计时模式剩余毫秒数
    private long mResidueMillis;
    //计数
    private int mNumber = 0;
    //浮框图标
    private int mFloatIcon;
    //浮框图标视图
    private ImageView mIvAlwaysFloatIcon, mIvCountDownFloatIcon, mIvTimesFloatIcon;
    //浮框播放视图
    private ImageView mIvFloatPlay;
    //显示文字视图
    private TextView mTvShowContent;
    //浮框播放文本视图
    private TextView mTvFloatPlay;
    //计时模式剩余时间文本视图
    private TextView mTvCountDownResidueTime;
    //计数模式剩余次数文本视图
    private TextView mTvTimesResidueCount;
    //是否暂停
    private boolean isPaused = false;
    //是否在运行
    private boolean isRunning = false;
    //是否有浮框
    private boolean mHasFloatWindow;
    //是否有音频播放
    private boolean mHasPlay;
    //是否计数
    private boolean mHasTimes;
    /**
     * Handler bound to the looper of the thread that builds the fragment; the timer runnable is
     * queued on it and removed from it in stopAlwaysAndTimesTask.
     */
    private Handler handler = new Handler();

    /**
     * Kept as one instance so that removeCallbacks in stopAlwaysAndTimesTask cancels whatever
     * postDelayed queued; the task built with 1 in clickWoodenFish is a separate object and is not
     * cancelled by it.
     */
    private Runnable runnable = new FishTimerTask(this, 0);
    //动画
    private Animation mZoomAnimation;

    @Override
    public int onCreate() {
        return R.layout.fragment_fish;
    }

    /**
     * Static accessors expose private fields to code that holds a fragment reference; each one
     * reads or writes the named field directly, with no checks.
     */
    public static Handler getHandler(FishFragment fishFragment) {
        return fishFragment.handler;
    }

    public static boolean isPaused(FishFragment fishFragment) {
        return fishFragment.isPaused;
    }

    public static boolean isRunning(FishFragment fishFragment) {
        return fishFragment.isRunning;
    }

    public static int getAllCount(FishFragment fishFragment) {
        return fishFragment.mAllCount;
    }

    public static boolean isHasFloatWindow(FishFragment fishFragment) {
        return fishFragment.mHasFloatWindow;
    }

    public static boolean isHasTimes(FishFragment fishFragment) {
        return fishFragment.mHasTimes;
    }

    public static int getNumber(FishFragment fishFragment) {
        return fishFragment.mNumber;
    }

    public static TextView getTvTimesResidueCount(FishFragment fishFragment) {
        return fishFragment.mTvTimesResidueCount;
    }

    /**
     * Clearing isPaused here does not post the runnable; resumeAlwaysAndTimesTask is the path that
     * also reschedules.
     */
    public static void resetPaused(FishFragment fishFragment) {
        fishFragment.isPaused = false;
    }

    public static void setAllCount(FishFragment fishFragment, int count) {
        fishFragment.mAllCount = count;
    }

    public static void resetHasPlay(FishFragment fishFragment) {
        fishFragment.mHasPlay = false;
    }

    /**
     * Takes the elapsed milliseconds off the countdown's time left; true once none is left. Modes
     * without a countdown keep no time left and never end here.
     */
    public static boolean countDown(FishFragment fishFragment, long millis) {
        // Also returns false once the countdown has ended, so the end is reported by only one
        // call.
        if (fishFragment.mResidueMillis <= 0) {
            return false;
        }
        // Example: with 300000 ms left and 2000 ms per call, the first 149 calls return false and
        // the 150th returns true, when the time left reaches 0.
        fishFragment.mResidueMillis -= millis;
        return fishFragment.mResidueMillis <= 0;
    }

    /**
     * Lets outside code run the same tap path, mode reset and icon reload that the fragment uses
     * itself.
     */
    public static void callClickWoodenFish(FishFragment fishFragment) {
        fishFragment.clickWoodenFish();
    }

    public static void callApplyAttackMode(FishFragment fishFragment) {
        fishFragment.applyAttackMode();
    }

    public static void callLoadWoodenFishIcon(FishFragment fishFragment) {
        fishFragment.loadWoodenFishIcon();
    }

    /**
     * 点击木鱼震动和操作
     */
    private void clickWoodenFish() {
        playMusic();
        randomAnimation();
        // The counter grows on every tap, manual or automatic; the reset button and
        // applyAttackMode set it back to 0.
        mNumber++;
        // Posting to the fish view runs the follow-up task later on the UI thread's queue, after
        // this tap's work has finished.
        mDataBinding.ivWoodenFish.post(new FishTimerTask(this, 1));
    }

    /**
     * 播放音乐
     */
    private void playMusic() {
        // Restarts the zoom animation loaded in initView on every tap, replacing one that is still
        // running.
        mDataBinding.ivWoodenFish.startAnimation(mZoomAnimation);
        List<String> paths = AssetUtil.getFilePaths(mContext, "woodenFish");
        // The stored musicTone value indexes the asset list under woodenFish; an index past the
        // end of that list throws IndexOutOfBoundsException, so the stored value must fit the
        // assets present.
        int toneIndex = SPUtils.getInstance("").sp.getInt("musicTone", 0);
        String sign = paths.get(toneIndex);
        AdWrapper.getInstance().playAsset(mContext, sign);
        // Vibration stays off unless the shake preference was saved as true.
        boolean shake = SPUtils.getInstance("").sp.getBoolean("shake", false);
        if (shake) {
            //按设置震动
            if (g_2.A == null) {
                // The vibrator service is looked up on first need and reused on later taps; if the
                // lookup yields null, the check below skips vibrating.
                g_2.A = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
            }
            Vibrator vibrator = g_2.A;
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }

    /**
     * 开始文字动画
     *
     * @param f 坐标
     */
    private void playAnimation(float f) {
        // A new TextView per tap lets several labels float at once, and each is removed from the
        // container when its own animation ends.
        mTvShowContent = new TextView(getContext());
        mDataBinding.rlAnimContainer.addView(mTvShowContent);
        // The label defaults to the Lord_give_me_physical_strength string; a label equal to the
        // str_00c5 string shows as blank text while the animation still runs.
        String label = SPUtils.getInstance("").sp.getString("label", getString(R.string.Lord_give_me_physical_strength));
        if (label.equals(getString(R.string.str_00c5))) {
            mTvShowContent.setText("");
        } else {
            mTvShowContent.setText(label);
        }
        mTvShowContent.setTextSize(36);
        mTvShowContent.setTextColor(Color.WHITE);
        AnimatorSet set = new AnimatorSet();
        // The text moves from an offset of (380, 480) to (f, 0) while fading from opaque to clear
        // over 3.5 seconds; with f = 50 it drifts 330 px left as it rises 480 px.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(mTvShowContent, "translationX", 380, f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mTvShowContent, "translationY", 480, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mTvShowContent, "alpha", 1, 0);
        set.play(translationY).with(translationX).with(translationY).with(alpha);
        set.setDuration(3500);
        // mTvShowContent is replaced on every tap, so the listener keeps this call's view; reading
        // the field when the animation ends could remove a newer label instead.
        TextView shown = mTvShowContent;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The faded text leaves the container.
                mDataBinding.rlAnimContainer.removeView(shown);
            }
        });
        set.start();
    }

    /**
     * 随机播放文字动画
     */
    private void randomAnimation() {
        Random random = new Random();
        // nextInt(10) yields 0 to 9, so each tap picks one of ten end offsets for the floating
        // label, each with equal chance.
        int num = random.nextInt(10) + 0;
        switch (num) {
            case 0:
                playAnimation(0);
                break;
            case 1:
                playAnimation(50);
                break;
            case 2:
                playAnimation(100);
                break;
            case 3:
                playAnimation(200);
                break;
            case 4:
                playAnimation(600);
                break;
            case 5:
                playAnimation(650);
                break;
            case 6:
                playAnimation(400);
                break;
            case 7:
                playAnimation(450);
                break;
            case 8:
                playAnimation(550);
                break;
            case 9:
                playAnimation(700);
                break;
            case 10:
                playAnimation(880);
                break;
        }
    }

    /**
     * 开始浮框文字动画
     *
     * @param f   坐标
     * @param rlv 浮框视图
     * @param tvc 浮框文本视图
     */
    private void playAnimationFloat(float f, RelativeLayout rlv, TextView tvc) {
        // The same floating-label effect as playAnimation, but inside a container the caller
        // supplies, rising from 880 instead of 480 and starting at the stored font opacity.
        TextView textView = new TextView(getContext());
        rlv.addView(textView);
        String label = SPUtils.getInstance("").sp.getString("label", getString(R.string.Lord_give_me_physical_strength));
        if (label.equals(getString(R.string.str_00c5))) {
            textView.setText("");
        } else {
            textView.setText(label);
        }
        // The font preference is a percentage: the default 100 gives alpha 1.0, and a stored 40
        // gives 0.4.
        float textAlpha = SPUtils.getInstance("").sp.getInt("font", 100) * 0.01f;
        textView.setAlpha(textAlpha);
        textView.setTextSize(36);
        textView.setTextColor(Color.WHITE);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator translationX = ObjectAnimator.ofFloat(textView, "translationX", 380, f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(textView, "translationY", 880, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(textView, "alpha", 1, 0);
        set.play(translationY).with(translationX).with(translationY).with(alpha);
        set.setDuration(3500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rlv.removeView(textView);
            }
        });
        set.start();
    }

    /**
     * 随机播放浮框文字动画
     *
     * @param rlv 浮框视图
     * @param tvc 浮框文本视图
     */
    private void randomAnimationFloat(RelativeLayout rlv, TextView tvc) {
        Random random = new Random();
        int num = random.nextInt(10) + 0;
        switch (num) {
            case 0:
                playAnimationFloat(0, rlv, tvc);
                break;
            case 1:
                playAnimationFloat(50, rlv, tvc);
                break;
            case 2:
                playAnimationFloat(100, rlv, tvc);
                break;
            case 3:
                playAnimationFloat(200, rlv, tvc);
                break;
            case 4:
                playAnimationFloat(600, rlv, tvc);
                break;
            case 5:
                playAnimationFloat(650, rlv, tvc);
                break;
            case 6:
                playAnimationFloat(400, rlv, tvc);
                break;
            case 7:
                playAnimationFloat(450, rlv, tvc);
                break;
            case 8:
                playAnimationFloat(550, rlv, tvc);
                break;
            case 9:
                playAnimationFloat(700, rlv, tvc);
                break;
            case 10:
                playAnimationFloat(880, rlv, tvc);
                break;
        }
    }

    @Override
    public void initData() {
        // Clears any pause left over from an earlier view; otherwise startAlwaysOrTimesTask,
        // reached from applyAttackMode, would skip its first posting.
        isPaused = false;
        /**
         * 初始化图像数据
         */
        loadWoodenFishIcon();
        /**
         * 更新敲击模式
         */
        applyAttackMode();
    }

    /**
     * 获取敲击模式
     */
    private void applyAttackMode() {
        // The counter and the countdown's time left restart whenever the mode is reapplied.
        mNumber = 0;
        mResidueMillis = 0;
        // The mode preference: -1 (also the value when unset) keeps manual tapping, 0 runs with no
        // end, 1 runs a counted series and 2 runs a timed series.
        int mode = SPUtils.getInstance("").sp.getInt("mode", -1);
        if (mode == -1) {
            //手动操作模式
            manualOperationMode();
            return;
        }
        //自动操作模式
        autoTouchMode();
        // Any other stored value disables taps without starting a timer, since no case matches it.
        switch (mode) {
            case 0:
                //持续模式
                alwaysModeStyle();
                startAlwaysOrTimesTask();
                break;
            case 1:
                //计数模式
                startCountMode();
                break;
            case 2:
                //计时模式
                countDownModeStyle();
                startAlwaysOrTimesTask();
                break;
        }
    }

    /**
     * 手动模式
     */
    private void manualOperationMode() {
        mDataBinding.ivWoodenFish.setEnabled(true);
    }

    /**
     * 自动操作模式
     */
    private void autoTouchMode() {
        mDataBinding.ivWoodenFish.setEnabled(false);
    }

    /**
     * 持续模式样式
     */
    private void alwaysModeStyle() {
        //没有浮框
        mHasFloatWindow = false;
        mHasPlay = false;//不播放音频
        mHasTimes = false;//不计数
    }

    /**
     * 计数模式样式
     */
    private void countModeStyle() {
        //没有浮框
        mHasFloatWindow = false;
        mHasPlay = true;//播放音频
        mHasTimes = true;//计数
    }

    /**
     * 计数模式
     */
    private void startCountMode() {
        // Count mode stores the same target in both mAllCount and mAllCountTimes; the count
        // preference is -1 when it was never saved.
        mAllCountTimes = mAllCount = SPUtils.getInstance("").sp.getInt("count", -1);
        countModeStyle();
        startAlwaysOrTimesTask();

    }

    /**
     * 计时模式样式
     */
    private void countDownModeStyle() {
        // Minutes become milliseconds in int arithmetic, so 5 gives 300000; the -1 default gives
        // -60000, which countDown treats as no countdown.
        mAllMillis = SPUtils.getInstance("").sp.getInt("count_down_time", -1) * 60 * 1000;
        mResidueMillis = mAllMillis;
        //计时模式没有浮框
        mHasFloatWindow = false;
        mHasPlay = true;//播放音频
        mHasTimes = false;//不计数
    }

    /**
     * 获取我的木鱼图像数据
     */
    private void loadWoodenFishIcon() {
        // Nine drawables in a fixed order; the woodenFish preference, written by the image grid in
        // FishSetFragment, indexes into them, so positions in both lists must line up and an index
        // of 9 or more throws.
        List<Integer> listData = new ArrayList<>();
        listData.add(R.drawable.img_055d);
        listData.add(R.drawable.img_0563);
        listData.add(R.drawable.img_0565);
        listData.add(R.drawable.img_0568);
        listData.add(R.drawable.img_055f);
        listData.add(R.drawable.img_056d);
        listData.add(R.drawable.img_056b);
        listData.add(R.drawable.img_0569);
        listData.add(R.drawable.img_0561);
        int iconIndex = SPUtils.getInstance("").sp.getInt("woodenFish", 0);
        mDataBinding.ivWoodenFish.setImageResource(listData.get(iconIndex));//当前木鱼图像
        // The same drawable id is also kept in mFloatIcon.
        mFloatIcon = listData.get(iconIndex);
    }

    @Override
    public void initView() {
        // The float-window and audio flags start off until a mode turns them on.
        mHasFloatWindow = false;
        mHasPlay = false;
        // Loaded once here and reused on every tap by playMusic.
        mZoomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_000c);
        mDataBinding.ivWoodenFish.setOnClickListener(this);
        mDataBinding.llSelSound.setOnClickListener(this);
        mDataBinding.ivTimerReset.setOnClickListener(this);
        // broadcast_back_info is the only action the receiver is registered for.
        IntentFilter intentFilter = new IntentFilter("broadcast_back_info");
        BroadcastReceiverUtil.registerReceiver(broadcastReceiver, intentFilter);
    }

    //广播接收者
    BroadcastReceiver broadcastReceiver = new FishStateReceiver(this);

    /**
     * 判断是否开启权限
     *
     * @return 是否权限
     */
    private boolean isGrantedDrawOverlays() {
        // Asks the platform whether the app may draw over other apps, using the application
        // context so the answer does not depend on this fragment being attached.
        Context context = Utils.getApp();
        return Settings.canDrawOverlays(context);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFish:
                clickWoodenFish();
                break;
            case R.id.ivTimerReset:
                // Reset only zeroes the counter and its label; a running timer or countdown keeps
                // going.
                mNumber = 0;
                mDataBinding.tvCount.setText("记数：" + mNumber);
                break;
            case R.id.llSelSound:
                // A new dialog is built on each click; playMusic reads musicTone again on every
                // tap, so a tone saved elsewhere applies from the next tap.
                SelSoundDialog soundDialog = new SelSoundDialog(mContext);
                soundDialog.show();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the pause flag and the audio flag change here; a runnable already queued stays in
        // the handler, and the MediaPlayer held by AdWrapper is paused.
        pauseAlwaysAndTimesTask();
        mHasPlay = false;
        ((MediaPlayer) AdWrapper.getInstance().delegate).pause();
    }

    /**
     * 暂停单项任务
     */
    public void pauseAlwaysAndTimesTask() {
        // Only sets the flag; anything already posted to the handler stays queued.
        isPaused = true;
    }

    /**
     * 恢复任务
     */
    public void resumeAlwaysAndTimesTask() {
        isPaused = false;
        // Reschedules only if a mode had started the timer; the interval is in seconds with a
        // default of 2, so the next run comes 2000 ms later.
        if (isRunning) {
            int interval = SPUtils.getInstance("").sp.getInt("interval", 2);
            handler.postDelayed(runnable, interval * 1000);
        }
    }

    /**
     * 启动定时任务
     */
    public void startAlwaysOrTimesTask() {
        // isRunning is set even while paused, so a later resume knows to schedule; only the
        // posting itself is skipped while paused.
        isRunning = true;
        if (!isPaused) {
            int interval = SPUtils.getInstance("").sp.getInt("interval", 2);
            handler.postDelayed(runnable, interval * 1000L);
        }
    }

    /**
     * 停止定时任务
     */
    public void stopAlwaysAndTimesTask() {
        isRunning = false;
        mHasPlay = false;
        // removeCallbacks drops every pending post of the shared runnable, and it has no effect
        // when nothing is queued.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so no tick stays queued after the view is destroyed, and stops
        // listening for settings changes, which initView registered for this view.
        stopAlwaysAndTimesTask();
        BroadcastReceiverUtil.unregisterReceiver(broadcastReceiver);
    }
}
