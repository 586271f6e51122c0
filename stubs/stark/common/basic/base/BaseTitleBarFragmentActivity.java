// Stand-in for stark.common.basic.base.BaseTitleBarFragmentActivity (stark framework: a title bar above one
// fragment).
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.bar.TitleBar;

public abstract class BaseTitleBarFragmentActivity extends FragmentActivity {

    protected TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBar(this);
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        onConfigTitleBar(mTitleBar);
        Fragment fragment = getFragment();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    /** Sets up the title bar before the fragment is made. */
    protected void onConfigTitleBar(TitleBar titleBar) {
    }

    protected abstract Fragment getFragment();
}
