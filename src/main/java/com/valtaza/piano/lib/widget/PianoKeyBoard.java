/*
 * Builds the 88 keys once, then lays out their rects in whole-keyboard coordinates from the view
 * width and keyCount. Drawing and hit-testing subtract a scroll offset derived from progress, so
 * scrolling never moves the rects. pointerKeys tracks which key each finger holds, so several
 * fingers can play at once and a key stays drawn pressed while any finger is on it. Touches and
 * pressKey() both sound through the shared PianoSound, which is released when the view leaves its
 * window unless that is turned off.
 */
package com.valtaza.piano.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * The 88-key keyboard. keyCount white keys fit the view's width; progress (0..1) scrolls the
 * rest into view. A touch presses the key under each finger: it is drawn pressed, its tone plays
 * and the KeyEventListener hears of it.
 */
public class PianoKeyBoard extends View {
    /**
     * The white keys among the 88, which is the width of the whole keyboard in white-key units.
     */
    public static final int WHITE_KEY_COUNT = 52;
    public static final int MIN_KEY_COUNT = 7;
    public static final int DEFAULT_KEY_COUNT = 10;
    /** Starts in the middle, where C4..C5 are in view (as PianoSeekBar starts). */
    public static final float DEFAULT_PROGRESS = 0.5f;
    /**
     * How long a key pressed from code stays drawn pressed.
     */
    private static final long PRESS_SHOW_MS = 250;

    private final PianoKey[] keys = new PianoKey[PianoKey.KEY_COUNT];
    /**
     * Pointer id to the key under that finger; a pointer on no key has no entry.
     */
    private final SparseArray<PianoKey> pointerKeys = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF drawRect = new RectF();
    private int keyCount = DEFAULT_KEY_COUNT;
    private float progress = DEFAULT_PROGRESS;
    private float whiteWidth;
    private KeyEventListener keyEventListener;
    private boolean releaseSoundWhenDetachWindow = true;

