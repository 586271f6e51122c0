// Stand-in for stark.common.basic.retrofit.IReqRetCallback (stark framework request callback).
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
