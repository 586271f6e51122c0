/*
 * Scans the recording directory for PianoRecFragment. doBackground initialises RecordFileManager,
 * lists the directory and emits the list. accept then hides the loading dialog after 500 ms,
 * passes the list to the adapter, and updates the empty view.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.media.recorder.RecordFileManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import comparator.FileComparator;
import stark.common.basic.utils.RxUtil;

public final class PianoRecScanCallback implements RxUtil.Callback {
    public final PianoRecFragment fragment;

    public PianoRecScanCallback(PianoRecFragment pianoRecFragment) {
        this.fragment = pianoRecFragment;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        this.fragment.dismissDialog(500L);
        this.fragment.mRecFileAdapter.setNewInstance(list);
        this.fragment.checkToShowNoData();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        RecordFileManager.getInstance().init();
        ArrayList fileList = FileUtils.listFilesInDir(RecordFileManager.getInstance().getRecDir());
        // A directory with zero or one file is emitted as listed. Longer lists are copied to an
        // array, sorted with a FileComparator built with 2, and rebuilt as a new list.
        if (fileList.size() > 1) {
            File[] fileArr = new File[fileList.size()];
            fileList.toArray(fileArr);
            FileComparator comparator = new FileComparator(2);
            if (fileArr.length >= 2) {
                Arrays.sort(fileArr, comparator);
            }
            fileList = com.blankj.utilcode.util.CollectionUtils.newArrayList(fileArr);
        }
        observableEmitter.onNext(fileList);
    }
}
