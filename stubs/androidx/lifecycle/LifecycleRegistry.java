// Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry: keeps a state and walks each observer
// through the events up or down to it (main thread only).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner mOwner;
    private State mState = State.INITIALIZED;
    private final Map<LifecycleObserver, Entry> mObservers = new LinkedHashMap<>();

    private static final class Entry {
        final LifecycleEventObserver observer;
        State state;

        Entry(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // No main-thread check here, unlike the library, which throws IllegalStateException off
        // the main thread.
        if (mObservers.containsKey(observer)) {
            return;
        }
        Entry entry = new Entry(Lifecycling.lifecycleEventObserver(observer),
                mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        mObservers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    public void setCurrentState(State state) {
        moveTo(state);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    private void moveTo(State state) {
        if (mState == state) {
            return;
        }
        mState = state;
        // Observers are moved in the order they were added, in both directions; the library moves
        // them down in reverse order.
        for (Entry entry : new ArrayList<>(mObservers.values())) {
            if (mObservers.containsValue(entry)) {
                sync(entry);
            }
        }
    }

    private void sync(Entry entry) {
        while (entry.state.compareTo(mState) < 0) {
            Event event = Event.Companion.upFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(mOwner, event);
        }
        while (entry.state.compareTo(mState) > 0) {
            Event event = Event.Companion.downFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(mOwner, event);
        }
    }
}
