// Stand-in for stark.common.basic.base.BaseNoModelWebViewActivity (stark framework web page screen) with the
// static back-click handler the dispatcher calls.
package stark.common.basic.base;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.view.View;

public class BaseNoModelWebViewActivity extends Activity {

    protected WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** The back button. */
    public static void g(BaseNoModelWebViewActivity activity, View view) {
        activity.onBackPressed();
    }
}
