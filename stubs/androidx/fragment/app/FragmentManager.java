// Stand-in for AndroidX FragmentManager: keeps the added fragments and a back stack of transactions,
// moves fragments with its host's state (activity, or parent fragment for a child manager).
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final FragmentActivity mActivity;
    private final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    private int mHostState = Fragment.INITIALIZING;
    private boolean mExecuting;
    private boolean mPosted;
    private boolean mDestroyed;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        // Runs queued transactions first; the library's getFragments returns the current list
        // without executing pending ones.
        executePendingTransactions();
        return new ArrayList<>(mAdded);
    }

    public int getBackStackEntryCount() {
        // Runs queued transactions first, which the library's getBackStackEntryCount does not do.
        executePendingTransactions();
        return mBackStack.size();
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (mBackStack.isEmpty()) {
            return false;
        }
        FragmentTransaction record = mBackStack.remove(mBackStack.size() - 1);
        record.executeReverse();
        return true;
    }

    public boolean executePendingTransactions() {
        // A nested call returns false here; the library throws IllegalStateException when
        // transactions are already executing.
        if (mExecuting) {
            return false;
        }
        boolean did = false;
        while (!mPending.isEmpty()) {
            FragmentTransaction t = mPending.remove(0);
            execute(t);
            did = true;
        }
        return did;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    // ---- internals ----

    void enqueue(FragmentTransaction t) {
        mPending.add(t);
        if (!mPosted) {
            mPosted = true;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    mPosted = false;
                    executePendingTransactions();
                }
            });
        }
    }

    void execute(FragmentTransaction t) {
        mExecuting = true;
        try {
            t.executeOps();
            if (t.mAddToBackStack) {
                mBackStack.add(t);
            }
        } finally {
            mExecuting = false;
        }
    }

    void addFragment(Fragment f) {
        if (!mAdded.contains(f)) {
            mAdded.add(f);
        }
        f.mAdded = true;
        f.mFragmentManager = this;
        f.moveToState(mHostState);
    }

    void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.moveToState(Fragment.INITIALIZING);
        f.mFragmentManager = null;
    }

    FragmentActivity getHostActivity() {
        return mActivity != null ? mActivity : mParent.mHost;
    }

    ViewGroup findContainer(int id) {
        View found = null;
        if (mParent != null) {
            if (mParent.mView != null) {
                found = mParent.mView.findViewById(id);
            }
        } else if (mActivity != null) {
            found = mActivity.findViewById(id);
        }
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    /** Moves every added fragment towards the host's state (views are made once containers exist). */
    void dispatchState(int state) {
        mHostState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (mAdded.contains(f)) {
                f.moveToState(state);
            }
        }
    }

    void dispatchDestroy() {
        mDestroyed = true;
        mPending.clear();
        dispatchState(Fragment.INITIALIZING);
    }
}
