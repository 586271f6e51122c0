/*
 * Shows one level of an idiom board, chosen by a pass number kept in SharedPreferences so the
 * player resumes at the saved level. The provider's character cells go to idiomXxView, and the
 * 3-column list below gets one blank slot for every four cells. An IdiomPjCallback created with 1
 * listens to the board. startAnimation flies a group of cells to their targets and hands the word
 * to IdiomXxAnimEndListener, while advancePass rebuilds the board for the next level.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.idiom.lib.xx.IdiomXxCharCell;
import com.valtaza.idiom.lib.xx.IdiomXxProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomXxAdapter;
import flc.ast.databinding.ActivityIdiomXxBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;

public class IdiomXxActivity extends BaseAc<ActivityIdiomXxBinding> {
    private static final String KEY_PASS = "key_pass";

    private SPUtils mSpUtils = SPUtils.getInstance("");
    private int mCurPass;
    private IdiomXxAdapter idiomAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_xx;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rootLayout);

        // Levels are numbered from 1; with nothing saved, play starts at 1.
        mCurPass = mSpUtils.sp.getInt(KEY_PASS, 1);

        mDataBinding.idiomXxView.setListener(new IdiomPjCallback(this, 1));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mDataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        idiomAdapter = new IdiomXxAdapter();
        List<IdiomXxCharCell> cellList = IdiomXxProvider.getCellList(mCurPass);
        mDataBinding.idiomXxView.setData(cellList);
        // 每4个字为一个成语，列表中每个成语占一个空位
        int idiomCount = cellList.size() / 4;
        // The slots are empty strings: 12 cells make 3 of them, and leftover cells short of a
        // group of 4 add none.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < idiomCount; i++) {
            list.add("");
        }
        idiomAdapter.setNewInstance(list);
        mDataBinding.recyclerView.setAdapter(idiomAdapter);
        mDataBinding.imageView.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
    }

    private void next() {
        // Advances and wraps, so going past the last of 20 levels returns to 1; the new pass is
        // saved before the board is rebuilt.
        mCurPass++;
        int levelCount = IdiomXxProvider.getLevelCount();
        if (mCurPass > levelCount) {
            mCurPass = 1;
        }
        mSpUtils.put(KEY_PASS, mCurPass);
        List<IdiomXxCharCell> cellList = IdiomXxProvider.getCellList(mCurPass);
        mDataBinding.idiomXxView.setData(cellList);
        int idiomCount = cellList.size() / 4;
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < idiomCount; i++) {
            list.add("");
        }
        idiomAdapter.setNewInstance(list);
    }

    void startAnimation(List<View> srcViews, List<View> dstViews, String word) {
        // Source and target views pair up by index, so a null list or lists of unequal length skip
        // the animation.
        if (srcViews == null || dstViews == null || srcViews.size() != dstViews.size()) {
            return;
        }
        // A fresh animator is used for each call, with touch blocked while it runs and its length
        // taken from the board's cell animation time.
        ViewFlyAnimator animator = new ViewFlyAnimator(this);
        animator.setCanTouch(false);
        animator.start(srcViews, dstViews, mDataBinding.idiomXxView.getCellAnimDuration(), null, new IdiomXxAnimEndListener(this, word));
    }

    /**
     * Static entry points let the callback classes reach this screen's private members.
     */
    public static IdiomXxAdapter getIdiomAdapter(IdiomXxActivity activity) {
        return activity.idiomAdapter;
    }

    public static void advancePass(IdiomXxActivity activity) {
        activity.next();
    }

    public static void handleBackClick(IdiomXxActivity activity, View view) {
        activity.onBackPressed();
    }
}
