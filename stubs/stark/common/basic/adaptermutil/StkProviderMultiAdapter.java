// Stand-in for stark.common.basic.adaptermutil.StkProviderMultiAdapter (stark framework BRVAH provider adapter).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** Every provider of these adapters serves item type 1. */
    public static final int ITEM_TYPE = 1;

    /** The grid span the adapter's items are laid out in (the callers set the layout manager). */
    protected final int mSpanCount;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        super();
        this.mSpanCount = spanCount;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ITEM_TYPE;
    }
}
