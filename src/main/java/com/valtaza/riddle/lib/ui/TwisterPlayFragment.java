/*
 * Steps through the twister entries of one kind by position. It starts from the position saved for
 * that kind and saves each new position before loading the entry. The total count and the entry
 * load asynchronously and independently. Each callback refreshes the header, so the display is
 * right whichever finishes last. Buttons reveal the answer, move to the next entry, or jump to a
 * number the user types, counted from 1.
 */
package com.valtaza.riddle.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import d.j.d.a.RiddleStrings;
import d.j.d.a.e.FragmentRiddleTwisterPlayBinding;
import d.j.d.a.f.RiddlePosHelper;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.Str2NumUtil;

public class TwisterPlayFragment extends BaseNoModelFragment<FragmentRiddleTwisterPlayBinding> {

    public String mKind;
    public Twister mCurTwister;
    /**
     * Stays 0 until the count callback runs, so until then clickNext and clickGo reject every
     * move.
     */
    public int mTotalCount = 0;
    /**
     * Counted from 0; the header shows it plus 1.
     */
    public int mCurPlayPos = 0;

    @Override
    public int onCreate() {
        return d.j.d.a.RiddleLayouts.fragment_riddle_twister_play;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // The key must match the one written by newInstance.
        mKind = bundle != null ? bundle.getString("path") : null;

        RiddleDaoHelperManager.getTwisterDbHelper().getCount(mKind, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer count) {
                mTotalCount = count;
                updateViewContent(); // Call here to make sure get mTotalCount.
            }
        });
        // get play record of last time.
        int playPos = RiddlePosHelper.getTwisterPos(mKind);
        getTwister(playPos);
    }

    @Override
    public void initView() {
        mDataBinding.tvTwisterAnswerBtn.setOnClickListener(this);
        mDataBinding.tvTwisterNext.setOnClickListener(this);
        mDataBinding.tvTwisterGo.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {

        if (view == mDataBinding.tvTwisterAnswerBtn) {
            clickAnswer();
        } else if (view == mDataBinding.tvTwisterNext) {
            clickNext();
        } else if (view == mDataBinding.tvTwisterGo) {
            clickGo();
        }
    }

    private void getTwister(int pos) {
        mCurPlayPos = pos;
        // Saved before the fetch, so on a null result the position is still recorded and
        // mCurPlayPos has moved while mCurTwister keeps the old entry.
        RiddlePosHelper.store.putInt(RiddlePosHelper.key(RiddleConst.FuncType.TWISTER, mKind), mCurPlayPos);
        RiddleDaoHelperManager.getTwisterDbHelper().get(mKind, pos, new IRetCallback<Twister>() {
            @Override
            public void onResult(Twister twister) {
                if (twister == null) {
                    return;
                }
                mCurTwister = twister;
                updateViewContent();
            }
        });
    }

    public void clickAnswer() {
        if (mCurTwister == null) {
            return;
        }
        mDataBinding.tvTwisterAnswer.setText(mCurTwister.getTwisterKey());
        mDataBinding.tvTwisterAnswer.setVisibility(View.VISIBLE);
    }

    public void clickNext() {
        int next = mCurPlayPos + 1;
        // Example: with 10 entries and mCurPlayPos 9, next is 10, so only the tip is shown.
        if (next >= mTotalCount) {
            ToastUtils.showShort(RiddleStrings.riddle_no_next_ques_tip);
        } else {
            getTwister(next);
        }
    }

    public void clickGo() {
        // Any value outside 1..mTotalCount, including the -1 passed as default, refocuses the
        // input; typing 5 loads index 4.
        int num = Str2NumUtil.parseInt(mDataBinding.etTwisterNum.getText().toString(), -1);
        if (num >= 1 && num <= mTotalCount) {
            getTwister(num - 1);
        } else {
            mDataBinding.etTwisterNum.requestFocus();
            ToastUtils.showShort(RiddleStrings.riddle_input_valid_num);
        }
    }

    private void updateViewContent() {
        // Set before the null check so the count shows even when no entry is loaded yet.
        mDataBinding.riddleHead.tvRiddleHeadIndex.setText(getString(RiddleStrings.riddle_index_fmt, (mCurPlayPos + 1) + "/" + mTotalCount));
        if (mCurTwister == null) {
            return;
        }
        mDataBinding.riddleHead.tvRiddleHeadDes.setText(mCurTwister.getTwisterDes());
        // Each refresh hides the answer again until clickAnswer shows it.
        mDataBinding.tvTwisterAnswer.setVisibility(View.INVISIBLE);
    }

    /**
     * cls lets a subclass be created with the same "path" argument that initData reads.
     */
    public static TwisterPlayFragment newInstance(Class<? extends TwisterPlayFragment> cls, String path) {
        TwisterPlayFragment fragment = ObjectUtil.createFragment(cls);
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TwisterPlayFragment newInstance(String path) {
        return newInstance(TwisterPlayFragment.class, path);
    }
}
