package tasks;

import flc.ast.databinding.FragmentFishSetBinding;
import flc.ast.fragment.FishSetFragment;

/**
 * A Runnable whose index picks the job. 9: FishSetFragment checks the radio button of the saved
 * attack mode (-1 manual, any other the auto button R.id.rbTouch).
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final Object target;

    public IndexedTask(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 9:
                FishSetFragment fragment = (FishSetFragment) target;
                FragmentFishSetBinding binding = fragment.mDataBinding;
                if (FishSetFragment.getAttackWay(fragment) == -1) {
                    binding.rgAttackWay.check(binding.rbManual.getId());
                } else {
                    binding.rgAttackWay.check(binding.rbTouch.getId());
                }
                return;
        }
    }
}
