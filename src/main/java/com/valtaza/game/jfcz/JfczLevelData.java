package com.valtaza.game.jfcz;

/**
 * One pin-the-gap level: pins already on the disk, pins to shoot, the disk's turning speed in
 * degrees per millisecond and the shot speed in pixels per millisecond.
 */
public class JfczLevelData {

    public final int initCount;
    public final int restCount;
    public final float rotateSpeed;
    public final float biuSpeed;

    public JfczLevelData(int initCount, int restCount, float rotateSpeed, float biuSpeed) {
        this.initCount = initCount;
        this.restCount = restCount;
        this.rotateSpeed = rotateSpeed;
        this.biuSpeed = biuSpeed;
    }
}
