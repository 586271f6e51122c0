/*
 * Shows the syllable table straight from its layout and wires only the back icon, which closes the
 * page through onBackPressed; initData loads nothing.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPinyinSyllabaryListBinding;

/**
 * 拼音音节表列表页Activity
 * 展示拼音音节表
 */
public class PinyinSyllabaryListActivity extends BaseAc<ActivityPinyinSyllabaryListBinding> {

    /**
     * 页面初始化
     * 设置适配状态栏并为返回按钮添加点击事件监听
     */
    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.relativeLayout);
        mDataBinding.imageView.setOnClickListener(this::handleBackClick);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
    }

    /**
     * 指定页面布局资源
     * @return 布局资源ID
     */
    @Override
    public int onCreate() {
        return R.layout.activity_pinyin_syllabary_list;
    }

    /**
     * 处理返回按钮点击事件
     * @param view 点击的视图
     */
    private void handleBackClick(View view) {
        onBackPressed();
    }

    /**
     * Static bridge that lets code outside the class run the private back handler for a given
     * instance.
     */
    public static void onBackClick(PinyinSyllabaryListActivity activity, View view) {
        activity.handleBackClick(view);
    }
}
