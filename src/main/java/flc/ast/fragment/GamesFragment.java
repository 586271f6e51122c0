/*
 * Shows a set of game entry images, each of which opens a separate activity, plus an event-stat
 * container filled when the view is set up. Every entry registers this fragment as its click
 * listener, and onClickCallback maps the clicked view id to the activity to start. No data is
 * loaded.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.DiffGameActivity;
import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.JfczActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.ShuDuLevelActivity;
import flc.ast.activity.WoodenFishActivity;
import flc.ast.activity.YiBiActivity;
import flc.ast.databinding.FragmentGamesBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GamesFragment extends BaseNoModelFragment<FragmentGamesBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_games;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Fills eventContainer5 through the stat proxy before the click listeners are set.
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventContainer5);
        mDataBinding.ivDiffGame.setOnClickListener(this);
        mDataBinding.ivShuDu.setOnClickListener(this);
        mDataBinding.ivWoodenFish.setOnClickListener(this);
        mDataBinding.ivJfcz.setOnClickListener(this);
        mDataBinding.ivYiBi.setOnClickListener(this);
        mDataBinding.ivLearnWord.setOnClickListener(this);
        mDataBinding.ivIdiom.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Each case starts its activity with no extras; a click on a view id with no case does
        // nothing.
        switch (v.getId()) {
            case R.id.ivPinyinTwo:
                startActivity(LearnWordActivity.class);
                break;
            case R.id.ivPinyinThree:
                startActivity(IdiomGameActivity.class);
                break;
            case R.id.ivWoodenFish:
                startActivity(WoodenFishActivity.class);
                break;
            case R.id.ivShuDu:
                startActivity(ShuDuLevelActivity.class);
                break;
            case R.id.ivDiffGame:
                startActivity(DiffGameActivity.class);
                break;
            case R.id.ivYiBi:
                startActivity(YiBiActivity.class);
                break;
            case R.id.ivJfcz:
                startActivity(JfczActivity.class);
                break;
        }
    }
}
