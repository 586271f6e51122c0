package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.PianoFreeTrainActivity;
import flc.ast.activity.PinyinActivity;
import flc.ast.activity.SelPassDZActivity;
import flc.ast.databinding.FragmentHandSpeedBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Menu page for the practice modes and the free piano.
 */
public class HandSpeedFragment extends BaseNoModelFragment<FragmentHandSpeedBinding> {

    @Override
    public int onCreate() {
        return 2131493016;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer1);
        // Two separate stat containers are passed to the stat proxy.
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventContainer5);
        mDataBinding.rlFreePiano.setOnClickListener(this);
        mDataBinding.llPracticeOne.setOnClickListener(this);
        mDataBinding.llPracticeTwo.setOnClickListener(this);
        mDataBinding.llPracticeThree.setOnClickListener(this);
        mDataBinding.llPracticeFour.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131296717:
                // The practice levels share one activity and are told apart by the index passed:
                // 0, 1 or 2.
                SelPassDZActivity.start(mContext, 0);
                break;
            case 2131296714:
                SelPassDZActivity.start(mContext, 1);
                break;
            case 2131296715:
                SelPassDZActivity.start(mContext, 2);
                break;
            case 2131296716:
                startActivity(PinyinActivity.class);
                break;
            case 2131296385:
                startActivity(PianoFreeTrainActivity.class);
                break;
        }
    }
}
