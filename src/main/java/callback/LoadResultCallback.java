package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/** A request result callback: onResult(success, message, data). */
public interface LoadResultCallback extends IReqRetCallback {
}
