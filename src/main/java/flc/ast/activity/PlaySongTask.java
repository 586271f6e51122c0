package flc.ast.activity;

import com.valtaza.midi.lib.mid.MidiFile;
import com.valtaza.midi.lib.mid.MidiTrack;
import com.valtaza.midi.lib.mid.event.MidiEvent;
import com.valtaza.midi.lib.mid.event.NoteOn;
import com.valtaza.midi.lib.mid.util.MidiEventListener;
import com.valtaza.midi.lib.mid.util.MidiProcessor;
import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.piano.lib.widget.PianoKey;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Loads one song for PianoSongTrainActivity: parses the MIDI file off the main thread, then hands
 * the activity its processor and note count and starts playing (the screen's onResume ran before
 * the processor existed). While playing, each note on falls in the activity's PianoSongPlayer; a
 * start from the beginning clears the player; the end tells the activity. A file that cannot be
 * read plays nothing.
 */
public final class PlaySongTask implements RxUtil.Callback<PlaySongTask.Song>, MidiEventListener {
    public final PianoSongTrainActivity activity;
    public final MidFileBean bean;

    public PlaySongTask(PianoSongTrainActivity activity, MidFileBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    static final class Song {
        final MidiProcessor processor;
        final int noteCount;

        Song(MidiProcessor processor, int noteCount) {
            this.processor = processor;
            this.noteCount = noteCount;
        }
    }

    @Override
    public void doBackground(ObservableEmitter<Song> emitter) {
        try (InputStream in = bean.open(activity)) {
            MidiFile midiFile = new MidiFile(in);
            int count = 0;
            for (MidiTrack track : midiFile.getTracks()) {
                for (MidiEvent event : track.getEvents()) {
                    if (event instanceof NoteOn) {
                        count++;
                    }
                }
            }
            emitter.onNext(new Song(new MidiProcessor(midiFile), count));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accept(Song song) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PianoSongTrainActivity.setProcessor(activity, song.processor);
        PianoSongTrainActivity.setNoteEventCount(activity, song.noteCount);
        song.processor.registerEventListener(this, NoteOn.class);
        song.processor.start();
    }

    @Override
    public void onStart(boolean fromBeginning) {
        if (fromBeginning) {
            activity.runOnUiThread(() -> activity.mDataBinding.pianoView.clear());
        }
    }

    @Override
    public void onEvent(MidiEvent event, long ms) {
        int keyIndex = ((NoteOn) event).getNoteValue() - PianoKey.NOTE_OFFSET;
        if (keyIndex >= 0 && keyIndex < PianoKey.KEY_COUNT) {
            activity.runOnUiThread(() -> activity.mDataBinding.pianoView.addNote(keyIndex));
        }
    }

    @Override
    public void onStop(boolean finished) {
        if (finished) {
            activity.runOnUiThread(() -> PianoSongTrainActivity.notifyNoteEventComplete(activity));
        }
    }
}
