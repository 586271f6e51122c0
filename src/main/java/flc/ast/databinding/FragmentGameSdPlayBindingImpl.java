/*
 * Concrete binding for the layout with the ShuDuView and the StkRecycleView, forwarding both to
 * FragmentGameSdPlayBinding. It keeps one dirty flag that invalidateAll sets and executeBindings
 * clears; since executeBindings writes nothing, the views keep whatever state other code gives
 * them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.shudu.ShuDuView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentGameSdPlayBindingImpl extends FragmentGameSdPlayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // shuDuView maps to index 1 and rvNumBtn to index 2.
        sViewsWithIds.put(R.id.shuDuView, 1);
        sViewsWithIds.put(R.id.rvNumBtn, 2);
    }

    public FragmentGameSdPlayBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView cardList,
            ShuDuView puzzleView) {
        super(bindingComponent, root, cardList, puzzleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after leaving the synchronized block, so the lock is not held
        // while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
