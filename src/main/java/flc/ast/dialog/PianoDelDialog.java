/*
 * Confirmation dialog for deleting a piano recording. setFileName must run before initView for the
 * name to appear in the prompt, where it is HTML-escaped and shown in colour. The cancel and
 * confirm texts get PianoDelClickListener instances tagged 0 and 1, and the static click methods
 * reach the private handlers. On confirm, the listener is taken as a PianoRecMoreListener, which
 * supplies the file to delete and the fragment whose list is updated.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;
import flc.ast.databinding.DialogPianoRecDelBinding;
import flc.ast.fragment.PianoRecFragment;
import flc.ast.fragment.PianoRecMoreListener;

import callback.PianoDelClickListener;
import callback.PianoDelListener;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

public class PianoDelDialog extends BaseSmartDialog<DialogPianoRecDelBinding> {

    private String fileName;
    private PianoDelListener listener;

    public PianoDelDialog(@NonNull Context context) {
        super(context);
    }

    public static void clickCancel(PianoDelDialog dialog, View view) {
        dialog.handleCancel(view);
    }

    public static void clickConfirm(PianoDelDialog dialog, View view) {
        dialog.handleConfirm(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_piano_rec_del;
    }

    @Override
    public void initView(View v) {
        mDataBinding.secondText.setOnClickListener(new PianoDelClickListener(this, 0));
        mDataBinding.thirdText.setOnClickListener(new PianoDelClickListener(this, 1));

        if (mDataBinding != null) {
            // htmlEncode escapes the name before it joins the markup, so characters such as < or &
            // show up as text instead of being parsed as HTML.
            String safeName = fileName == null ? null : TextUtils.htmlEncode(fileName);
            String content = "确定删除<font color='#4F00DF'>“" + safeName + "”</font>记录";
            mDataBinding.firstText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    public void setListener(PianoDelListener listener) {
        this.listener = listener;
    }

    private void handleCancel(View v) {
        dismiss();
    }

    private void handleConfirm(View v) {
        dismiss();
        if (listener != null) {
            // Delete the record file and drop it from the fragment's list
            PianoRecMoreListener moreListener = (PianoRecMoreListener) listener;
            File file = moreListener.file;
            FileUtils.delete(file);
            PianoRecFragment fragment = moreListener.fragment;
            // Removes the same File object from the fragment's list before refreshList redraws it,
            // so the list matches what is left on disk.
            PianoRecFragment.getFileList(fragment).remove(file);
            PianoRecFragment.refreshList(fragment);
        }
    }
}
