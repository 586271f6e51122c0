/*
 * Handles the attack-mode radio group. Checking the touch button sets the fragment's attack way to
 * 0, but only when it was -1, and saves 0 under "mode". Any other checked button sets it to -1 and
 * saves that value instead.
 */
package flc.ast.fragment;

import android.widget.RadioGroup;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.R;

public final class FishSetCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FishSetFragment fragment;

    public FishSetCheckListener(FishSetFragment fishSetFragment) {
        this.fragment = fishSetFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rbTouch) {
            if (FishSetFragment.getAttackWay(fragment) == -1) {
                FishSetFragment.setAttackWay(fragment, 0);
                SPUtils.getInstance("").put("mode", 0);
            }
            return;
        }
        FishSetFragment.setAttackWay(fragment, -1);
        SPUtils.getInstance("").put("mode", FishSetFragment.getAttackWay(fragment));
    }
}
