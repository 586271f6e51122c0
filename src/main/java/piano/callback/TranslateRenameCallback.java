/*
 * Serves two roles chosen by the constructor. Built with an activity, an original name, a dialog
 * and an extension, it is a rename callback for the free-train screen's current recording: confirm
 * renames the file at the recorder's record path after checking the record directory for a clash,
 * and cancel deletes that recording. Built with a BdTranslateApiHelper, a LoadResultCallback, the
 * source text and a LifecycleOwner, it forwards a translation result to that callback, records the
 * call in ApiStatisticApi and may ask the helper to refresh its key.
 */
package piano.callback;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.piano.lib.R;
import flc.ast.activity.PianoFreeTrainActivity;
import flc.ast.dialog.PianoRenameDialog;

import event.DialogListener;

import java.io.File;
import java.util.ArrayList;

import callback.LoadResultCallback;

import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

public final class TranslateRenameCallback implements RenameCallback, DialogListener, LoadResultCallback {
    /**
     * activityRef, dialog and extension are typed Object because, in the rename role, they hold
     * the activity, the rename dialog and the extension string. In the translation role they hold
     * the BdTranslateApiHelper, the LifecycleOwner and the LoadResultCallback, while originalText
     * is either the old name or the source text.
     */
    public final Object activityRef;
    public final Object dialog;
    public final Object extension;
    public final String originalText;
    public final int type;

    /**
     * Type 0 was the other version's role; it now works on the same app activity and dialog as any
     * other value.
     */
    public TranslateRenameCallback(BaseNoModelActivity baseNoModelActivity, String originalName, BaseSmartDialog baseSmartDialog, String fileExtension, int type) {
        this.type = type;
        this.activityRef = baseNoModelActivity;
        this.originalText = originalName;
        this.dialog = baseSmartDialog;
        this.extension = fileExtension;
    }

    @Override
    public void onConfirm(String name) {
        switch (this.type) {
            case 0:
                // Both branches do the same work on the same activity class; type 0 reads the
                // mRecorder field, while other types call the static getRecorder.
                if (!this.originalText.equals(name)) {
                    PianoFreeTrainActivity pianoFreeTrainActivity = (PianoFreeTrainActivity) this.activityRef;
                    String recordDir = pianoFreeTrainActivity.mRecorder.getRecordDir();
                    String separator = File.separator;
                    String ext = (String) this.extension;
                    // Example: record dir /r, name take2 and extension m4a give /r/take2.m4a.
                    String newPath = recordDir + separator + name + "." + ext;
                    // The clash check lists the directory on disk; a match shows a toast and
                    // returns without dismissing, so the user can pick another name.
                    ArrayList<File> files = FileUtils.listFilesInDir(pianoFreeTrainActivity.mRecorder.getRecordDir());
                    int size = files.size();
                    for (int i = 0; i < size; i++) {
                        if (files.get(i).getAbsolutePath().equals(newPath)) {
                            ToastUtils.showShort(R.string.piano_file_name_exists);
                            return;
                        }
                    }
                    // The rename result is not checked, and the dialog is dismissed afterwards in
                    // either case.
                    FileUtils.rename(FileUtils.getFileByPath(pianoFreeTrainActivity.mRecorder.recordPath), name + "." + ext);
                    ((PianoRenameDialog) this.dialog).dismiss();
                    return;
                }
                ((PianoRenameDialog) this.dialog).dismiss();
                return;
            default:
                if (!this.originalText.equals(name)) {
                    flc.ast.activity.PianoFreeTrainActivity flcActivity = (flc.ast.activity.PianoFreeTrainActivity) this.activityRef;
                    String flcRecordDir = flc.ast.activity.PianoFreeTrainActivity.getRecorder(flcActivity).getRecordDir();
                    String flcSeparator = File.separator;
                    String flcExt = (String) this.extension;
                    String flcNewPath = flcRecordDir + flcSeparator + name + "." + flcExt;
                    ArrayList<File> flcFiles = FileUtils.listFilesInDir(flc.ast.activity.PianoFreeTrainActivity.getRecorder(flcActivity).getRecordDir());
                    int flcSize = flcFiles.size();
                    for (int j = 0; j < flcSize; j++) {
                        if (flcFiles.get(j).getAbsolutePath().equals(flcNewPath)) {
                            ToastUtils.showShort(R.string.piano_file_name_exists);
                            return;
                        }
                    }
                    FileUtils.rename(FileUtils.getFileByPath(flc.ast.activity.PianoFreeTrainActivity.getRecorder(flcActivity).recordPath), name + "." + flcExt);
                    ((flc.ast.dialog.PianoRenameDialog) this.dialog).dismiss();
                    return;
                }
                ((flc.ast.dialog.PianoRenameDialog) this.dialog).dismiss();
                return;
        }
    }

    @Override
    public void onCancel() {
        switch (this.type) {
            case 0:
                // Cancel hands the current recording path to FileUtils.delete, and no file name is changed.
                FileUtils.delete(((PianoFreeTrainActivity) this.activityRef).mRecorder.recordPath);
                return;
            default:
                FileUtils.delete(flc.ast.activity.PianoFreeTrainActivity.getRecorder((flc.ast.activity.PianoFreeTrainActivity) this.activityRef).recordPath);
                return;
        }
    }

    @Override // stark.common.basic.retrofit.IReqRetCallback
    public void onResult(boolean success, String message, Object data) {
        TranslateRet translateRet = (TranslateRet) data;
        IReqRetCallback loadResultCallback = (LoadResultCallback) this.extension;
        // A success, or a failure with no TranslateRet to inspect, is passed through unchanged and
        // reported to ApiStatisticApi as true with the text length.
        if (success || translateRet == null) {
            loadResultCallback.onResult(success, message, translateRet);
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, true, this.originalText.length(), null);
            return;
        }
        String errCode = translateRet.getErrCode();
        String errMessage = message;
        boolean refreshKey = true;
        // Only these two codes get a replacement message and a key refresh; any other code keeps
        // the original message and skips the refresh. For example, errCode 58002 sets the
        // closed-service message and leaves refreshKey true.
        if ("54004".equals(errCode)) {
            errMessage = "Arrearage: please try again later";
        } else if ("58002".equals(errCode)) {
            errMessage = "The service closed, please try again later";
        } else {
            refreshKey = false;
        }
        if (refreshKey) {
            ((BdTranslateApiHelper) this.activityRef).getKeyInfo((LifecycleOwner) this.dialog, KeyType.BD_TRANSLATE, true, null);
        }
        // On this failure path the statistics are recorded as false before the callback runs, and
        // the callback receives null data.
        ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, false, this.originalText.length(), null);
        loadResultCallback.onResult(success, errMessage, null);
    }

    /**
     * Sets type 2; onResult does not read type.
     */
    public TranslateRenameCallback(BdTranslateApiHelper bdTranslateApiHelper, LoadResultCallback loadResultCallback, String text, LifecycleOwner lifecycleOwner) {
        this.type = 2;
        this.activityRef = bdTranslateApiHelper;
        this.extension = loadResultCallback;
        this.originalText = text;
        this.dialog = lifecycleOwner;
    }
}
