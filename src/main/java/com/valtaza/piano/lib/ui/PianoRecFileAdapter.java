package com.valtaza.piano.lib.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.piano.lib.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rows of the recordings: name, date, a play/stop button (btnAudio) and a more button (btnMore).
 * The row of playingFile shows "stop" while isPlaying.
 */
public class PianoRecFileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public File playingFile;
    public boolean isPlaying;

    public PianoRecFileAdapter() {
        super(R.layout.item_piano_rec_file);
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, File file) {
        holder.setText(R.id.tvRecName, file.getName());
        holder.setText(R.id.tvRecDate, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date(file.lastModified())));
        boolean playing = isPlaying && file.equals(playingFile);
        holder.setImageResource(R.id.btnAudio, playing ? R.drawable.ic_piano_rec_stop : R.drawable.ic_piano_rec_play);
    }
}
