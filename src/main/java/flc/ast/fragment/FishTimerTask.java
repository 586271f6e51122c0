/*
 * Runnable posted on the FishFragment's handler. Type 0 drives repeated strikes and re-posts
 * itself; any other type writes the fragment's current number into the count label. On each tick
 * the type-0 path reads the interval in seconds from the "interval" preference (default 2), so a
 * changed setting applies from the next re-post. It stops rescheduling itself as soon as it finds
 * the fragment not running or paused.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.SPUtils;

public final class FishTimerTask implements Runnable {
    public final int type;
    public final FishFragment fragment;

    public FishTimerTask(FishFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Periodic strike; with a limited count, counts down until zero
                FishFragment fishFragment = this.fragment;
                if (FishFragment.isHasTimes(fishFragment)) {
                    if (FishFragment.isRunning(fishFragment) && !FishFragment.isPaused(fishFragment)) {
                        // With nothing left, it shows 0 in the floating window and stops the
                        // tasks; the re-post below still follows.
                        if (FishFragment.getAllCount(fishFragment) <= 0) {
                            if (FishFragment.isHasFloatWindow(fishFragment)) {
                                FishFragment.getTvTimesResidueCount(fishFragment).setText("0");
                            }
                            fishFragment.stopAlwaysAndTimesTask();
                        } else {
                            // The count is decremented before striking. With allCount 3, three
                            // ticks show 2, 1 and 0, each striking when there is no floating
                            // window; the fourth tick sees 0 and stops.
                            FishFragment.setAllCount(fishFragment, FishFragment.getAllCount(fishFragment) - 1);
                            if (FishFragment.isHasFloatWindow(fishFragment)) {
                                FishFragment.getTvTimesResidueCount(fishFragment).setText(FishFragment.getAllCount(fishFragment) + "");
                            } else {
                                FishFragment.callClickWoodenFish(fishFragment);
                            }
                        }
                        // The interval is converted to milliseconds, so the default 2 gives 2 *
                        // 1000 = 2000 ms between ticks.
                        FishFragment.getHandler(fishFragment).postDelayed(this, SPUtils.getInstance("").sp.getInt("interval", 2) * 1000);
                        return;
                    }
                    return;
                }
                // Without a count limit it strikes on every tick until stopped or paused, or until a
                // countdown has no time left.
                if (FishFragment.isRunning(fishFragment) && !FishFragment.isPaused(fishFragment)) {
                    if (!FishFragment.isHasFloatWindow(fishFragment)) {
                        FishFragment.callClickWoodenFish(fishFragment);
                    }
                    // countDown is given the same interval in milliseconds; a true result ends the
                    // session instead of re-posting.
                    if (FishFragment.countDown(fishFragment, SPUtils.getInstance("").sp.getInt("interval", 2) * 1000L)) {
                        fishFragment.stopAlwaysAndTimesTask();
                        return;
                    }
                    FishFragment.getHandler(fishFragment).postDelayed(this, SPUtils.getInstance("").sp.getInt("interval", 2) * 1000);
                    return;
                }
                return;
            // Any type other than 0 only refreshes the count label from getNumber.
            default:
                this.fragment.mDataBinding.tvCount.setText("记数：" + FishFragment.getNumber(this.fragment));
                return;
        }
    }
}
