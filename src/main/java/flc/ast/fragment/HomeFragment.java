package flc.ast.fragment;

import java.util.List;

import app.ads.AdWrapper;
import app.helper.ListenerAdapter;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Home page: a banner of the first resources of the tag; a tap opens the resource in the web view.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private static final String RES_URL = "http://resources.example/api/tag/getTagResourceList/YOUR_TAG_ID";
    private static final int BANNER_SIZE = 5;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The result comes back to setDataList through the wrapper's mode 13.
        StkResApi.getTagResourceList(this, RES_URL, StkResApi.createParamMap(0, BANNER_SIZE), false, new AdWrapper(this, 13));
    }

    public static void setDataList(HomeFragment fragment, List list) {
        fragment.mDataBinding.banner.setAdapter(new HomeBannerAdapter(fragment, list));
        fragment.mDataBinding.banner.setOnBannerListener(new ListenerAdapter(fragment, 0));
    }
}
