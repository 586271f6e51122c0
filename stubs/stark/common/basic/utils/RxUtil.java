// Stand-in for stark.common.basic.utils.RxUtil (stark framework: background work on RxJava's io scheduler,
// results delivered on the main thread).
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import stark.common.basic.inf.IRetCallback;

public class RxUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN = Schedulers.from(MAIN_HANDLER::post);

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        default void accept(T t) {
            onSuccess(t);
        }

        default void onSuccess(T t) {
        }
    }

    public interface IActionCallback<T> {
        T doAction();
    }

    /** Runs doBackground on the io scheduler; each value it emits (null too) is handed to accept on the main thread. */
    public static <T> void create(Callback<T> callback) {
        Schedulers.io().scheduleDirect(() -> {
            MainEmitter<T> emitter = new MainEmitter<>(callback);
            try {
                callback.doBackground(emitter);
            } catch (Throwable e) {
                emitter.onError(e);
            }
        });
    }

    /** Runs doAction on the io scheduler and hands its result to the callback on the main thread. */
    public static <T> void get(IRetCallback<T> retCallback, IActionCallback<T> actionCallback) {
        Schedulers.io().scheduleDirect(() -> {
            T result;
            try {
                result = actionCallback.doAction();
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
            MAIN.scheduleDirect(() -> {
                if (retCallback != null) {
                    retCallback.onResult(result);
                }
            });
        });
    }

    /** An emitter that passes every value to the main thread. */
    private static final class MainEmitter<T> implements ObservableEmitter<T> {
        private final Callback<T> callback;
        private volatile boolean done;

        MainEmitter(Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            MAIN.scheduleDirect(() -> callback.accept(value));
        }

        @Override
        public void onError(Throwable error) {
            done = true;
            error.printStackTrace();
        }

        @Override
        public void onComplete() {
            done = true;
        }

        @Override
        public void setDisposable(Disposable d) {
        }

        @Override
        public void setCancellable(Cancellable c) {
        }

        @Override
        public boolean isDisposed() {
            return done;
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(Throwable t) {
            if (done) {
                return false;
            }
            onError(t);
            return true;
        }
    }
}
