// Stand-in for stark.common.basic.inf.IRetCallback (stark framework result callback).
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T result);
}
