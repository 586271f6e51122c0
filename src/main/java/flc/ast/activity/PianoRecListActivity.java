/*
 * Shows the recordings list by placing a PianoRecFragment in the flFragment container on first
 * view setup; it loads no data of its own.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.piano.lib.databinding.ActivityPianoRecListBinding;

import flc.ast.R;
import flc.ast.fragment.PianoRecFragment;

import stark.common.basic.base.BaseNoModelActivity;

public class PianoRecListActivity extends BaseNoModelActivity<ActivityPianoRecListBinding> {

    @Override
    public void initView() {
        // The false flag adds the fragment without putting it on the back stack.
        FragmentUtils.add(getSupportFragmentManager(), new PianoRecFragment(), R.id.flFragment, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_piano_rec_list;
    }
}
