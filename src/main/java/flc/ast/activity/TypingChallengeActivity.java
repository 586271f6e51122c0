/*
 * Runs a typing challenge over the character, phrase or idiom level list chosen by the "type"
 * extra, starting at the "pos" index. Each level shows one cell per character, paired with a
 * space-separated token, and typing the exact text moves on to the next level. A correct answer
 * may raise the unlock value in PassLevelStore that the level-selection grid reads. A
 * CountDownTimer restarts on each new level and whenever it ends. It is started in onStart and
 * stopped in onStop or after the final level.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.helper.AppHelper;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PinyinCharAdapter;
import flc.ast.bean.MyLetterBean;
import flc.ast.databinding.ActivityTypingChallengeBinding;
import pinyin.PinyinChar;
import store.PassLevelStore;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.CountDownTimer;

/**
 * 打字挑战页Activity
 * 根据关卡数据进行打字挑战
 * 支持汉字、词组、成语三种难度类型
 */
public class TypingChallengeActivity extends BaseAc<ActivityTypingChallengeBinding> implements CountDownTimer.IListener {
    /**
     * Countdown length; onUpdateTime's minutes-and-seconds format shows it as 05:00.
     */
    private final int mTime = 300;
    private CountDownTimer mCountDownTimer;
    private List<MyLetterBean> mAllLevelData;
    private PinyinCharAdapter mPinyinCharAdapter;
    private int mType = 0;
    private int mCurrentLevelIndex = 0;
    /**
     * Reused across levels: it is cleared and refilled, and the same list instance is given to the
     * adapter each time.
     */
    private List<PinyinChar> mPinyinCharList = new LinkedList<>();

    /**
     * 启动打字挑战Activity
     * @param context 上下文对象
     * @param type 难度类型
     * @param pos 关卡位置
     */
    public static void start(Context context,int type,int pos) {
        Intent intent = new Intent(context, TypingChallengeActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("pos",pos);
        context.startActivity(intent);
    }

    /**
     * 将输入框的文本交给指定页面检查
     * @param activity 打字挑战页
     * @param input 输入的文本
     */
    public static void onInputSubmitted(TypingChallengeActivity activity, String input) {
        activity.checkInput(input);
    }

    /**
     * 页面初始化
     * 设置适配状态栏、返回按钮、提示按钮、布局管理器和适配器
     */
    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.relativeLayout);

        mDataBinding.imageView.setOnClickListener(this::handleBackClick);
        mDataBinding.tvHint.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPinyinCharAdapter = new PinyinCharAdapter();
        // The adapter starts disabled; the hint button enables it, and each correct answer
        // disables it again.
        mPinyinCharAdapter.setEnabled(false);
        mDataBinding.recyclerView.setAdapter(mPinyinCharAdapter);

        // 监听输入内容
        mDataBinding.etInput.addTextChangedListener(new TypingTextWatcher(this, 0));

