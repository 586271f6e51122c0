/*
 * Hosts a TwisterPlayFragment for one twister kind, taken from the "path" extra set by start(),
 * and shows that kind as the title.
 */
package com.valtaza.riddle.lib.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;

public class TwisterPlayActivity extends BaseTitleBarFragmentActivity {

    public String mKind;

    @Override
    public void onConfigTitleBar(TitleBar titlebar) {
        super.onConfigTitleBar(titlebar);

        Intent intent = getIntent();
        // getFragment builds the fragment from mKind, so it passes null if it is called before
        // this method has run.
        mKind = intent != null ? intent.getStringExtra("path") : null;
        titlebar.getTitleView().setText(mKind);
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, TwisterPlayActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return TwisterPlayFragment.newInstance(mKind);
    }
}
