/*
 * Runs one multiple-choice round for a riddle or a saying. The item and its position come in
 * through the fragment arguments, and the item's type picks the DAO, the kind, the key and the
 * text shown. The total count for that kind is loaded first. Then up to three other items are
 * fetched and mixed with the current one into the choice list, and the header is refreshed. A
 * correct pick opens a result dialog whose next action loads the following item and repeats the
 * choice and header steps; a wrong pick only shows a toast and plays the error sound.
 */
package com.valtaza.riddle.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.riddle.lib.RiddleSoundManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.model.db.dao.DaoHelper;
import com.valtaza.riddle.lib.ui.adapter.RiddleSelectionAdapter;

import d.j.d.a.RiddleStrings;
import d.j.d.a.e.FragmentRiddlePlayBinding;
import d.j.d.a.f.RiddlePosHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.BaseBean;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RandomUtil;

public class RiddleSayingPlayFragment extends BaseNoModelFragment<FragmentRiddlePlayBinding> {

    /**
     * Holds either a Saying or a Riddle; every getter below treats anything that is not a Saying
     * as a Riddle.
     */
    public Object mCurItem;
    /**
     * Shown as mCurPos/mTotalCount in the header; next() advances it and saves it through
     * RiddlePosHelper.
     */
    public int mCurPos;

    public String mKind;

    /**
     * Filled asynchronously by initData and stays 0 until the count callback runs.
     */
    public int mTotalCount;

    public RiddleSelectionAdapter mSelectionAdapter;
    public DaoHelper mDaoHelper;

    public RiddlePlayRetDialog mRetDialog;

    @Override
    public int onCreate() {
        // This runs before the layout is used because initData and every getter dereference
        // mCurItem, which is set here from the arguments.
        initGetData();
        return d.j.d.a.RiddleLayouts.fragment_riddle_play;
    }

    @Override
    public void initView() {
        LinearLayoutManager ruleLayoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvRiddleSelection.setLayoutManager(ruleLayoutManager);
        mSelectionAdapter = new RiddleSelectionAdapter();
        mSelectionAdapter.setOnItemClickListener(this);
        mDataBinding.rvRiddleSelection.setAdapter(mSelectionAdapter);
    }

