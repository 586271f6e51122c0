/*
 * Pinyin menu screen that opens one of three pinyin screens from its image buttons and goes back
 * from the back icon.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPinyinBinding;

public class PinyinActivity extends BaseAc<ActivityPinyinBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_pinyin;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this::backClick);
        // The three buttons share this activity as listener; onClickCallback tells them apart by
        // view id.
        mDataBinding.ivPinyinOne.setOnClickListener(this);
        mDataBinding.ivPinyinTwo.setOnClickListener(this);
        mDataBinding.ivPinyinThree.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Any id other than the three buttons falls through and does nothing.
        switch (view.getId()) {
            case R.id.ivPinyinOne:
                startActivity(PinyinInfoActivity.class);
                break;
            case R.id.ivPinyinTwo:
                startActivity(PinyinAlphabetActivity.class);
                break;
            case R.id.ivPinyinThree:
                startActivity(PinyinSyllabaryListActivity.class);
                break;
        }
    }

    private void backClick(View view) {
        onBackPressed();
    }

    public static void forwardBackClick(PinyinActivity activity, View view) {
        activity.backClick(view);
    }
}
