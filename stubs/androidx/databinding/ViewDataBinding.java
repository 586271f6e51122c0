// Stand-in for AndroidX data binding's ViewDataBinding: maps tagged/id'd views into slots, keeps the
// root -> binding link, and runs executeBindings synchronously on requestRebind.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** View tag key under which a root view keeps its binding (an id of no package in use). */
    private static final int BINDING_TAG_KEY = 0x7e0d0001;

    private final View mRoot;
    private boolean mRebinding;
    private boolean mRebindAgain;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings at once (re-entrant calls are folded into one more pass). */
    protected void requestRebind() {
        if (mRebinding) {
            mRebindAgain = true;
            return;
        }
        mRebinding = true;
        try {
            do {
                mRebindAgain = false;
                executeBindings();
            } while (mRebindAgain);
        } finally {
            mRebinding = false;
        }
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            requestRebind();
        }
    }

    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_TAG_KEY);
    }

    /**
     * Fills an array of n slots: the root goes to [0], a view tagged "binding_N" to [N], a view whose
     * id is a key of viewsWithIds to [value]. Included layouts are not supported (callers pass null).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        if (numBindings > 0) {
            bindings[0] = root;
        }
        mapViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot) {
            Object tag = view.getTag();
            int slot = -1;
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                try {
                    slot = Integer.parseInt(((String) tag).substring("binding_".length()));
                } catch (NumberFormatException ignored) {
                    slot = -1;
                }
            }
            if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
                slot = viewsWithIds.get(view.getId(), -1);
            }
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
