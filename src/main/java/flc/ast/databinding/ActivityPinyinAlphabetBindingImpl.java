/*
 * Binds a pinyin alphabet screen made of a root RelativeLayout, a back image, six RecyclerViews
 * and a toggle text. The constructor forwards these eleven views to the parent in a fixed order. A
 * dirty flag records whether a rebind is pending: invalidateAll sets it to 1, executeBindings
 * clears it, and hasPendingBindings reads it. With no variables and no observed fields, no view is
 * updated by this class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityPinyinAlphabetBindingImpl extends ActivityPinyinAlphabetBinding {

    /**
     * Pairs nine layout ids with slots 1 to 9; slots 4 to 9 use the ids named id_0581 to id_0586.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means no rebind is pending.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTogglePinyin, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.id_0581, 4);
        sViewsWithIds.put(R.id.id_0582, 5);
        sViewsWithIds.put(R.id.id_0583, 6);
        sViewsWithIds.put(R.id.id_0584, 7);
        sViewsWithIds.put(R.id.id_0585, 8);
        sViewsWithIds.put(R.id.id_0586, 9);
    }

    /**
     * The six RecyclerViews are passed in the numbered order recyclerView1 to recyclerView6,
     * between the back image and the toggle text.
     */
    public ActivityPinyinAlphabetBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, ImageView imageView, RecyclerView recyclerView1,
            RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
            RecyclerView recyclerView5, RecyclerView recyclerView6, TextView textView) {
        super(bindingComponent, root, relativeLayout, imageView, recyclerView1, recyclerView2, recyclerView3,
                recyclerView4, recyclerView5, recyclerView6, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit; requestRebind runs outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
