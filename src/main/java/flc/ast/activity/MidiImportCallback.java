/*
 * Imports the chosen MIDI files in two steps through RxUtil. doBackground turns each URI into a
 * MidFileBean, drops the ones that come back null, and emits the whole list once. accept then
 * dismisses the activity's dialog, even when nothing was converted. If at least one bean was made,
 * it hands them to MidImportFileManager and switches to the local category.
 */
package flc.ast.activity;

import android.net.Uri;

import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.midi.lib.model.MidImportFileManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class MidiImportCallback implements RxUtil.Callback {
    public final PianoSongListActivity activity;
    /**
     * The selected URIs, which doBackground reads as a List of Uri.
     */
    public final List uris;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        PianoSongListActivity pianoSongListActivity = this.activity;
        pianoSongListActivity.dismissDialog();
        if (list != null && list.size() > 0) {
            MidImportFileManager.getInstance().addMidFileBeans(list);
            // Selecting the local category (position 4) shows the newly added files.
            PianoSongListActivity.selectLocalCategory(pianoSongListActivity, PianoSongListActivity.getCategoryAdapter(pianoSongListActivity));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList arrayList = new ArrayList();
        for (Uri uri : (List<Uri>) this.uris) {
            MidFileBean bean = PianoSongListActivity.forwardCreateFromUri(this.activity, uri);
            if (bean != null) {
                arrayList.add(bean);
            }
        }
        // Emitted once; if every URI failed, the list is empty.
        observableEmitter.onNext(arrayList);
    }

    public MidiImportCallback(PianoSongListActivity pianoSongListActivity, List list) {
        this.activity = pianoSongListActivity;
        this.uris = list;
    }
}
