/*
 * Imports a chosen set of MIDI file Uris for the song list screen. doBackground turns each Uri
 * into a MidFileBean through the activity, drops any that come back null and emits the resulting
 * list once. accept closes the activity's dialog and, when beans were produced, registers them
 * with the MidImportFileManager singleton and refreshes the list through handleItemClickCallback.
 */
package piano.callback;

import android.net.Uri;

import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.midi.lib.model.MidImportFileManager;
import com.valtaza.piano.lib.ui.PianoSongListActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ImportMidFilesCallback implements RxUtil.Callback {
    public final PianoSongListActivity activity;
    public final List songPaths;

    public ImportMidFilesCallback(PianoSongListActivity pianoSongListActivity, List list) {
        this.activity = pianoSongListActivity;
        this.songPaths = list;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        PianoSongListActivity pianoSongListActivity = this.activity;
        pianoSongListActivity.dismissDialog();
        // The dialog is dismissed first, so it closes even when nothing was imported; a null or
        // empty list leaves the manager and the list untouched.
        if (list != null && list.size() > 0) {
            MidImportFileManager.getInstance().addMidFileBeans(list);
            pianoSongListActivity.handleItemClickCallback(pianoSongListActivity.mCategoryAdapter, null, 4);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List) this.songPaths).iterator();
        while (it.hasNext()) {
            MidFileBean from = this.activity.createFromUri((Uri) it.next());
            if (from != null) {
                arrayList.add(from);
            }
        }
        observableEmitter.onNext(arrayList);
    }
}
