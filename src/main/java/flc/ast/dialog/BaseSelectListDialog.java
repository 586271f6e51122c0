/*
 * Builds a titled item grid in onCreate and leaves the data and rules to subclasses through hooks.
 * The layout, title, close button, column count and adapter are wired first; loadItems runs last,
 * and its callback replaces the adapter's list. A tap consults isItemEnabled. If the item is not
 * enabled, onDisabledItemClick runs and the dialog stays open; otherwise the dialog is dismissed
 * and then onItemPicked runs. The adapter styles each row with the same hooks, so the look of a
 * row and its click rule agree.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import flc.ast.R;

import stark.common.basic.inf.IRetCallback;

/**
 * A dialog listing items to pick one of (keywords or levels). The items load when the dialog
 * opens; a tap on an enabled item closes the dialog and hands the item on.
 */
public abstract class BaseSelectListDialog<T> extends Dialog {

    /**
     * Created in onCreate; the click listener reads items back from it by position.
     */
    private ItemAdapter mAdapter;
    /**
     * The context the dialog was made with (the screen it belongs to).
     */
    protected final Context mHostContext;

    public BaseSelectListDialog(Context context) {
        super(context);
        mHostContext = context;
    }

    protected abstract int getTitleResId();

    protected abstract int getSpanCount();

    /**
     * Must hand the list to the callback, possibly later; the grid stays empty until it does.
     */
    protected abstract void loadItems(IRetCallback<List<T>> callback);

    protected abstract String getItemText(T item, int position);

    /**
     * The current item is marked.
     */
    protected boolean isItemCurrent(T item, int position) {
        return false;
    }

    /**
     * Returning false locks an item: its row gets the not-enabled background and taps go to
     * onDisabledItemClick.
     */
    protected boolean isItemEnabled(T item, int position) {
        return true;
    }

    /**
     * A tap on an item that is not enabled (nothing by default).
     */
    protected void onDisabledItemClick(T item, int position) {
    }

    /**
     * Called after dismiss(), so the dialog is already closed when a subclass acts on the pick.
     */
    protected abstract void onItemPicked(T item, int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_list);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) findViewById(R.id.tvSelectTitle)).setText(getTitleResId());
        findViewById(R.id.tvSelectClose).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.rvSelect);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        mAdapter = new ItemAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            T item = mAdapter.getItem(position);
            if (!isItemEnabled(item, position)) {
                onDisabledItemClick(item, position);
                return;
            }
            dismiss();
            onItemPicked(item, position);
        });
        recyclerView.setAdapter(mAdapter);
        loadItems(list -> mAdapter.setList(list));
    }

    private class ItemAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        ItemAdapter() {
            super(R.layout.item_dialog_select);
        }

        @Override
        protected void convert(BaseViewHolder holder, T item) {
            int position = holder.getAdapterPosition();
            holder.setText(R.id.tvSelectItem, getItemText(item, position));
            int bgResId;
            // Disabled is checked first, so a locked item that is also current still shows the
            // locked background.
            if (!isItemEnabled(item, position)) {
                bgResId = R.drawable.shape_idiom_pj_level_not_enable;
            } else if (isItemCurrent(item, position)) {
                bgResId = R.drawable.shape_main_full_sel;
            } else {
                bgResId = R.drawable.shape_choice_normal;
            }
            holder.setBackgroundResource(R.id.tvSelectItem, bgResId);
        }
    }
}
