/*
 * Pinyin information screen whose only behaviour is fitting its container under the status bar and
 * going back.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPinyinInfoBinding;

public class PinyinInfoActivity extends BaseAc<ActivityPinyinInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_pinyin_info;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this::backClick);
    }

    @Override
    public void initData() {

    }

    private void backClick(View view) {
        onBackPressed();
    }

    /**
     * Lets code outside the activity trigger the same back action as the back icon.
     */
    public static void forwardBackClick(PinyinInfoActivity activity, View view) {
        activity.backClick(view);
    }
}
