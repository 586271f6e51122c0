/*
 * Shows a vertical list of resources fetched page by page, and opens the tapped item's URL in a
 * web view titled with the item's name. initData builds a classic refresh header and a classic
 * footer by hand. It inflates each layout into its view, fills sizes, drawables, colors and
 * strings from styled attributes read without an attribute set, and attaches both to the one
 * refresh layout. It then hands a new AllLoadCallback to that layout and may start a refresh at
 * once, either directly or after a delay. The static methods at the end expose the adapter, the
 * page counter and getData, so code outside the instance can read the list, move mPage and trigger
 * a request.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import app.listener.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityAllBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class AllActivity extends BaseAc<ActivityAllBinding> {

    /**
     * Page number sent with each request. In this class it is written only by setPage and is never
     * initialized, so it starts at 0.
     */
    private int mPage;
    /**
     * Null until initView runs. onItemClickCallback and getHomeAdapter both read it, so initView
     * must come first.
     */
    private HomeAdapter mHomeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_all;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rootLayout);

        mDataBinding.imageView.setOnClickListener(new ClickDispatcher(this, 21));

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHomeAdapter = new HomeAdapter();
        mDataBinding.recyclerView.setAdapter(mHomeAdapter);
        // The activity itself is passed as the item-click listener.
        mHomeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean at the tapped position supplies both the page URL and its title.
        StkResBean stkResBean = mHomeAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

    @Override
    public void initData() {
        // Refresh header: inflate its layout and apply the styled attributes
        SmartRefreshLayout headerLayout = mDataBinding.refreshLayout;
        // header.q starts as a fixed prefix. When no fragment is found below, the context's class
        // name is appended, and the result is the key read from the "ClassicsHeader" preferences.
        Context headerContext = mContext;
        ClassicsHeader header = new ClassicsHeader(headerContext);
        header.q = "LAST_UPDATE_TIME";
        header.v = true;
        // Inflating into the header makes it the parent, so the findViewById calls below find the
        // arrow, update text, progress and title views inside it.
        View.inflate(headerContext, R.layout.srl_classics_header, header);
        ImageView headerIcon = header.findViewById(R.id.srl_classics_arrow);
        header.e = headerIcon;
        TextView headerSubText = header.findViewById(R.id.srl_classics_update);
        header.s = headerSubText;
        ImageView headerSpinner = header.findViewById(R.id.srl_classics_progress);
        header.f = headerSpinner;
        header.d = header.findViewById(R.id.srl_classics_title);
        // With a null attribute set, values come only from the context's theme or from the
        // defaults passed to each getter. The array must be recycled, which happens after the last
        // read further down.
        TypedArray headerArray = headerContext.obtainStyledAttributes(null, com.scwang.smartrefresh.layout.R.styleable.d);
        // These casts assume the arrow and progress views sit in a RelativeLayout; any other
        // parent throws ClassCastException here.
        RelativeLayout.LayoutParams headerIconParams = (RelativeLayout.LayoutParams) headerIcon.getLayoutParams();
        RelativeLayout.LayoutParams headerSpinnerParams = (RelativeLayout.LayoutParams) headerSpinner.getLayoutParams();
        LinearLayout.LayoutParams headerTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerTextParams.topMargin = headerArray.getDimensionPixelSize(20, SmartUtil.dp2px(0.0F));
        // The arrow and the progress view share one right margin, which is 20 dp unless the
        // attribute sets it.
        headerIconParams.rightMargin = headerSpinnerParams.rightMargin = headerArray.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        headerIconParams.width = headerArray.getLayoutDimension(3, headerIconParams.width);
        headerIconParams.height = headerArray.getLayoutDimension(3, headerIconParams.height);
        headerSpinnerParams.width = headerArray.getLayoutDimension(6, headerSpinnerParams.width);
        headerSpinnerParams.height = headerArray.getLayoutDimension(6, headerSpinnerParams.height);
        // Index 7 is read after 3 and 6, so when set it overwrites both views' sizes. When unset,
        // getLayoutDimension returns the value passed in, so the earlier results stay.
        headerIconParams.width = headerArray.getLayoutDimension(7, headerIconParams.width);
        headerIconParams.height = headerArray.getLayoutDimension(7, headerIconParams.height);
        headerSpinnerParams.width = headerArray.getLayoutDimension(7, headerSpinnerParams.width);
        headerSpinnerParams.height = headerArray.getLayoutDimension(7, headerSpinnerParams.height);
        header.m = headerArray.getInt(9, header.m);
        // The chained assignment stores the attribute in header.v and keeps a copy that later
        // decides the update text's visibility. The default is true.
        boolean showSubText = header.v = headerArray.getBoolean(8, true);
        // This same array is indexed again for the footer.
        SpinnerStyle[] spinnerStyles = SpinnerStyle.values;
        // The attribute value indexes spinnerStyles directly, so a value outside the array throws.
        // The default keeps the current style only if its ordinal field equals its position in the
        // array.
        header.b_3 = spinnerStyles[headerArray.getInt(1, header.b_3.ordinal)];
        // An attribute drawable replaces the arrow image. Otherwise an ArrowDrawable with a fixed
        // color is created, but only if the layout left the view without a drawable.
        if (headerArray.hasValue(2)) {
            header.e.setImageDrawable(headerArray.getDrawable(2));
        } else if (header.e.getDrawable() == null) {
            header.h = new ArrowDrawable();
            header.h.setColor(-10066330);
            header.e.setImageDrawable(header.h);
        }
        // The progress image follows the same rule, with a ProgressDrawable as the fallback.
        if (headerArray.hasValue(5)) {
            header.f.setImageDrawable(headerArray.getDrawable(5));
        } else if (header.f.getDrawable() == null) {
            header.i = new ProgressDrawable();
            header.i.setColor(-10066330);
            header.f.setImageDrawable(header.i);
        }
        // Text sizes change only when the attribute exists, and they are applied in pixels. The dp
        // fallbacks passed to the getter therefore never take effect.
        if (headerArray.hasValue(19)) {
            header.d.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerArray.getDimensionPixelSize(19, SmartUtil.dp2px(16.0F)));
        }
        if (headerArray.hasValue(18)) {
            headerSubText.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerArray.getDimensionPixelSize(18, SmartUtil.dp2px(12.0F)));
        }
        // The flag and the color are stored first. If g is null, the kernel request is skipped and
        // only the stored values remain.
        if (headerArray.hasValue(10)) {
            int color = headerArray.getColor(10, 0);
            header.k = true;
            header.l = color;
            RefreshKernel colorTarget = header.g;
            if (colorTarget != null) {
                colorTarget.requestDrawBackgroundFor(header, color);
            }
        }
        // Any accent color set here is followed by the later setAccentColor(-1) call, which runs
        // after it.
        if (headerArray.hasValue(0)) {
            header.setAccentColor(headerArray.getColor(0, 0));
        }
        // Each text field below takes the attribute string when present, and otherwise a string
        // resource.
        if (headerArray.hasValue(14)) {
            header.w = headerArray.getString(14);
        } else {
            header.w = headerContext.getString(R.string.str_03fd);
        }
        if (headerArray.hasValue(13)) {
            header.y = headerArray.getString(13);
        } else {
            header.y = headerContext.getString(R.string.str_03fc);
        }
        if (headerArray.hasValue(16)) {
            header.z = headerArray.getString(16);
        } else {
            header.z = headerContext.getString(R.string.str_03ff);
        }
        if (headerArray.hasValue(12)) {
            header.A = headerArray.getString(12);
        } else {
            header.A = headerContext.getString(R.string.str_03fb);
        }
        if (headerArray.hasValue(11)) {
            header.B = headerArray.getString(11);
        } else {
            header.B = headerContext.getString(R.string.str_03fa);
        }
        if (headerArray.hasValue(17)) {
            header.D = headerArray.getString(17);
        } else {
            header.D = headerContext.getString(R.string.str_0400);
        }
        if (headerArray.hasValue(15)) {
            header.x = headerArray.getString(15);
        } else {
            header.x = headerContext.getString(R.string.str_03fe);
        }
        // C must be set before the date format is built, because it is the pattern handed to
        // SimpleDateFormat. An invalid pattern throws at that point.
        if (headerArray.hasValue(21)) {
            header.C = headerArray.getString(21);
        } else {
            header.C = headerContext.getString(R.string.str_0401);
        }
        header.u = new SimpleDateFormat(header.C, Locale.getDefault());
        // This is recycled after the last read; headerArray must not be read after this line.
        headerArray.recycle();
        headerSpinner.animate().setInterpolator(null);
        headerSubText.setVisibility(showSubText ? View.VISIBLE : View.GONE);
        // In edit mode the title shows x and the arrow is hidden. At run time it shows w and the
        // progress view is hidden.
        header.d.setText(header.isInEditMode() ? header.x : header.w);
        if (header.isInEditMode()) {
            headerIcon.setVisibility(View.GONE);
        } else {
            headerSpinner.setVisibility(View.GONE);
        }
        // Inside fragments the current time is shown, otherwise the stored last update time
        boolean shownInFragment = false;
        // Any failure while looking up fragments is printed and then treated as if there were no
        // fragments, so the stored time is used.
        try {
            if (headerContext instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) headerContext).getSupportFragmentManager();
                if (fragmentManager != null) {
                    List<Fragment> fragments = fragmentManager.getFragments();
                    // Only a non-empty fragment list selects the current time. A null or empty
                    // list falls through to the stored value.
                    if (fragments != null && fragments.size() > 0) {
                        header.setLastUpdateTime(new Date());
                        shownInFragment = true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (!shownInFragment) {
            // Appending the class name gives each activity its own key; here that is the prefix
            // followed by flc.ast.activity.AllActivity. A missing key yields the current time.
            header.q = header.q + headerContext.getClass().getName();
            SharedPreferences preferences = headerContext.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
            header.t = preferences;
            header.setLastUpdateTime(new Date(preferences.getLong(header.q, System.currentTimeMillis())));
        }
        header.setAccentColor(-1);
        // The header is attached only after all of its configuration is done.
        headerLayout.setRefreshHeader(header);

        // Refresh footer: inflate its layout and apply the styled attributes
        SmartRefreshLayout footerLayout = mDataBinding.refreshLayout;
        Context footerContext = mContext;
        ClassicsFooter footer = new ClassicsFooter(footerContext);
        footer.x = false;
        View.inflate(footerContext, R.layout.srl_classics_footer, footer);
        ImageView footerIcon = footer.findViewById(R.id.srl_classics_arrow);
        footer.e = footerIcon;
        ImageView footerSpinner = footer.findViewById(R.id.srl_classics_progress);
        footer.f = footerSpinner;
        footer.d = footer.findViewById(R.id.srl_classics_title);
        // The footer reads a different styleable, so its indexes differ from the header's. For
        // example, the title size is index 17 here and 19 for the header.
        TypedArray footerArray = footerContext.obtainStyledAttributes(null, com.scwang.smartrefresh.layout.R.styleable.c);
        RelativeLayout.LayoutParams footerIconParams = (RelativeLayout.LayoutParams) footerIcon.getLayoutParams();
        RelativeLayout.LayoutParams footerSpinnerParams = (RelativeLayout.LayoutParams) footerSpinner.getLayoutParams();
        footerIconParams.rightMargin = footerSpinnerParams.rightMargin = footerArray.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        footerIconParams.width = footerArray.getLayoutDimension(3, footerIconParams.width);
        footerIconParams.height = footerArray.getLayoutDimension(3, footerIconParams.height);
        footerSpinnerParams.width = footerArray.getLayoutDimension(6, footerSpinnerParams.width);
        footerSpinnerParams.height = footerArray.getLayoutDimension(6, footerSpinnerParams.height);
        footerIconParams.width = footerArray.getLayoutDimension(7, footerIconParams.width);
        footerIconParams.height = footerArray.getLayoutDimension(7, footerIconParams.height);
        footerSpinnerParams.width = footerArray.getLayoutDimension(7, footerSpinnerParams.width);
        footerSpinnerParams.height = footerArray.getLayoutDimension(7, footerSpinnerParams.height);
        // Index 8 feeds m here, where the header used index 9.
        footer.m = footerArray.getInt(8, footer.m);
        // The style is looked up in the header's SpinnerStyle array, indexed the same way as for
        // the header.
        footer.b_3 = spinnerStyles[footerArray.getInt(1, footer.b_3.ordinal)];
        if (footerArray.hasValue(2)) {
            footer.e.setImageDrawable(footerArray.getDrawable(2));
        } else if (footer.e.getDrawable() == null) {
            footer.h = new ArrowDrawable();
            footer.h.setColor(-10066330);
            footer.e.setImageDrawable(footer.h);
        }
        if (footerArray.hasValue(5)) {
            footer.f.setImageDrawable(footerArray.getDrawable(5));
        } else if (footer.f.getDrawable() == null) {
            footer.i = new ProgressDrawable();
            footer.i.setColor(-10066330);
            footer.f.setImageDrawable(footer.i);
        }
        // As with the header, the title size is applied in pixels only when the attribute is
        // present.
        if (footerArray.hasValue(17)) {
            footer.d.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerArray.getDimensionPixelSize(17, SmartUtil.dp2px(16.0F)));
        }
        // Background color follows the header's rule: store the flag and color, then call the
        // kernel only when g is non-null.
        if (footerArray.hasValue(9)) {
            int color = footerArray.getColor(9, 0);
            footer.k = true;
            footer.l = color;
            RefreshKernel colorTarget = footer.g;
            if (colorTarget != null) {
                colorTarget.requestDrawBackgroundFor(footer, color);
            }
        }
        if (footerArray.hasValue(0)) {
            footer.setAccentColor(footerArray.getColor(0, 0));
        }
        // The footer's text fields use their own attribute indexes and string resources, with the
        // same present-or-fallback rule.
        if (footerArray.hasValue(14)) {
            footer.q = footerArray.getString(14);
        } else {
            footer.q = footerContext.getString(R.string.str_03f7);
        }
        if (footerArray.hasValue(16)) {
            footer.r = footerArray.getString(16);
        } else {
            footer.r = footerContext.getString(R.string.str_03f9);
        }
        if (footerArray.hasValue(12)) {
            footer.s = footerArray.getString(12);
        } else {
            footer.s = footerContext.getString(R.string.str_03f5);
        }
        if (footerArray.hasValue(15)) {
            footer.t = footerArray.getString(15);
        } else {
            footer.t = footerContext.getString(R.string.str_03f8);
        }
        if (footerArray.hasValue(11)) {
            footer.u_3 = footerArray.getString(11);
        } else {
            footer.u_3 = footerContext.getString(R.string.str_03f4);
        }
        if (footerArray.hasValue(10)) {
            footer.v = footerArray.getString(10);
        } else {
            footer.v = footerContext.getString(R.string.str_03f3);
        }
        if (footerArray.hasValue(13)) {
            footer.w = footerArray.getString(13);
        } else {
            footer.w = footerContext.getString(R.string.str_03f6);
        }
        // Recycled after the footer's last attribute read.
        footerArray.recycle();
        footerSpinner.animate().setInterpolator(null);
        // In edit mode the title shows s and the arrow is hidden. Otherwise it shows q and the
        // progress view is hidden.
        footer.d.setText(footer.isInEditMode() ? footer.s : footer.q);
        if (footer.isInEditMode()) {
            footerIcon.setVisibility(View.GONE);
        } else {
            footerSpinner.setVisibility(View.GONE);
        }
        footer.setAccentColor(-1);
        // The footer is attached only after it is fully configured.
        footerLayout.setRefreshFooter(footer);

        // Register the refresh / load-more callback and start refreshing automatically
        SmartRefreshLayout autoRefreshLayout = mDataBinding.refreshLayout;
        // One AllLoadCallback instance is stored in both W and V.
        autoRefreshLayout.W = autoRefreshLayout.V = new AllLoadCallback(this);
        // B becomes true if it already was or if U is false; this code never clears it.
        autoRefreshLayout.B = autoRefreshLayout.B || !autoRefreshLayout.U;
        // The refresh runnable is posted after 400 ms unless B0 is set; when B0 is set it runs at
        // once.
        int refreshDelay = 0;
        if (!autoRefreshLayout.B0) {
            refreshDelay = 400;
        }
        // For example, m0 = 2 gives 2 / 2 + 0.5 = 1.5.
        float rateFactor = autoRefreshLayout.m0 / 2.0F + 0.5F;
        int baseHeight = autoRefreshLayout.g0;
        // The height is multiplied in and divided back out, so targetRate equals rateFactor
        // whenever g0 is nonzero. With g0 = 0 the divisor 1 avoids division by zero, and the rate
        // becomes 0.
        float targetRate = rateFactor * baseHeight * 1.0F / (baseHeight != 0 ? baseHeight : 1);
        // The automatic refresh starts only when the layout's state is RefreshState.None and k
        // accepts A_3. Otherwise the whole block is skipped.
        if (autoRefreshLayout.w0 == RefreshState.None && autoRefreshLayout.k(autoRefreshLayout.A_3)) {
            s.e_2 refreshRunnable = new s.e_2(autoRefreshLayout, targetRate, autoRefreshLayout.f);
            // The vice state is set to Refreshing before the runnable is either run or posted.
            autoRefreshLayout.setViceState(RefreshState.Refreshing);
            if (refreshDelay > 0) {
                autoRefreshLayout.u0.postDelayed(refreshRunnable, refreshDelay);
            } else {
                refreshRunnable.run();
            }
        }
    }

    /**
     * Private; from outside the class it is reachable only through the static onBackClick.
     */
    private void backClick(View view) {
        onBackPressed();
    }

    /**
     * Each call sends one request built from mPage and 10, with a new AllLoadCallback. It reads
     * mPage at call time and does not change it.
     */
    private void getData() {
        String url = "http://resources.example/api/tag/getTagResourceList/YOUR_TAG_ID";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(mPage, 10), false, new AllLoadCallback(this));
    }

    /**
     * These static methods give other classes access to this activity's private members.
     */
    public static void onBackClick(AllActivity activity, View view) {
        activity.backClick(view);
    }

    public static HomeAdapter getHomeAdapter(AllActivity activity) {
        return activity.mHomeAdapter;
    }

    public static int getPage(AllActivity activity) {
        return activity.mPage;
    }

    /**
     * Setting the page does not fetch anything; loadData must be called afterwards to request the
     * new page.
     */
    public static void setPage(AllActivity activity, int page) {
        activity.mPage = page;
    }

    public static void loadData(AllActivity activity) {
        activity.getData();
    }

}
