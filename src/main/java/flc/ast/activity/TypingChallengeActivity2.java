/*
 * Typing game in which each level is one entry of AppHelper.getLetterList. The strip rvChar lists
 * every entry, and rvPinyin shows the current entry as character and pinyin pairs. checkInput,
 * reached through checkInputBridge, compares typed text; on an exact match it clears the field,
 * records progress and loads the next level. Text-to-speech reads the word either when a level
 * loads or after it is solved, as isBefore chooses. The public static bridges give helper listener
 * classes access to private members. initData uses mCharAdapter, so initView has to run before it.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CharAdapter;
import flc.ast.adapter.PinyinCharAdapter;
import flc.ast.bean.MyLetterBean;
import flc.ast.databinding.ActivityTypingChallenge2Binding;
import flc.ast.databinding.DialogCharSetBinding;
import flc.ast.dialog.CharSetDialog;

import app.helper.AppHelper;

import pinyin.PinyinChar;

import store.PassLevelStore;

import tasks.DelayedSpeakRunnable;

import java.util.LinkedList;
import java.util.List;

public class TypingChallengeActivity2 extends BaseAc<ActivityTypingChallenge2Binding> {

    /**
     * Indexes mAllLevelData and is also the highlighted position in rvChar, because the strip
     * holds one entry per level in the same order.
     */
    private int mCurrentLevelIndex = 0;
    /**
     * One list is reused for every level: it is cleared, refilled and handed to the pinyin adapter
     * again.
     */
    private List<PinyinChar> mPinyinCharList = new LinkedList<>();
    private List<MyLetterBean> mAllLevelData;
    private CharAdapter mCharAdapter;
    private PinyinCharAdapter mPinyinCharAdapter;
    private TextToSpeech myTTS;
    /**
     * True speaks the word 200 ms after a level loads; false speaks it only once the typed answer
     * matches.
     */
    private boolean isBefore = true;

    public static void toggleSelectBridge(TypingChallengeActivity2 activity, View view) {
        activity.toggleSelect(view);
    }

    public static void dismissDialogBridge(CharSetDialog dialog, View view) {
        dismissCharSetDialog(dialog, view);
    }

    public static void backBridge(TypingChallengeActivity2 activity, View view) {
        activity.onBackClick(view);
    }

    public static TextToSpeech getTts(TypingChallengeActivity2 activity) {
        return activity.myTTS;
    }

    public static void setIsBefore(TypingChallengeActivity2 activity, boolean isBefore) {
        activity.isBefore = isBefore;
    }

    public static void checkInputBridge(TypingChallengeActivity2 activity, String input) {
        activity.checkInput(input);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_typing_challenge2;
    }

    @Override
    public void initData() {
        // An out-of-range pos leaves no level loaded, since loadCurrentLevel returns early.
        mCurrentLevelIndex = getIntent().getIntExtra("pos", 0);
        mAllLevelData = AppHelper.getLetterList();
        for (MyLetterBean letterBean : mAllLevelData) {
            mCharAdapter.addData(letterBean.getLetter());
        }
        loadCurrentLevel();
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.container);
        myTTS = new TextToSpeech(mContext, new TtsInitListener(this, 1));
        mDataBinding.ivBack.setOnClickListener(new IndexedClickListener(this, 0));
        mDataBinding.ivSet.setOnClickListener(this);
        mDataBinding.rvChar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCharAdapter = new CharAdapter();
        mDataBinding.rvChar.setAdapter(mCharAdapter);

        mDataBinding.rvPinyin.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPinyinCharAdapter = new PinyinCharAdapter();
        mDataBinding.rvPinyin.setAdapter(mPinyinCharAdapter);
        mDataBinding.etInput.addTextChangedListener(new TypingTextWatcher(this, 1));
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivSet) {
            CharSetDialog charSetDialog = new CharSetDialog(mContext);
            charSetDialog.show();
            DialogCharSetBinding dialogCharSetBinding = charSetDialog.getBinding();
            // The icon is kept selected exactly when the pinyin adapter is disabled, matching
            // toggleSelect.
            dialogCharSetBinding.ivShowPinyin.setSelected(!mPinyinCharAdapter.enabled);
            if (isBefore) {
                dialogCharSetBinding.rbBefore.toggle();
            } else {
                dialogCharSetBinding.rbAfter.toggle();
            }
            dialogCharSetBinding.ivClose.setOnClickListener(new ClickDispatcher(charSetDialog, 9));
            dialogCharSetBinding.ivShowPinyin.setOnClickListener(new IndexedClickListener(this, 1));
            dialogCharSetBinding.rgSpeak.setOnCheckedChangeListener(new CheckedChangeListener(this));
        }
    }

    private void onBackClick( View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the engine created in initView.
        myTTS.shutdown();
    }

    private static void dismissCharSetDialog( CharSetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void toggleSelect( View view) {
        if (view.isSelected()) {
            view.setSelected(false);
            mPinyinCharAdapter.setEnabled(true);
        } else {
            view.setSelected(true);
            mPinyinCharAdapter.setEnabled(false);
        }
    }

    private void loadCurrentLevel() {
        // 确保关卡索引有效
        if (mAllLevelData == null || mAllLevelData.isEmpty() || mCurrentLevelIndex < 0 || mCurrentLevelIndex >= mAllLevelData.size()) {
            return;
        }

        if (!mPinyinCharList.isEmpty()) {
            mPinyinCharList.clear();
        }

        // 获取当前关卡数据
        MyLetterBean levelDefinition = mAllLevelData.get(mCurrentLevelIndex);
        // 选中当前关卡并滚动到该位置
        int selectedPosition = mCurrentLevelIndex;
        int oldPosition = mCharAdapter.selPosition;
        // When the selection moves, both the old row and the new row are redrawn; reloading the
        // same index redraws neither.
        if (oldPosition != selectedPosition) {
            mCharAdapter.notifyItemChanged(oldPosition);
            mCharAdapter.selPosition = selectedPosition;
            mCharAdapter.notifyItemChanged(selectedPosition);
        }
        mDataBinding.rvChar.smoothScrollToPosition(mCurrentLevelIndex);
        // 核心：动态生成拼音汉字列表
        processLevelData(levelDefinition);
    }

    private void loadNextLevel() {
        // On the last level nothing changes, so the solved level stays on screen with an empty
        // input field.
        if (mCurrentLevelIndex + 1 < mAllLevelData.size()) {
            mCurrentLevelIndex++;
            loadCurrentLevel();
        }
    }

    private void processLevelData(MyLetterBean levelDefinition) {
        if (levelDefinition == null) return;

        // 获取汉字，并按空格拆分带声调的拼音
        String character = levelDefinition.getLetter();
        if (isBefore) {
            // Posts DelayedSpeakRunnable with code 5 and the level's characters, to run 200 ms
            // later.
            new Handler().postDelayed(new DelayedSpeakRunnable(5, this, character), 200);
        }
        String[] charPinyins = levelDefinition.label.split(" ");

        // 逐字配对汉字与拼音
        int length = Math.min(character.length(), charPinyins.length);
        for (int i = 0; i < length; i++) {
            String hanzi = String.valueOf(character.charAt(i));
            String pinyinWithTone = charPinyins[i];
            mPinyinCharList.add(new PinyinChar(pinyinWithTone, hanzi));
        }

        // 将最终数据交给适配器
        mPinyinCharAdapter.setList(mPinyinCharList);
    }

    public static void start(Context context, int pos) {
        Intent intent = new Intent(context, TypingChallengeActivity2.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    private void updatePassLevel() {
        int max = mCurrentLevelIndex + 1;
        String key = "key_DZ_Char_pass";
        // Reads the stored pass value, defaulting to 1. E.g. finishing index 0 gives max 1 ≥ 1, so
        // putInt receives 2.
        int curPassLevel = PassLevelStore.instance.sp.getInt(key, 1);
        // Only a value at or above the stored one is written, so replaying an early level never
        // lowers it: with 5 stored, finishing index 1 gives max 2, and nothing is written.
        if (max >= curPassLevel) {
            PassLevelStore.instance.putInt(max + 1, key);
        }
    }

    private void checkInput(String input) {
        MyLetterBean currentLevelDefinition = mAllLevelData.get(mCurrentLevelIndex);
        String answer = currentLevelDefinition.getLetter();
        // Only the whole, exact answer counts; partial or longer input does nothing.
        if (input.equals(answer)) {
            if (!isBefore) {
                // QUEUE_FLUSH drops any speech still queued or playing.
                myTTS.speak(answer, TextToSpeech.QUEUE_FLUSH, null, null);
            }
            // setText also fires the text watcher, with an empty string.
            mDataBinding.etInput.setText("");
            // Progress must be saved before loadNextLevel, because loadNextLevel increments
            // mCurrentLevelIndex, which updatePassLevel reads.
            updatePassLevel();
            loadNextLevel();
        }
    }

}
