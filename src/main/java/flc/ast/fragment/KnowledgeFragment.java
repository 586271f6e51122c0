/*
 * Routes clicks on three images through onClickCallback to learning activities, with nothing
 * loaded at start.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.databinding.FragmentKnowledgeBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class KnowledgeFragment extends BaseNoModelFragment<FragmentKnowledgeBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_knowledge;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.thirdImage.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // A click on a view id with no case is ignored.
        switch (v.getId()) {
            case R.id.ivPinyinOne:
                startActivity(LearnWordActivity.class);
                break;
            case R.id.ivPinyinTwo:
                startActivity(IdiomGameActivity.class);
                break;
        }
    }
}
