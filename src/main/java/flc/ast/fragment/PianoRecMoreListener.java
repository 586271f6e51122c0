/*
 * Carries one recording file to the action picked for it. As the popup's select listener, it maps
 * position 0 to the delete dialog, 1 to the rename dialog, and any other position to sharing the
 * file's absolute path.
 */
package flc.ast.fragment;

import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.File;

import callback.PianoDelListener;
import stark.common.basic.utils.IntentUtil;

public final class PianoRecMoreListener implements PianoDelListener, OnSelectListener {
    public final PianoRecFragment fragment;
    public final File file;

    public PianoRecMoreListener(PianoRecFragment pianoRecFragment, File file) {
        this.fragment = pianoRecFragment;
        this.file = file;
    }

    @Override
    public void onSelect(int position, String text) {
        if (position == 0) {
            fragment.showDelDialog(file);
        } else if (position == 1) {
            fragment.showRenameDialog(file);
        } else {
            IntentUtil.shareFile(fragment.getContext(), file.getAbsolutePath());
        }
    }
}
