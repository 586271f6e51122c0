/*
 * Adapts one fragment to several callback interfaces. A dialog confirm calls goNextBreak on a
 * ShuDuPlayFragment, and showReplayButton makes the replay view of a BaseFingerTurnFragment
 * visible.
 */
package com.valtaza.game;

import app.common.ActionListener;

import android.view.View;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.game.view.FingerTurnCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.ViewUtil;

public final class NextBreakListener implements FingerTurnCallback, GameCallback, ActionListener, OnConfirmListener {
    /**
     * Each method casts this field to a different type. An instance holding a ShuDuPlayFragment
     * works only with onConfirm, and one holding a BaseFingerTurnFragment works only with
     * showReplayButton.
     */
    public final BaseNoModelFragment fragment;

    public NextBreakListener(BaseNoModelFragment baseNoModelFragment) {
        this.fragment = baseNoModelFragment;
    }

    public void showReplayButton() {
        ViewUtil.setViewVisibility(((BaseFingerTurnFragment) this.fragment).mViewReplay, View.VISIBLE);
    }

    @Override
    public void onConfirm() {
        ((ShuDuPlayFragment) this.fragment).goNextBreak();
    }
}
