// Stand-in for stark.common.apis.stk.ApiStatisticApi (stark API-call statistics service): off, records nothing.
package stark.common.apis.stk;

public class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    /** Reports one API call (service, success, size): statistics are off, so nothing is sent. */
    public void apiCall(Object owner, KeyType keyType, boolean success, int count, Object callback) {
    }
}
