// Stand-in for AndroidX lifecycle's Observer (livedata-core).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
