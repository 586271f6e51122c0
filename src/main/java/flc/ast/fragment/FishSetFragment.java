/*
 * Shows the wooden-fish settings: the tap mode, the floating label text and a five-column grid of
 * nine fish images. Current values come from the default SPUtils store, under the same keys
 * FishFragment reads, and a picked image is saved at once under woodenFish. initView builds the
 * adapter and the listeners, and initData then fills that adapter, so initView has to run first.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.WoodenFishAdapter;
import flc.ast.databinding.FragmentFishSetBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import tasks.IndexedTask;

public class FishSetFragment extends BaseNoModelFragment<FragmentFishSetBinding> {

    private WoodenFishAdapter mWoodenFishAdapter;
    /**
     * Copy of the mode preference, -1 when it is unset, which outside code can read and write
     * through the static pair below.
     */
    private int mAttackWay;

    public static int getAttackWay(FishSetFragment fishSetFragment) {
        return fishSetFragment.mAttackWay;
    }

    public static void setAttackWay(FishSetFragment fishSetFragment, int mode) {
        fishSetFragment.mAttackWay = mode;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_fish_set;
    }

    @Override
    public void initData() {
        mAttackWay = SPUtils.getInstance("").sp.getInt("mode", -1);
        String label = SPUtils.getInstance("").sp.getString("label", getString(R.string.Lord_give_me_physical_strength));
        mDataBinding.etLabel.setText(label);
        // Posted to the radio group, so the task runs later on the UI thread, after initData has
        // returned.
        mDataBinding.rgAttackWay.post(new IndexedTask(this, 9));
        List<Integer> listData = new ArrayList<>();
        listData.add(R.drawable.img_05ea);
        listData.add(R.drawable.img_05ed);
        listData.add(R.drawable.img_05ee);
        listData.add(R.drawable.img_020d);
        listData.add(R.drawable.img_05eb);
        listData.add(R.drawable.img_0210);
        listData.add(R.drawable.img_020f);
        listData.add(R.drawable.img_020e);
        listData.add(R.drawable.img_05ec);
        //设置默认值
        mWoodenFishAdapter.selectedPos = SPUtils.getInstance("").sp.getInt("woodenFish", 0);
        // selectedPos is set before setList, so the first bind already marks the saved image.
        mWoodenFishAdapter.setList(listData);
    }

    @Override
    public void initView() {
        mWoodenFishAdapter = new WoodenFishAdapter();
        mDataBinding.rvWoodenFish.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.rvWoodenFish.setAdapter(mWoodenFishAdapter);
        mWoodenFishAdapter.setOnItemClickListener(this);
        mDataBinding.rgAttackWay.setOnCheckedChangeListener(new FishSetCheckListener(this));

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both the old and the new position are refreshed, so the highlight moves without
        // rebinding the whole grid; the choice is saved at once and FishFragment uses it the next
        // time it loads its icon.
        mWoodenFishAdapter.notifyItemChanged(mWoodenFishAdapter.selectedPos);
        mWoodenFishAdapter.selectedPos = position;
        mWoodenFishAdapter.notifyItemChanged(mWoodenFishAdapter.selectedPos);
        SPUtils.getInstance("").put("woodenFish", position);
    }

    /**
     * Gives the owner the label field; this fragment does not save the label text itself.
     */
    public EditText getEditText() {
        return mDataBinding.etLabel;
    }
}
