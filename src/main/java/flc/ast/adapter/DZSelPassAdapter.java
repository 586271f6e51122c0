/*
 * Adapter for MyLetterBean items whose constructor forwards the span count to the base and adds no
 * item provider.
 */
package flc.ast.adapter;

import flc.ast.bean.MyLetterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DZSelPassAdapter extends StkProviderMultiAdapter<MyLetterBean> {

    public int spanCount;
    public int selectedPos;

    public DZSelPassAdapter(int spanCount){
        super(spanCount);
    }

}
