/*
 * Hub of practice entries, with a free-piano button and four practice rows that each open an
 * activity, plus two event-stat containers filled when the view is set up.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.PianoFreeTrainActivity;
import flc.ast.activity.PinyinActivity;
import flc.ast.activity.SelPassDZActivity;
import flc.ast.databinding.FragmentHandSpeedBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HandSpeedFragment extends BaseNoModelFragment<FragmentHandSpeedBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_hand_speed;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer1);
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
            // Three ids open SelPassDZActivity through its start helper with 0, 1 or 2, so one
            // screen serves all three; the other two ids start their activities directly.
            case R.id.id_01cd:
                SelPassDZActivity.start(mContext, 0);
                break;
            case R.id.id_01ca:
                SelPassDZActivity.start(mContext, 1);
                break;
            case R.id.id_01cb:
                SelPassDZActivity.start(mContext, 2);
                break;
            case R.id.id_01cc:
                startActivity(PinyinActivity.class);
                break;
            case R.id.ivPinyinOne:
                startActivity(PianoFreeTrainActivity.class);
                break;
        }
    }
}
