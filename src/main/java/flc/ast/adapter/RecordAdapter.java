/*
 * Binds each file with the base adapter, then has Glide load the file's path into the cell's
 * preview image.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRecordBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The saved drawings (JPEG files) of RecordActivity, one picture per cell.
 */
public class RecordAdapter extends BaseDBRVAdapter<File, ItemRecordBinding> {

    public RecordAdapter() {
        super(R.layout.item_record, 0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRecordBinding> holder, File item) {
        super.convert(holder, item);
        ImageView imageView = holder.getView(R.id.penPreviewImage);
        // Glide loads asynchronously, so the picture can appear after the cell is shown. The
        // request is tied to the adapter's context.
        Glide.with(getContext()).load(item.getPath()).into(imageView);
    }
}
