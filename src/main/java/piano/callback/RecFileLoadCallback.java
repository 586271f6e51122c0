/*
 * Loads the recording list for the recordings fragment. doBackground prepares the recorder
 * manager, lists the files in its record directory and emits them, sorted by a FileComparator when
 * there are two or more. accept calls dismissDialog, hands the list to the fragment's adapter and
 * then lets the fragment decide whether to show its empty state.
 */
package piano.callback;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.media.recorder.RecorderManager;
import com.valtaza.piano.lib.ui.PianoRecFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sorting.FileComparator;

import stark.common.basic.utils.RxUtil;

public final class RecFileLoadCallback implements RxUtil.Callback {
    public final PianoRecFragment fragment;

    public RecFileLoadCallback(PianoRecFragment pianoRecFragment) {
        this.fragment = pianoRecFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        PianoRecFragment pianoRecFragment = this.fragment;
        pianoRecFragment.dismissDialog(500L);
        pianoRecFragment.mRecFileAdapter.setNewInstance(list);
        pianoRecFragment.checkToShowNoData();
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        RecorderManager.getInstance().prepare();
        ArrayList<File> files = FileUtils.listFilesInDir(RecorderManager.getInstance().getRecordDir());
        // With zero or one file the list is emitted exactly as listed, since there is nothing to
        // order.
        if (files.size() > 1) {
            File[] fileArray = new File[files.size()];
            files.toArray(fileArray);
            FileComparator comparator = new FileComparator(1);
            int length = fileArray.length;
            if (length >= 2) {
                Arrays.sort(fileArray, comparator);
            }
            // The sorted array is copied into a new ArrayList, which replaces the unsorted list
            // before it is emitted.
            files = CollectionUtils.newArrayList(fileArray);
        }
        observableEmitter.onNext(files);
    }
}
