// Stand-in for stark.common.basic.adaptermutil.StkLoadMoreModel (stark framework paging settings).
package stark.common.basic.adaptermutil;

public class StkLoadMoreModel {

    /** Where paging starts and how many items a page asks for. */
    public static class LoadConfig {
        int startPage = 1;
        int pageSize = 10;

        public LoadConfig startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public LoadConfig pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }
    }
}
