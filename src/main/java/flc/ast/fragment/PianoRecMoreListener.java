package flc.ast.fragment;

import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.File;

import callback.PianoDelListener;
import stark.common.basic.utils.IntentUtil;

/**
 * Handles the more menu's selection and also serves as the delete dialog's listener for the same
 * file.
 */
public final class PianoRecMoreListener implements PianoDelListener, OnSelectListener {
    public final PianoRecFragment fragment;
    public final File file;

    public PianoRecMoreListener(PianoRecFragment pianoRecFragment, File file) {
        this.fragment = pianoRecFragment;
        this.file = file;
    }

    @Override
    public void onSelect(int i, String str) {
        PianoRecFragment fragment2 = this.fragment;
        File file2 = this.file;
        // Indexes follow the label order in showMoreMenu; anything other than 0 or 1 shares the
        // file.
        if (i == 0) {
            fragment2.showDelDialog(file2);
        } else if (i == 1) {
            fragment2.showRenameDialog(file2);
        } else {
            IntentUtil.shareFile(fragment2.getContext(), file2.getAbsolutePath());
        }
    }
}
