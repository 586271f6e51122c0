/*
 * Shows FishFragment in the fish_fragment container, added in initData. firstImage is handled by
 * ClickDispatcher with code 10, and callBackClick lets such a dispatcher reach the private back
 * handler. The binding's click handler is this activity, and onClickCallback opens
 * WoodenFishSetActivity only for ivSetting.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWoodenFishBinding;
import flc.ast.fragment.FishFragment;

public class WoodenFishActivity extends BaseAc<ActivityWoodenFishBinding> {

    public static void callBackClick(WoodenFishActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wooden_fish;
    }

    @Override
    public void initData() {
        FragmentUtils.add(getSupportFragmentManager(), new FishFragment(), R.id.fish_fragment, false);
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.layout);

        mDataBinding.firstImage.setOnClickListener(new ClickDispatcher(this, 10));
        mDataBinding.setClick(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSetting) {
            startActivity(WoodenFishSetActivity.class);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}
