/*
 * Runs the main screen. initView adds all five pages to one container at once, keeps only the
 * current one visible and sets this activity as the listener of every tab. A tab click is matched
 * to its index, and showPage swaps the visible page and the selected tab. mPages and mTabs share
 * indexes, so the two arrays must keep the same order.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valtaza.idiom.lib.IdiomModule;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GamesFragment;
import flc.ast.fragment.GraffitiFragment;
import flc.ast.fragment.HandSpeedFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.KnowledgeFragment;

/**
 * Main screen: five pages in one container, all added once and switched by show/hide from the
 * bottom tabs.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private Fragment[] mPages;
    private TextView[] mTabs;
    /**
     * Index of the visible page and selected tab. It starts at 0, so the first page and tab show
     * at launch.
     */
    private int mCurrent;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mPages = new Fragment[]{new HomeFragment(), new GamesFragment(), new KnowledgeFragment(),
                new HandSpeedFragment(), new GraffitiFragment()};
        mTabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabGames, mDataBinding.tvTabKnowledge,
                mDataBinding.tvTabHandSpeed, mDataBinding.tvTabGraffiti};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            transaction.add(R.id.flFragment, mPages[i]);
            // Hidden in the same transaction as the add, so the launch shows only page mCurrent.
            if (i != mCurrent) {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setOnClickListener(this);
        }
        transaction.commit();
        mTabs[mCurrent].setSelected(true);
    }

    @Override
    public void initData() {
        IdiomModule.init(null);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                showPage(i);
                return;
            }
        }
    }

    private void showPage(int index) {
        if (index == mCurrent) {
            return;
        }
        // Hide before changing mCurrent. For example, going from 0 to 1 hides page 0, shows page
        // 1, moves the selection and then stores 1.
        getSupportFragmentManager().beginTransaction().hide(mPages[mCurrent]).show(mPages[index]).commit();
        mTabs[mCurrent].setSelected(false);
        mTabs[index].setSelected(true);
        mCurrent = index;
    }
}