        // 设置倒计时控件
        mCountDownTimer = new CountDownTimer(mTime);
        mCountDownTimer.setListener(this);
    }

    /**
     * 初始化数据
     * 加载所有关卡数据和当前关卡
     */
    @Override
    public void initData() {
        mType = getIntent().getIntExtra("type",0);
        // A zero-based index into the type's level list; an out-of-range value makes
        // loadCurrentLevel return without showing a level.
        mCurrentLevelIndex = getIntent().getIntExtra("pos",0);
        String textStr = "汉字挑战";
        // Type 0, and any value other than 1 or 2, keeps the character title.
        switch (mType){
            case 1:
                textStr ="词组挑战";
                break;
            case 2:
                textStr ="成语挑战";
                break;
        }
        mDataBinding.tvTitle.setText(textStr);
        loadAllLevelData();
        loadCurrentLevel();
    }

    /**
     * 根据类型加载所有关卡数据
     */
    private void loadAllLevelData(){
        switch (mType){
            case 1:
                mAllLevelData = AppHelper.getPhraseLevelList();
                break;
            case 2:
                mAllLevelData = AppHelper.getIdiomLevelList();
                break;
            default:
                mAllLevelData = AppHelper.getCharLevelList();
                break;
        }
    }

    /**
     * 加载当前关卡数据
     */
    private void loadCurrentLevel(){
        if (mAllLevelData == null || mAllLevelData.isEmpty()) {
            return;
        }

        // Guards the get below; in this case the list stays unchanged and the timer is not
        // restarted.
        if (mCurrentLevelIndex < 0 || mCurrentLevelIndex >= mAllLevelData.size()) {
            return;
        }

        if (!mPinyinCharList.isEmpty()) {
            mPinyinCharList.clear();
        }

        MyLetterBean levelBean = mAllLevelData.get(mCurrentLevelIndex);
        processLevelData(levelBean);
    }

    /**
     * 加载下一关数据
     */
    private void loadNextLevel(){
        // After the last level the page stays on it and the countdown stops; with 10 levels, index
        // 9 is the last.
        if (mCurrentLevelIndex + 1 < mAllLevelData.size()) {
            mCurrentLevelIndex++;
            loadCurrentLevel();
        }else{
            stopCountDownTime();
        }
    }

    /**
     * 处理关卡数据，将拼音和汉字分离
     * @param bean 关卡数据Bean
     */
    private void processLevelData(MyLetterBean bean) {
        if (bean == null) {
            return;
        }

        String letter = bean.getLetter();
        String label = bean.label;

        // The label is split on single spaces and paired by position with the letter's characters;
        // the shorter side sets the count, so letter "ab" with label "x y z" yields two cells.
        String[] labelArray = label.split(" ");

        int minLength = Math.min(letter.length(), labelArray.length);
        for (int i = 0; i < minLength; i++) {
            String letterChar = String.valueOf(letter.charAt(i));
            String labelChar = labelArray[i];
            PinyinChar pinyinChar = new PinyinChar(labelChar, letterChar);
            mPinyinCharList.add(pinyinChar);
        }

        mPinyinCharAdapter.setList(mPinyinCharList);

        // Each new level gets a fresh countdown of mTime.
        restartCountDownTime();
    }

    /**
     * 检查输入是否正确
     * @param input 输入的文本
     */
    private void checkInput(String input) {
        // Only an exact match of the whole letter text counts; partial input is left in the box.
        if (input.equals(mAllLevelData.get(mCurrentLevelIndex).getLetter())){
            // The box is emptied so that input for the next level starts blank.
            mDataBinding.etInput.setText("");
            if (mPinyinCharAdapter.enabled){
                mPinyinCharAdapter.setEnabled(false);
            }
            updatePassLevel();
            loadNextLevel();
        }
    }

    /**
     * 更新通过关卡
     */
    private void updatePassLevel() {
        // Stored values are one-based counts of unlocked levels. Finishing index 4 gives curPos 5;
        // if the stored value is 5 or less, 6 is stored, which unlocks index 5. Replaying an
        // earlier level never lowers the value.
        int curPos = mCurrentLevelIndex + 1;
        switch (mType){
            case 1:
                if(curPos >= PassLevelStore.instance.sp.getInt("key_DZ_Str_pass", 1)){
                    PassLevelStore.instance.putInt(mCurrentLevelIndex + 2, "key_DZ_Str_pass");
                }
                break;
            case 2:
                if(curPos >= PassLevelStore.instance.sp.getInt("key_DZ_Idiom_pass", 1)){
                    PassLevelStore.instance.putInt(mCurrentLevelIndex + 2, "key_DZ_Idiom_pass");
                }
                break;
            default:
                if(curPos >= PassLevelStore.instance.sp.getInt("key_DZ_Char_pass", 1)){
                    PassLevelStore.instance.putInt(mCurrentLevelIndex + 2, "key_DZ_Char_pass");
                }
                break;
        }
    }

    // 启动倒计时
    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    /**
     * 指定页面布局资源
     * @return 布局资源ID
     */
    @Override
    public int onCreate() {
        return R.layout.activity_typing_challenge;
    }

    /**
     * 处理按钮点击事件
     * @param view 点击的视图
     */
    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvHint) {
            mPinyinCharAdapter.setEnabled(true);
        }
    }

    /**
     * 处理返回按钮点击事件
     * @param view 点击的视图
     */
    private void handleBackClick(View view) {
        onBackPressed();
    }

    public static void onBackClick(TypingChallengeActivity activity, View view) {
        activity.handleBackClick(view);
    }

    @Override
    public void onEnd() {
        // When time runs out, the same level's countdown restarts from mTime; the challenge does
        // not end.
        restartCountDownTime();
    }

    @Override
    public void onUpdateTime(int time) {
        // The value is read as seconds: 125 gives "02:05".
        int min = time / 60;
        int sec = time % 60;
        String text = String.format(Locale.getDefault(), "%02d:%02d", min, sec);
        mDataBinding.tvTime.setText(text);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the countdown runs only while the page is visible.
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    /**
     * 停止倒计时
     */
    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    /**
     * 重新开始倒计时
     */
    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // The timer is reset to the full mTime before it restarts.
            mCountDownTimer.setOriTime(mTime);
            mCountDownTimer.restart();
        }
    }
}
