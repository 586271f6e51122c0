// Stand-in for stark.common.basic.utils.CountDownTimer (stark framework: a seconds countdown on the main thread).
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer {

    public interface IListener {
        void onUpdateTime(int left);

        void onEnd();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mOriTime;
    private int mLeftTime;
    private boolean mRunning;
    private IListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            mLeftTime--;
            if (mListener != null) {
                mListener.onUpdateTime(mLeftTime);
            }
            if (mLeftTime <= 0) {
                stop();
                if (mListener != null) {
                    mListener.onEnd();
                }
            } else {
                mHandler.postDelayed(this, 1000L);
            }
        }
    };

    public CountDownTimer(int second) {
        mOriTime = second;
        mLeftTime = second;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /** Stores the full time used by the next restart(). */
    public void setOriTime(int second) {
        mOriTime = second;
    }

    /** Starts (or resumes) the countdown; does nothing while it runs or once it has ended. */
    public void start() {
        if (mRunning || mLeftTime <= 0) {
            return;
        }
        mRunning = true;
        if (mListener != null) {
            mListener.onUpdateTime(mLeftTime);
        }
        mHandler.postDelayed(mTick, 1000L);
    }

    /** Pauses the countdown. */
    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /** Starts again from the full time. */
    public void restart() {
        stop();
        mLeftTime = mOriTime;
        start();
    }
}
