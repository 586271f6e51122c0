// Stand-in for stark.common.basic.anim.ViewFlyAnimator (stark framework: fly a snapshot of a view onto
// another view in an overlay over the activity's content).
package stark.common.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewFlyAnimator {

    public static abstract class IListener {
        public void onAnimEnd() {
        }
    }

    private static final long DEF_DURATION = 300L;

    private final ViewGroup mContent;
    private int mRunning;
    private boolean mCanTouch = true;

    public ViewFlyAnimator(Activity activity) {
        mContent = activity.findViewById(android.R.id.content);
    }

    public boolean isAnimRunning() {
        return mRunning > 0;
    }

    /** false: touches are blocked while a flight runs. */
    public void setCanTouch(boolean canTouch) {
        mCanTouch = canTouch;
    }

    /** Flies a snapshot of from onto to, then calls onAnimEnd; with no to, calls it at once. */
    public void start(View from, View to, IListener listener) {
        if (from == null || to == null) {
            if (listener != null) {
                listener.onAnimEnd();
            }
            return;
        }
        List<View> froms = new ArrayList<>();
        froms.add(from);
        List<View> tos = new ArrayList<>();
        tos.add(to);
        start(froms, tos, DEF_DURATION, null, listener);
    }

    /** Flies each from view onto the to view at its index together; onAnimEnd once all have landed. */
    public void start(List<View> froms, List<View> tos, long duration, TimeInterpolator interpolator,
                      IListener listener) {
        int[] base = new int[2];
        mContent.getLocationInWindow(base);
        List<View> overlays = new ArrayList<>();
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < froms.size() && i < tos.size(); i++) {
            View from = froms.get(i);
            View to = tos.get(i);
            if (from == null || to == null) {
                continue;
            }
            int[] fromLoc = new int[2];
            int[] toLoc = new int[2];
            from.getLocationInWindow(fromLoc);
            to.getLocationInWindow(toLoc);
            ImageView shot = new ImageView(mContent.getContext());
            shot.setImageBitmap(snapshot(from));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.max(1, from.getWidth()),
                    Math.max(1, from.getHeight()));
            mContent.addView(shot, lp);
            shot.setX(fromLoc[0] - base[0]);
            shot.setY(fromLoc[1] - base[1]);
            overlays.add(shot);
            animators.add(ObjectAnimator.ofFloat(shot, View.X, fromLoc[0] - base[0], toLoc[0] - base[0]));
            animators.add(ObjectAnimator.ofFloat(shot, View.Y, fromLoc[1] - base[1], toLoc[1] - base[1]));
        }
        if (animators.isEmpty()) {
            if (listener != null) {
                listener.onAnimEnd();
            }
            return;
        }
        if (!mCanTouch) {
            View blocker = new View(mContent.getContext());
            blocker.setClickable(true);
            mContent.addView(blocker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            overlays.add(blocker);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        mRunning++;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (View v : overlays) {
                    mContent.removeView(v);
                }
                mRunning--;
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }
        });
        set.start();
    }

    private static Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
