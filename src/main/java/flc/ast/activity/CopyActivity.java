/*
 * Shows sixteen drawable pictures in a two-column grid. Tapping one stores its position in
 * GraffitiActivity.sPos, opens GraffitiActivity and closes this screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.listener.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CopyAdapter;
import flc.ast.databinding.ActivityCopyBinding;

import java.util.Arrays;
import java.util.List;

public class CopyActivity extends BaseAc<ActivityCopyBinding> {
    private CopyAdapter mCopyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_copy;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new ClickDispatcher(this, 22));

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCopyAdapter = new CopyAdapter();
        mDataBinding.recyclerView.setAdapter(mCopyAdapter);

        mCopyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        // The position travels through a static field rather than the intent, so it must be
        // written before startActivity.
        GraffitiActivity.sPos = i;
        startActivity(GraffitiActivity.class);
        // finish removes this screen, so going back from the next screen does not return to the
        // grid.
        finish();
    }

    @Override
    public void initData() {
        // Grid positions follow this list's order: position 0 is ic_copy_1 and 15 is ic_copy_16.
        // Reordering the list changes which picture each sPos value refers to.
        List<Integer> list = Arrays.asList(R.drawable.ic_copy_1, R.drawable.ic_copy_2, R.drawable.ic_copy_3, R.drawable.ic_copy_4, R.drawable.ic_copy_5, R.drawable.ic_copy_6, R.drawable.ic_copy_7, R.drawable.ic_copy_8, R.drawable.ic_copy_9, R.drawable.ic_copy_10, R.drawable.ic_copy_11, R.drawable.ic_copy_12, R.drawable.ic_copy_13, R.drawable.ic_copy_14, R.drawable.ic_copy_15, R.drawable.ic_copy_16);
        mCopyAdapter.setList(list);
    }

    /**
     * Private; from outside the class it is reachable only through the static onBackClick.
     */
    private void backClick(View view) {
        onBackPressed();
    }

    public static void onBackClick(CopyActivity activity, View view) {
        activity.backClick(view);
    }

}
