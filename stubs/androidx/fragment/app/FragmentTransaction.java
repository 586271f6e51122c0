// Stand-in for AndroidX FragmentTransaction: a list of add/replace/remove/show/hide operations run by
// the FragmentManager stand-in (commit: posted or at the host's start; commitNow: at once), reversible
// for the back stack.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private static final int ADD = 1;
    private static final int REPLACE = 2;
    private static final int REMOVE = 3;
    private static final int HIDE = 4;
    private static final int SHOW = 5;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;
        final List<Fragment> removed = new ArrayList<>();

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();
    boolean mAddToBackStack;
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        mOps.add(new Op(ADD, fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        // A zero container id is accepted here; the library throws IllegalArgumentException for
        // it.
        mOps.add(new Op(REPLACE, fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(REMOVE, fragment, 0, null));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Op(HIDE, fragment, 0, null));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Op(SHOW, fragment, 0, null));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        // The name is ignored here; the library keeps it so that popBackStack can find the entry
        // by name.
        mAddToBackStack = true;
        return this;
    }

    public boolean isEmpty() {
        return mOps.isEmpty();
    }

    public int commit() {
        markCommitted();
        mManager.enqueue(this);
        // Always 0 here; the library returns the back stack entry's identifier, or a negative
        // number when addToBackStack was not called.
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        markCommitted();
        // Runs other queued transactions first and accepts addToBackStack; the library's commitNow
        // runs only this transaction and throws IllegalStateException if it was added to the back
        // stack.
        mManager.executePendingTransactions();
        mManager.execute(this);
    }

    private void markCommitted() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
    }

    void executeOps() {
        for (Op op : mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case ADD:
                    setTarget(f, op);
                    mManager.addFragment(f);
                    break;
                case REPLACE:
                    op.removed.clear();
                    for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                        if (old != f && old.mContainerId == op.containerId) {
                            op.removed.add(old);
                            mManager.removeFragment(old);
                        }
                    }
                    setTarget(f, op);
                    mManager.addFragment(f);
                    break;
                case REMOVE:
                    mManager.removeFragment(f);
                    break;
                case HIDE:
                    f.setHidden(true);
                    break;
                default:
                    f.setHidden(false);
                    break;
            }
        }
    }

    void executeReverse() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case ADD:
                    mManager.removeFragment(f);
                    break;
                case REPLACE:
                    mManager.removeFragment(f);
                    for (Fragment old : op.removed) {
                        mManager.addFragment(old);
                    }
                    break;
                case REMOVE:
                    mManager.addFragment(f);
                    break;
                case HIDE:
                    f.setHidden(false);
                    break;
                default:
                    f.setHidden(true);
                    break;
            }
        }
    }

    private static void setTarget(Fragment f, Op op) {
        if (f.mFragmentManager == null) {
            f.mContainerId = op.containerId;
            f.mTag = op.tag;
        }
    }
}
