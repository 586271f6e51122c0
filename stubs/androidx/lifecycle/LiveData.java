// Stand-in for AndroidX LiveData: holds a value and delivers it on the main thread to observers whose
// owner is at least STARTED (observeForever: always); owner destruction removes the observer.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Object mData = NOT_SET;
    private int mVersion = -1;
    private final Map<Observer<? super T>, Wrapper> mObservers = new LinkedHashMap<>();

    private class Wrapper implements LifecycleEventObserver {
        final Observer<? super T> observer;
        final LifecycleOwner owner;
        int lastVersion = -1;

        Wrapper(Observer<? super T> observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        boolean active() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            considerNotify(this);
        }
    }

    public LiveData() {
    }

    public LiveData(T value) {
        mData = value;
        mVersion = 0;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // A repeat observer with a different owner is silently ignored here; the library throws
        // IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || mObservers.containsKey(observer)) {
            return;
        }
        Wrapper wrapper = new Wrapper(observer, owner);
        mObservers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        if (mObservers.containsKey(observer)) {
            return;
        }
        Wrapper wrapper = new Wrapper(observer, null);
        mObservers.put(observer, wrapper);
        considerNotify(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        Wrapper wrapper = mObservers.remove(observer);
        if (wrapper != null && wrapper.owner != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return mData == NOT_SET ? null : (T) mData;
    }

    protected void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        mVersion++;
        mData = value;
        for (Wrapper wrapper : new ArrayList<>(mObservers.values())) {
            considerNotify(wrapper);
        }
    }

    protected void postValue(final T value) {
        // Each call posts its own runnable, so every value is delivered; the library coalesces
        // calls made before the main thread runs and delivers only the latest.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(Wrapper wrapper) {
        if (mData == NOT_SET || !wrapper.active() || wrapper.lastVersion >= mVersion
                || mObservers.get(wrapper.observer) != wrapper) {
            return;
        }
        wrapper.lastVersion = mVersion;
        wrapper.observer.onChanged((T) mData);
    }
}
