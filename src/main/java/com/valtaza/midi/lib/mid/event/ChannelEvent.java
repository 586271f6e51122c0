package com.valtaza.midi.lib.mid.event;

/**
 * A channel voice message (status 0x80..0xEF). Note on/off have their own classes; the other kinds
 * (aftertouch, controller, program change, pitch bend) are kept with their raw type and data.
 */
public class ChannelEvent extends MidiEvent {
    public static final int NOTE_OFF = 0x8;
    public static final int NOTE_ON = 0x9;

    protected final int type;
    protected final int channel;
    protected final int value1;
    protected final int value2;

    public ChannelEvent(long tick, long delta, int type, int channel, int value1, int value2) {
        super(tick, delta);
        this.type = type;
        this.channel = channel;
        this.value1 = value1;
        this.value2 = value2;
    }

    public int getType() {
        return type;
    }

    public int getChannel() {
        return channel;
    }
}
