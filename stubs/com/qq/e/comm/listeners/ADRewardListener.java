// Stand-in for com.qq.e.comm.listeners.ADRewardListener (GDT ad SDK reward event; never fired).
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map map);
}
