// Stand-in for s.e_2, SmartRefreshLayout's auto-refresh runnable (it has no public name there, so the shortened
// one stays): opens the header and starts the refresh, which calls the registered refresh listener.
package s;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class e_2 implements Runnable {
    private final SmartRefreshLayout layout;
    private final float dragRate;
    private final int duration;

    public e_2(SmartRefreshLayout layout, float dragRate, int duration) {
        this.layout = layout;
        this.dragRate = dragRate;
        this.duration = duration;
    }

    @Override
    public void run() {
        layout.startRefresh(dragRate, duration);
    }
}
