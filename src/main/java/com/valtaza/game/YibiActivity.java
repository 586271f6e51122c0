/*
 * Hosts the Yibi game. initView adds the level container fragment into fl_content, and play
 * fragments are later shown on top of it. Opening a play fragment marks the container hidden in
 * its arguments, hides it in a transaction and adds the play fragment. Back with one back stack
 * entry reverses the hide before the normal back handling pops the play fragment. The container
 * reference set in initView is shared by these steps, so showYibiPlayFragment and onBackPressed
 * depend on initView having run.
 */
package com.valtaza.game;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.listener.ClickDispatcher;

import com.valtaza.game.databinding.ActivityGameYibiBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class YibiActivity extends BaseNoModelActivity<ActivityGameYibiBinding> {
    private YibiLevelContainerFragment mLevelContainerFragment;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_game_yibi;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 18));

        mLevelContainerFragment = new YibiLevelContainerFragment();
        com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(),
                mLevelContainerFragment, R.id.fl_content, false);
    }

    public static void onBackClick(YibiActivity activity, View v) {
        activity.onBackPressed();
    }

    public void showYibiPlayFragment(YibiPlayFragment fragment) {
        // The args_is_hide flag is written into the container's arguments, creating the bundle if
        // there is none, so the hidden state is recorded on the fragment as well as applied.
        Fragment containerFragment = mLevelContainerFragment;
        Bundle args = containerFragment.getArguments();
        if (args == null) {
            args = new Bundle();
            containerFragment.setArguments(args);
        }
        args.putBoolean("args_is_hide", true);
        // getFragmentManager returns null while the fragment is not attached; in that case only
        // the flag changes.
        FragmentManager fragmentManager = containerFragment.getFragmentManager();
        if (fragmentManager != null) {
            // 4: hide the level container
            com.blankj.utilcode.util.j_2.b(4, fragmentManager, fragmentManager.beginTransaction(),
                    new Fragment[]{containerFragment});
        }
        com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content, true);
    }

    @Override
    public void onBackPressed() {
        // A count of 1 means one play fragment sits above the container, so the container is shown
        // again before that entry is popped. With any other count the container is left as it is.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            Fragment containerFragment = mLevelContainerFragment;
            Bundle args = containerFragment.getArguments();
            if (args == null) {
                args = new Bundle();
                containerFragment.setArguments(args);
            }
            args.putBoolean("args_is_hide", false);
            FragmentManager fragmentManager = containerFragment.getFragmentManager();
            if (fragmentManager != null) {
                // 2: show the level container again
                com.blankj.utilcode.util.j_2.b(2, fragmentManager, fragmentManager.beginTransaction(),
                        new Fragment[]{containerFragment});
            }
        }
        // The superclass back handling pops the top back stack entry when there is one.
        super.onBackPressed();
    }

    @Override
    public void initData() {

    }
}
