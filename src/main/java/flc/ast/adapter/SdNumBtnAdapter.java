package flc.ast.adapter;

import com.valtaza.game.shudu.SdNumBtnBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SdNumBtnAdapter extends StkProviderMultiAdapter<SdNumBtnBean> {

    /**
     * The span count goes straight to the base; no provider is added here.
     */
    public SdNumBtnAdapter(int spanCount) {
        super(spanCount);
    }

}
