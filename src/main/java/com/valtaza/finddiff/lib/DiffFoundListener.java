package com.valtaza.finddiff.lib;

/**
 * Listener of DiffImgContainer: a tap on a difference not found yet, or a tap on a spot where both
 * pictures are the same.
 */
public interface DiffFoundListener {

    /**
     * @param diffPoint  the difference just found, marked on both pictures
     * @param isAllFound true when this was the last difference of the level
     */
    void onFindOneDiff(DiffRect diffPoint, boolean isAllFound);

    void onTouchSame();
}
