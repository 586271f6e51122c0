/*
 * Runs a level-based game in JfczView, loading each level's counts and speeds from a
 * JfczLevelDataProvider and saving the reached level under key_level in the jfcz preferences.
 * initView restores the saved level and hooks JfczInitCallback to the view's init and
 * game-finished events. The provider is supplied through setLevelDataProvider, and applyLevelData
 * needs it set first because updateLevelData reads it straight away. After a round,
 * handleCurLevelRetDialog shows a dialog that either moves on to the next level or replays the
 * current one.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.jfcz.JfczLevelData;
import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.JfczView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityJfczBinding;
import flc.ast.databinding.DialogGameRetBinding;
import flc.ast.dialog.GameRetDialog;

import listener.PointBiuFinishedListener;

import java.util.Random;

public class JfczActivity extends BaseAc<ActivityJfczBinding> {
    private static final String KEY_LEVEL = "key_level";

    /**
     * Starts at 1 but is replaced by the saved value in initView.
     */
    private int curLevel = 1;
    private JfczLevelDataProvider mLevelDataProvider;
    private final SPUtils mSpUtils = SPUtils.getInstance("jfcz");

    /**
     * Increments first and rolls back when the level has no data, so curLevel never moves past the
     * last level that loaded.
     */
    private void clickNextLevel() {
        if (!updateLevelData(++curLevel)) {
            --curLevel;
        }
    }

    /**
     * Level 1 is the floor; going back from it only shows a toast and changes nothing.
     */
    private void clickPreLevel() {
        if (curLevel > 1) {
            updateLevelData(--curLevel);
        } else {
            ToastUtils.showLong("没有上一关了");
        }
    }

    private void saveLevel(int level) {
        mSpUtils.put(KEY_LEVEL, level);
    }

    private void showCurLevelRetDialog(boolean result) {
        GameRetDialog dialog = new GameRetDialog(mContext);
        dialog.show();
        DialogGameRetBinding binding = dialog.getBinding();
        // A lost round swaps both images to the retry art; a won round keeps the layout's own
        // images.
        if (!result) {
            binding.secondImage.setImageResource(R.drawable.bg_ret_again);
            binding.firstImage.setImageResource(R.drawable.icon_restart_game);
        }
        binding.firstImage.setOnClickListener(v -> {
            dialog.dismiss();
            // A win acts like tapping next; a loss clears the view and starts the same level
            // again.
            if (result) {
                clickNextLevel();
            } else {
                JfczView jfczView = mDataBinding.jfczView;
                jfczView.stopAndClear();
                jfczView.startRound(true);
            }
        });
    }

    private boolean updateLevelData(int level) {
        JfczLevelData levelData = mLevelDataProvider.getLevelData(level);
        // Missing data, as past the last level, returns false with a toast and leaves the view and
        // the saved level untouched.
        if (levelData == null) {
            ToastUtils.showLong("没有更多关卡数据了");
            return false;
        }
        JfczView jfczView = mDataBinding.jfczView;
        int initCount = levelData.initCount;
        int restCount = levelData.restCount;
        // restCount must be at least 1; zero or a negative value throws instead of returning
        // false.
        if (restCount <= 0) {
            throw new IllegalArgumentException("setCount: the param restCount must be greater than 0.");
        }
        jfczView.initCount = initCount;
        jfczView.restCount = restCount;
        // The old round is cleared before the new one is built.
        jfczView.stopAndClear();
        // 随机旋转方向
        jfczView.rotateDirection = new Random().nextInt(2) == 1 ? 1 : -1;
        jfczView.buildRound();
        // Starts only once the view has a measured height; before that the round is just built
        // here.
        if (jfczView.viewHeight > 0.0F) {
            jfczView.startRound(false);
        }
        mDataBinding.jfczView.setRotateSpeed(levelData.rotateSpeed);
        mDataBinding.jfczView.setBiuSpeed(levelData.biuSpeed);
        // Reached only on success, so the saved level is always one that loaded.
        saveLevel(level);
        return true;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_jfcz;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.relativeLayout);

        curLevel = mSpUtils.sp.getInt(KEY_LEVEL, 1);

        JfczView jfczView = mDataBinding.jfczView;
        // Two separate JfczInitCallback objects serve the init event and the game-finished event.
        jfczView.setInitListener(new JfczInitCallback(this));
        jfczView.setOnGameFinishedListener(new JfczInitCallback(this));
        jfczView.setOnPointBiuFinishedListener(new PointBiuFinishedListener());
        mDataBinding.imageView.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
    }

    public static void handleBackClick(JfczActivity activity, View view) {
        activity.onBackPressed();
    }

    public static JfczLevelDataProvider getLevelDataProvider(JfczActivity activity) {
        return activity.mLevelDataProvider;
    }

    public static void setLevelDataProvider(JfczActivity activity, JfczLevelDataProvider provider) {
        activity.mLevelDataProvider = provider;
    }

    public static int getCurLevel(JfczActivity activity) {
        return activity.curLevel;
    }

    public static boolean applyLevelData(JfczActivity activity, int level) {
        return activity.updateLevelData(level);
    }

    public static void handleCurLevelRetDialog(JfczActivity activity, boolean result) {
        activity.showCurLevelRetDialog(result);
    }
}
