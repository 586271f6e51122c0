package flc.ast.fragment;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Banner adapter that loads each StkResBean thumbnail into its slide image with Glide.
 */
public final class HomeBannerAdapter extends BannerImageAdapter {
    public final HomeFragment fragment;

    public HomeBannerAdapter(HomeFragment homeFragment, List list) {
        super(list);
        this.fragment = homeFragment;
    }

    @Override
    public final void onBindView(Object obj, Object obj2, int i, int i2) {
        BannerImageHolder holder = (BannerImageHolder) obj;
        StkResBean bean = (StkResBean) obj2;
        // Only the thumbnail URL is used; the position arguments are ignored.
        Glide.with((Context) this.fragment.mContext).load(bean.getThumbUrl()).into(holder.imageView);
    }
}
