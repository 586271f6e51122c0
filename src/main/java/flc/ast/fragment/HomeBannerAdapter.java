/*
 * Binds each banner item to its image. Every item is cast to StkResBean, and its thumbnail URL is
 * loaded with Glide, through the home fragment's context, into the holder's image view.
 */
package flc.ast.fragment;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResBean;

public final class HomeBannerAdapter extends BannerImageAdapter {
    public final HomeFragment fragment;

    public HomeBannerAdapter(HomeFragment homeFragment, List list) {
        super(list);
        this.fragment = homeFragment;
    }

    @Override
    public final void onBindView(Object holderObj, Object data, int position, int size) {
        BannerImageHolder holder = (BannerImageHolder) holderObj;
        StkResBean bean = (StkResBean) data;
        Glide.with(this.fragment.mContext).load(bean.getThumbUrl()).into(holder.imageView);
    }
}