    public PianoKeyBoard(Context context) {
        this(context, null);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Counts the white keys so far, so a white key gets its place and a black key gets the
        // place of the next white key. Example: key 1 is note 22, a sharp (22 % 12 = 10), with one
        // white key before it, so its whiteIndex is 1, the same as that of white key 2 after it.
        int white = 0;
        for (int i = 0; i < keys.length; i++) {
            boolean black = PianoKey.isBlack(i + PianoKey.NOTE_OFFSET);
            keys[i] = new PianoKey(i, black, white);
            if (!black) {
                white++;
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getKeyCount() {
        return keyCount;
    }

    /** The number of white keys in view, kept within 7..52. */
    public void setKeyCount(int count) {
        // Example: 60 becomes 52 and 3 becomes 7. The key rects are rebuilt because whiteWidth
        // depends on the count, while progress is kept.
        keyCount = Math.max(MIN_KEY_COUNT, Math.min(WHITE_KEY_COUNT, count));
        layoutKeys();
        invalidate();
    }

    /** The share of the whole keyboard that is in view. */
    public float getRatioKeyCountInScreen() {
        // Example: the default 10 gives 10 / 52, about 0.19, the width the seek bar's window
        // should have.
        return keyCount / (float) WHITE_KEY_COUNT;
    }

    public float getProgress() {
        return progress;
    }

    /** Scrolls: 0 shows the lowest keys, 1 the highest. */
    public void move(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setKeyEventListener(KeyEventListener listener) {
        keyEventListener = listener;
    }

    public void setReleaseSoundWhenDetachWindow(boolean release) {
        releaseSoundWhenDetachWindow = release;
    }

    /** The key's area in this view's coordinates (after scrolling). */
    public RectF getKeyRect(int keyIndex) {
        // A copy, so callers can change it without moving the key.
        RectF r = new RectF(keys[keyIndex].rect);
        r.offset(-getScrollOffset(), 0);
        return r;
    }

    /** True when the whole key is in view. */
    public boolean isKeyVisible(int keyIndex) {
        RectF r = getKeyRect(keyIndex);
        // Half a pixel of slack, so float rounding at the view's edges does not hide a key that
        // fits.
        return r.left >= -0.5f && r.right <= getWidth() + 0.5f;
    }

    /** Scrolls so that the key is in the middle of the view (as near as the ends allow). */
    public void scrollToKey(int keyIndex) {
        // How far the keyboard can scroll, in pixels; it is zero or less when all keys fit, and
        // then there is nothing to scroll.
        float range = whiteWidth * WHITE_KEY_COUNT - getWidth();
        if (range <= 0) {
            return;
        }
        // Example: width 1000 and keyCount 10 give whiteWidth 100 and range 5200 - 1000 = 4200; a
        // key centred at 2650 gives (2650 - 500) / 4200, about 0.51. move() clamps to 0..1 near
        // the ends.
        move((keys[keyIndex].rect.centerX() - getWidth() / 2f) / range);
    }

    /** Presses the key from code (a song playing itself): drawn pressed for a moment and sounded. */
    public void pressKey(int keyIndex) {
        PianoKey key = keys[keyIndex];
        key.pressed = true;
        PianoSound.get(getContext()).play(keyIndex);
        invalidate();
        // The delayed release leaves the key pressed if a finger holds it by then.
        postDelayed(() -> {
            if (!isHeldByPointer(key)) {
                key.pressed = false;
                invalidate();
            }
        }, PRESS_SHOW_MS);
    }

    private boolean isHeldByPointer(PianoKey key) {
        for (int i = 0; i < pointerKeys.size(); i++) {
            if (pointerKeys.valueAt(i) == key) {
                return true;
            }
        }
        return false;
    }

    private float getScrollOffset() {
        float range = whiteWidth * WHITE_KEY_COUNT - getWidth();
        // progress picks a point in the scrollable range; with nothing to scroll, the offset is 0
        // whatever progress is.
        return range > 0 ? progress * range : 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rects depend on the view's width and height, so they are rebuilt on each size
        // change.
        layoutKeys();
    }

    private void layoutKeys() {
        int h = getHeight();
        // A black key is 0.6 of a white key wide and 0.62 of the height, centred on the left edge
        // of the white key after it: with whiteWidth 100, whiteIndex 1 gives 70..130.
        whiteWidth = getWidth() / (float) keyCount;
        float blackWidth = whiteWidth * 0.6f;
        for (PianoKey key : keys) {
            if (key.black) {
                float x = key.whiteIndex * whiteWidth;
                key.rect.set(x - blackWidth / 2, 0, x + blackWidth / 2, h * 0.62f);
            } else {
                key.rect.set(key.whiteIndex * whiteWidth, 0, (key.whiteIndex + 1) * whiteWidth, h);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float offset = getScrollOffset();
        canvas.drawColor(Color.parseColor("#333333"));
        // The label size follows the smaller of key width and view height.
        paint.setTextSize(Math.min(whiteWidth * 0.4f, getHeight() * 0.12f));
        // White keys come first and black ones are drawn on top, since the black rects overlap the
        // white ones; keys wholly outside the view are skipped.
        for (PianoKey key : keys) {
            if (key.black || key.rect.right - offset < 0 || key.rect.left - offset > getWidth()) {
                continue;
            }
            drawRect.set(key.rect);
            drawRect.offset(-offset, 0);
            // A one-pixel gap on each side separates neighbouring white keys.
            drawRect.inset(1, 0);
            paint.setColor(key.pressed ? Color.parseColor("#FFD54F") : Color.WHITE);
            canvas.drawRoundRect(drawRect, 6, 6, paint);
            // Labels every C with its octave, note / 12 - 1: note 60 gives C4 and note 24 gives
            // C1.
            if (key.getNote() % 12 == 0) {
                paint.setColor(Color.GRAY);
                canvas.drawText("C" + (key.getNote() / 12 - 1), drawRect.centerX(),
                        drawRect.bottom - paint.getTextSize(), paint);
            }
        }
        for (PianoKey key : keys) {
            if (!key.black || key.rect.right - offset < 0 || key.rect.left - offset > getWidth()) {
                continue;
            }
            drawRect.set(key.rect);
            drawRect.offset(-offset, 0);
            paint.setColor(key.pressed ? Color.parseColor("#FF8F00") : Color.BLACK);
            canvas.drawRoundRect(drawRect, 4, 4, paint);
        }
    }

    private PianoKey findKey(float x, float y) {
        // The touch x moved into whole-keyboard coordinates, the same space as the rects.
        float kx = x + getScrollOffset();
        // Black keys are tested first because they lie over the upper part of the white keys.
        for (PianoKey key : keys) {
            if (key.black && key.rect.contains(kx, y)) {
                return key;
            }
        }
        for (PianoKey key : keys) {
            // White keys match on x alone, over the whole height, and the half-open range gives a
            // boundary x to only one key. The result is null when x lies beyond the keys.
            if (!key.black && kx >= key.rect.left && kx < key.rect.right) {
                return key;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The pointer that went down or up; only those actions use it.
        int index = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerDown(event.getPointerId(index), findKey(event.getX(index), event.getY(index)));
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger sliding onto another key releases the old key and presses the new one,
                // so a slide plays each key it crosses; sliding off all keys only releases.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    PianoKey key = findKey(event.getX(i), event.getY(i));
                    if (key != pointerKeys.get(event.getPointerId(i))) {
                        pointerUp(event.getPointerId(i));
                        pointerDown(event.getPointerId(i), key);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                pointerUp(event.getPointerId(index));
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Releases every held key; pointerUp() removes the first entry each time, so the
                // loop ends when none are left.
                while (pointerKeys.size() > 0) {
                    pointerUp(pointerKeys.keyAt(0));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pointerDown(int pointerId, PianoKey key) {
        // A touch on no key is not tracked; if it later slides onto a key, the move handling
        // presses that key.
        if (key == null) {
            return;
        }
        pointerKeys.put(pointerId, key);
        key.pressed = true;
        PianoSound.get(getContext()).play(key.keyIndex);
        invalidate();
        // The listener hears of the key after it is drawn pressed and sounded.
        if (keyEventListener != null) {
            keyEventListener.onKeyEvent(key);
        }
    }

    private void pointerUp(int pointerId) {
        PianoKey key = pointerKeys.get(pointerId);
        pointerKeys.remove(pointerId);
        // Another finger may still hold the same key, and then it stays pressed until the last one
        // lifts.
        if (key != null && !isHeldByPointer(key)) {
            key.pressed = false;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // setReleaseSoundWhenDetachWindow(false) keeps PianoSound loaded after the view leaves its
        // window.
        if (releaseSoundWhenDetachWindow) {
            PianoSound.release();
        }
    }
}
