/*
 * Runs a saying quiz: one saying's description is shown with four candidate keys, and the player
 * taps the matching one. getSayData fetches the saying for the current page as the question and
 * then calls itself for the following pages, collecting each key as a SayBean. When four keys are
 * held it shuffles them into SayAdapter and closes the loading dialog. A correct tap opens
 * ResultDialog, whose next button moves to the next page, saves it if it is further than the
 * stored page, and rebuilds the options. The see button marks the matching key with seeType 2 and
 * the others with 1. sayKeyword and sayTitle are static and must be set before this screen opens.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.riddle.lib.RiddleSoundManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import d.j.d.a.f.RiddlePageHelper;

import e.a.b.SayAdapter;
import e.a.c.ActivitySayBinding;

import flc.ast.BaseAc;
import flc.ast.bean.SayBean;
import flc.ast.dialog.ResultDialog;
import flc.ast.dialog.SaySelectDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kobe.leyuan.happy.R;

import stark.common.basic.inf.IRetCallback;

public class SayActivity extends BaseAc<ActivitySayBinding> {

    public SayAdapter mSayAdapter;
    /**
     * Options collected for the current question. getSayData stops only when it finds exactly four
     * here, so the list must be emptied before each new question; initView creates it empty and
     * onNext clears it.
     */
    public List<SayBean> mSayBeanList;
    public static String sayTitle;
    public static String sayKeyword;

    public int currentPage;
    public Saying mCurrentSay;
    /**
     * Number of sayings for the keyword. It sets the range of pages and where option fetching
     * wraps around.
     */
    public int totalCount;

    @Override
    public int onCreate() {
        return R.layout.activity_say;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.get_data_loading));
        RiddleDaoHelperManager.getSayingDbHelper().getCount(sayKeyword, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer count) {
                totalCount = count;
                int sayPage = RiddlePageHelper.getPage(RiddleConst.FuncType.SAYING, sayKeyword);
                currentPage = sayPage;
                getSayData(sayPage, true);
            }
        });
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rlSay);
        mSayBeanList = new ArrayList<>();
        mDataBinding.tvSayTitle.setText(sayTitle);

        mDataBinding.ivSaySee.setOnClickListener(this);
        mDataBinding.flSaySelectCount.setOnClickListener(this);
        mDataBinding.ivSayBack.setOnClickListener(this);


        mDataBinding.rvSay.setLayoutManager(new LinearLayoutManager(mContext));
        mSayAdapter = new SayAdapter();
        mDataBinding.rvSay.setAdapter(mSayAdapter);
        mSayAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSayBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSaySee) {
            RiddleSoundManager.getInstance().playClick();
            List<SayBean> data = mSayAdapter.getData();
            for (SayBean iData : data) {
                // Matching compares key text, so any option whose text equals the question's key
                // gets seeType 2.
                iData.setSeeType(iData.getAnswer().equals(mCurrentSay.getSayingKey()) ? 2 : 1);
            }
            mSayAdapter.notifyDataSetChanged();
        } else if (id == R.id.flSaySelectCount) {
            SaySelectDialog dialog = new SaySelectDialog(mContext);
            dialog.setCurrentKeyword(sayKeyword);
            dialog.setListener(new SaySelectDialog.OnSelectListener() {


            });
            dialog.show();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SayBean item = mSayAdapter.getItem(position);
        if (item.getAnswer().equals(mCurrentSay.getSayingKey())) {
            RiddleSoundManager.getInstance().playPass();
            item.setSeeType(4);//present Right

            ResultDialog dialog = new ResultDialog(mContext);
            dialog.setListener(new ResultDialog.Listener() {
                @Override
                public void onNext() {
                    showDialog(getString(R.string.get_data_loading));
                    currentPage++;
                    int riddlePage = RiddlePageHelper.getPage(RiddleConst.FuncType.SAYING, sayKeyword);
                    // The saved page only moves forward. With saved page 7, replaying page 3 and
                    // moving on to 4 tests 7 <= 4, so 7 stays saved.
                    if (riddlePage <= currentPage) {
                        RiddlePageHelper.setPage(RiddleConst.FuncType.SAYING, sayKeyword,
                                currentPage);
                    }

                    mSayBeanList.clear();
                    getSayData(currentPage, true);
                }
            });
            // On the last page the dialog is told the set is complete, but its next handler is
            // still attached.
            if (currentPage >= totalCount) {
                dialog.setHasComplete(true);
            }
            dialog.show();
        } else {
            RiddleSoundManager.getInstance().playError();
            item.setSeeType(3);//present error
        }
        // Runs for both branches, so the tapped option redraws with its new seeType.
        mSayAdapter.notifyItemChanged(position);
    }

    /**
     * isFirst is true only for the question page. Later pages contribute keys but never replace
     * mCurrentSay or the labels.
     */
    public final void getSayData(int page, boolean isFirst) {
        RiddleDaoHelperManager.getSayingDbHelper().get(sayKeyword, page - 1, new IRetCallback<Saying>() {
            @Override
            public void onResult(Saying saying) {
                // A null result at any step ends the chain before the options reach the adapter.
                if (saying != null) {
                    // Each question takes five fetches. The first four add keys, and the fifth
                    // only triggers the shuffle, so the saying it returns is not used.
                    if (mSayBeanList.size() == 4) {
                        //shuffle
                        Collections.shuffle(mSayBeanList);

                        mSayAdapter.setList(mSayBeanList);

                        dismissDialog();
                    } else {
                        if (isFirst == true) {
                            mCurrentSay = saying;
                            mDataBinding.tvSayIndex.setText(getString(R.string.riddle_index_fmt,
                                    currentPage + "/" + totalCount));
                            mDataBinding.tvSayDes.setText(mCurrentSay.getSayingDes());
                        }
                        mSayBeanList.add(new SayBean(saying.getSayingKey(), 1));

                        // Wraps near the end. With totalCount 10, page 9 and the last page 10 both
                        // continue at page 2, so the last saying also gets the keys of pages 2-4.
                        int subPage = page;
                        if (subPage >= totalCount - 1) {
                            subPage = 1;
                        }

                        // With small totals the same page can repeat. With totalCount 3 and page
                        // 1, the later calls all fetch page 2, so the options are key 1 and key 2
                        // three times.
                        int nextPage = subPage + 1;
                        getSayData(nextPage, false);
                    }
                }
            }
        });
    }
}
