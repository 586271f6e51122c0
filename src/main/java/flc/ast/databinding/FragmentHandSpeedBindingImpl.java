/*
 * Concrete binding for a layout with one ImageView, two RelativeLayouts and four TextViews, all
 * forwarded to FragmentHandSpeedBinding. Binding work is limited to a single dirty flag:
 * invalidateAll sets it to 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports true only between those two calls. The TextViews are never written
 * here, so any text they show comes from the layout or from other code.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentHandSpeedBindingImpl extends FragmentHandSpeedBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven view ids mapped to indexes 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.ivPinyinOne, 2);
        sViewsWithIds.put(R.id.id_01ca, 3);
        sViewsWithIds.put(R.id.id_01cb, 4);
        sViewsWithIds.put(R.id.id_01cc, 5);
        sViewsWithIds.put(R.id.id_01cd, 6);
        sViewsWithIds.put(R.id.eventContainer5, 7);
    }

    public FragmentHandSpeedBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            RelativeLayout firstLayout, RelativeLayout secondLayout, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText) {
        // Arguments keep the parent's order: the image, the two layouts, then the four text views.
        super(bindingComponent, root, imageView, firstLayout, secondLayout, firstText, secondText, thirdText,
                fourthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Any variable id is reported as set.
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
