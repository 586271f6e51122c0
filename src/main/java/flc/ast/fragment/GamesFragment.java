package flc.ast.fragment;

import android.view.View;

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

/**
 * Menu page whose image buttons each open one game activity.
 */
public class GamesFragment extends BaseNoModelFragment<FragmentGamesBinding> {
    @Override
    public int onCreate() {
        return 2131493014;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The event container from the binding is handed to the stat proxy before the listeners
        // are set.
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
        // Each view registered in initView needs a matching id case here. A click whose id matches
        // no case does nothing.
        switch (v.getId()) {
            case 2131296386:
                startActivity(LearnWordActivity.class);
                break;
            case 2131296387:
                startActivity(IdiomGameActivity.class);
                break;
            case 2131296770:
                startActivity(WoodenFishActivity.class);
                break;
            case 2131296769:
                startActivity(ShuDuLevelActivity.class);
                break;
            case 2131296768:
                startActivity(DiffGameActivity.class);
                break;
            case 2131296772:
                startActivity(YiBiActivity.class);
                break;
            case 2131296771:
                startActivity(JfczActivity.class);
                break;
        }
    }
}