    @Override
    public void initData() {
        // Kind and DAO both follow the argument item's type, so a Saying argument queries the
        // saying helper for its own kind.
        mKind = getKind();
        mDaoHelper = getDaoHelper();
        mDaoHelper.getCount(mKind, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer count) {
                mTotalCount = count;
                getOtherSelections(); // Call here to make sure get mTotalCount.
            }
        });
    }

    private void getOtherSelections() {
        // The current item's id is excluded so it cannot appear twice among the choices.
        List<Integer> skipList = new ArrayList<>();
        skipList.add(getCurItemId());
        Random random = new Random();
        int start = mCurPos - 1;
        // While SQL LIMIT start,count, the start can not exceeds totalCount - limitCount,
        // or we can't get any data from that DB.
        int skip3NotOver = 3;
        // Example: with mTotalCount 10 and mCurPos 9, start is 8, and 8 + 3 > 10 - 1, so the query
        // restarts at 0; with mCurPos 5, start is 4, and 7 is within the limit, so 4 is kept.
        if (start + skip3NotOver > mTotalCount - skipList.size()) {
            start = 0;
        }
        mDaoHelper.get(mKind, skipList, 3, start, new IRetCallback<List<Object>>() {
            @Override
            public void onResult(List<Object> others) {
                // A null result leaves the previous choices and header unchanged.
                if (others == null)
                    return;
                // The right answer joins the other items and the list is shuffled, so the answer's
                // row varies between rounds.
                others.add(mCurItem);
                List<Object> list = RandomUtil.randomSortList(others);
                mSelectionAdapter.setNewInstance(list);

                updateContentView();
            }
        });
    }

    public void next() {
        // Post-increment: the fetch uses the old mCurPos as its index while the saved and
        // displayed position is the new one, e.g. mCurPos 3 fetches index 3 and the header then
        // shows 4.
        int nextIdx = mCurPos++;
        // The new position is saved before the fetch, so it is kept even if the fetch returns null
        // and the item stays unchanged.
        RiddlePosHelper.setPos(getFuncType(), mKind, mCurPos);
        mDaoHelper.get(mKind, nextIdx, new IRetCallback<Object>() {
            @Override
            public void onResult(Object object) {
                if (object == null) {
                    return;
                }
                mCurItem = object;
                getOtherSelections();
            }
        });
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // An item of neither type leaves key null, which never equals the current key, so the pick
        // counts as wrong.
        String key = null;
        if (item instanceof Riddle) {
            Riddle riddle = (Riddle) item;
            key = riddle.getRiddleKey();
        } else if (item instanceof Saying) {
            Saying saying = (Saying) item;
            key = saying.getSayingKey();
        }
        // Answers are matched by key, not by object identity.
        if (getCurItemKey().equals(key)) {
            showRetDialog();

            RiddleSoundManager.getInstance().playPass();
        } else {
            ToastUtils.showShort("您答错了");
            RiddleSoundManager.getInstance().playError();
        }
    }

    private void showRetDialog() {
        // The dialog is built once and reused; its next action calls next() on this fragment.
        if (mRetDialog == null) {
            mRetDialog = new RiddlePlayRetDialog(getContext());
            mRetDialog.setListener(new RiddlePlayRetDialog.IListener() {
                @Override
                public void onNext() {
                    next();
                }
            });
        }
        mRetDialog.show();
    }

    /**
     * cls lets a subclass be created with the same "data" and "pos" arguments that initGetData
     * reads.
     */
    public static RiddleSayingPlayFragment newInstance(Class<? extends RiddleSayingPlayFragment> cls,
                                                       BaseBean data, int pos) {
        RiddleSayingPlayFragment fragment = ObjectUtil.createFragment(cls);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RiddleSayingPlayFragment newInstance(BaseBean data, int pos) {
        return newInstance(RiddleSayingPlayFragment.class, data, pos);
    }

    public String getKind() {
        return mCurItem instanceof Saying ? ((Saying) mCurItem).getSayingKind() : ((Riddle) mCurItem).getRiddleKind();
    }

    public int getCurItemId() {
        // The id is cast to int because the skip list in getOtherSelections holds Integers.
        return (int) (mCurItem instanceof Saying ? ((Saying) mCurItem).getSayingId() : ((Riddle) mCurItem).getRiddleId());
    }

    public String getCurItemKey() {
        return mCurItem instanceof Saying ? ((Saying) mCurItem).getSayingKey() : ((Riddle) mCurItem).getRiddleKey();
    }

    public RiddleConst.FuncType getFuncType() {
        return mCurItem instanceof Saying ? RiddleConst.FuncType.SAYING : RiddleConst.FuncType.RIDDLE;
    }

    public String getCurItemDesc() {
        return mCurItem instanceof Saying ? ((Saying) mCurItem).getSayingDes() : ((Riddle) mCurItem).getRiddleDes();
    }

    public DaoHelper getDaoHelper() {
        return mCurItem instanceof Saying ? RiddleDaoHelperManager.getSayingDbHelper() : RiddleDaoHelperManager.getRiddleDbHelper();
    }

    private void initGetData() {
        Bundle bundle = getArguments();
        AssertUtil.assertForNull(bundle, "You have to set arguments to this fragment.");
        // These keys must match the ones written by newInstance.
        mCurItem = bundle.getSerializable("data");
        mCurPos = bundle.getInt("pos");
        AssertUtil.assertForNull(mCurItem, "The mCurItem can not be null.");
    }

    private void updateContentView() {
        // Called only after the choices arrive, so the header and the choices change together.
        mDataBinding.riddleHead.tvRiddleHeadIndex.setText(getString(RiddleStrings.riddle_index_fmt, (mCurPos + "/" + mTotalCount)));
        mDataBinding.riddleHead.tvRiddleHeadDes.setText(getCurItemDesc());
    }
}
