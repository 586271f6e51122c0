package com.valtaza.piano.lib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.helper.ListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A lane of falling notes over a keyboard, which is built once the view has its size. Each added
 * note falls for getNoteFallDuration() ms onto its key. APPRECIATE: a landing note presses and
 * sounds its key. PRACTICE: pressing a key hits the first falling note of that key (see
 * ListenerAdapter.onKeyEvent); a note that lands unhit is missed. The score is the share of hit
 * notes in percent.
 */
public class PianoSongPlayer extends FrameLayout {
    private static final long NOTE_FALL_DURATION = 3000;
    private static final float KEYBOARD_HEIGHT_RATIO = 0.35f;

    public final List<FallingNote> noteFallList = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF noteRect = new RectF();
    private PianoKeyBoard pianoKeyBoard;
    private TrainMode mode = TrainMode.APPRECIATE;
    private boolean releaseSoundWhenDetachWindow = true;
    private ScrollListener pianoMoveListener;
    private KeyBoardChangeListener addPianoListener;
    private int noteCount;
    private int hitCount;

    public PianoSongPlayer(Context context) {
        this(context, null);
    }

    public PianoSongPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Builds the keyboard at the bottom of the player, once. */
    public static void addKeyBoard(PianoSongPlayer player) {
        if (player.pianoKeyBoard != null || player.getHeight() == 0) {
            return;
        }
        PianoKeyBoard keyBoard = new PianoKeyBoard(player.getContext());
        keyBoard.setReleaseSoundWhenDetachWindow(player.releaseSoundWhenDetachWindow);
        keyBoard.setKeyEventListener(new ListenerAdapter(player, 4));
        player.addView(keyBoard, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (player.getHeight() * KEYBOARD_HEIGHT_RATIO), Gravity.BOTTOM));
        player.pianoKeyBoard = keyBoard;
        if (player.addPianoListener != null) {
            player.addPianoListener.onKeyBoardChanged(keyBoard);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pianoKeyBoard == null && h > 0) {
            post(() -> addKeyBoard(this));
        }
    }

    /** Null until the view has been laid out. */
    public PianoKeyBoard getPianoKeyBoard() {
        return pianoKeyBoard;
    }

    public void setMode(TrainMode mode) {
        this.mode = mode;
    }

    public TrainMode getMode() {
        return mode;
    }

    public void setReleaseSoundWhenDetachWindow(boolean release) {
        releaseSoundWhenDetachWindow = release;
        if (pianoKeyBoard != null) {
            pianoKeyBoard.setReleaseSoundWhenDetachWindow(release);
        }
    }

    public void setPianoMoveListener(ScrollListener listener) {
        pianoMoveListener = listener;
    }

    public void setAddPianoListener(KeyBoardChangeListener listener) {
        addPianoListener = listener;
    }

    public long getNoteFallDuration() {
        return NOTE_FALL_DURATION;
    }

    /** Hit notes in percent of the notes added since the last clear. */
    public int getScore() {
        return noteCount == 0 ? 0 : hitCount * 100 / noteCount;
    }

    /** Removes the falling notes and starts the count again (a song starting from its beginning). */
    public void clear() {
        for (FallingNote note : new ArrayList<>(noteFallList)) {
            note.cancelled = true;
            if (note.animator != null) {
                note.animator.cancel();
            }
        }
        noteFallList.clear();
        noteCount = 0;
        hitCount = 0;
        invalidate();
    }

    /** Lets a note fall onto the key (0..87); call on the main thread. */
    public void addNote(int keyIndex) {
        FallingNote note = new FallingNote(keyIndex);
        noteFallList.add(note);
        noteCount++;
        if (pianoKeyBoard != null && !pianoKeyBoard.isKeyVisible(keyIndex)) {
            pianoKeyBoard.scrollToKey(keyIndex);
            if (pianoMoveListener != null) {
                pianoMoveListener.onScroll(pianoKeyBoard.getProgress());
            }
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(NOTE_FALL_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            note.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                noteFallList.remove(note);
                if (note.cancelled) {
                    return;
                }
                if (note.hit) {
                    hitCount++;
                } else if (mode == TrainMode.APPRECIATE && pianoKeyBoard != null) {
                    pianoKeyBoard.pressKey(keyIndex);
                }
                invalidate();
            }
        });
        note.animator = animator;
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#1E1B4B"));
        super.dispatchDraw(canvas);
        if (pianoKeyBoard == null) {
            return;
        }
        float laneHeight = getHeight() - pianoKeyBoard.getHeight();
        float noteHeight = laneHeight * 0.1f;
        for (FallingNote note : noteFallList) {
            RectF keyRect = pianoKeyBoard.getKeyRect(note.keyIndex);
            float bottom = note.progress * laneHeight;
            noteRect.set(keyRect.left + 2, bottom - noteHeight, keyRect.right - 2, bottom);
            boolean black = PianoKey.isBlack(note.keyIndex + PianoKey.NOTE_OFFSET);
            paint.setColor(Color.parseColor(black ? "#26C6DA" : "#66BB6A"));
            canvas.drawRoundRect(noteRect, 8, 8, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }
}
