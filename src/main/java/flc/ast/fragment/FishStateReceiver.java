/*
 * Updates a FishFragment from two boolean extras of a broadcast. "changed" clears the paused flag,
 * reloads the wooden fish icon and reapplies the attack mode. "close" also clears the play flag
 * but leaves the mode alone. Both extras are checked in turn, so one intent can trigger both
 * updates.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class FishStateReceiver extends BroadcastReceiver {
    public final FishFragment fishFragment;

    public FishStateReceiver(FishFragment fishFragment) {
        this.fishFragment = fishFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getExtras().getBoolean("changed", false)) {
            FishFragment.resetPaused(this.fishFragment);
            FishFragment.callLoadWoodenFishIcon(this.fishFragment);
            FishFragment.callApplyAttackMode(this.fishFragment);
        }
        if (intent.getExtras().getBoolean("close", false)) {
            FishFragment.resetHasPlay(this.fishFragment);
            FishFragment.resetPaused(this.fishFragment);
            FishFragment.callLoadWoodenFishIcon(this.fishFragment);
        }
    }
}
