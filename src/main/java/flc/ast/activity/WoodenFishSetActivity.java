/*
 * Settings screen around FishSetFragment. Leaving it, by the back key or through image
 * (ClickDispatcher code 11, then callBackClick), saves the fragment's trimmed text under "label"
 * and sends the broadcast "broadcast_back_info" before the activity closes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWoodenFishSetBinding;
import flc.ast.fragment.FishSetFragment;

public class WoodenFishSetActivity extends BaseAc<ActivityWoodenFishSetBinding> {

    private FishSetFragment mFishSetFragment;

    public static void callBackClick(WoodenFishSetActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wooden_fish_set;
    }

    @Override
    public void initData() {
        mFishSetFragment = new FishSetFragment();
        FragmentUtils.add(getSupportFragmentManager(), mFishSetFragment, R.id.fish_fragment, false);
    }

    @Override
    public void initView() {
        mDataBinding.image.setOnClickListener(new ClickDispatcher(this, 11));
    }

    @Override
    public void onBackPressed() {
        String enterWord = mFishSetFragment.getEditText().getText().toString().trim();
        // Blank input keeps the stored label.
        if (!TextUtils.isEmpty(enterWord)) {
            SPUtils su = SPUtils.getInstance("");
            // Compares against the stored label, or against the default string when none is
            // stored, so text equal to that default is not written.
            if (!su.sp.getString("label", getString(R.string.Lord_give_me_physical_strength)).equals(enterWord)) {
                su.put("label", enterWord);
            }
        }
        Intent intent = new Intent("broadcast_back_info");
        // changed is sent as true on every exit, whether or not anything was saved.
        intent.putExtra("changed", true);
        sendBroadcast(intent);
        super.onBackPressed();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}
