package com.valtaza.game.jfcz;

/**
 * The pin-the-gap levels, 1 to LEVEL_COUNT, made by formula: each level has a few more pins and
 * a faster disk. No level asks for more pins than fit around the disk (maxPointCount, from the
 * view); the preset pins give way first.
 */
public class JfczLevelDataProvider {

    public static final int LEVEL_COUNT = 24;

    private int mMaxPointCount;

    public JfczLevelDataProvider(int maxPointCount) {
        mMaxPointCount = maxPointCount;
    }

    public void setMaxPointCount(int maxPointCount) {
        mMaxPointCount = maxPointCount;
    }

    /**
     * The data of a 1-based level, or null for a level outside 1..LEVEL_COUNT.
     */
    public JfczLevelData getLevelData(int level) {
        if (level < 1 || level > LEVEL_COUNT) {
            return null;
        }
        int restCount = 5 + (level - 1) / 2;
        int initCount = 2 + (level - 1) / 3;
        if (initCount + restCount > mMaxPointCount) {
            restCount = Math.min(restCount, mMaxPointCount);
            initCount = Math.max(0, mMaxPointCount - restCount);
        }
        float rotateSpeed = 0.05f + 0.005f * (level - 1);
        float biuSpeed = 1.2f + 0.05f * (level - 1);
        return new JfczLevelData(initCount, restCount, rotateSpeed, biuSpeed);
    }
}
