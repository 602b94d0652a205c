/* Stand-in for xiandan's CountDownTimer library (not served): a countdown on the main looper that
 * can be started, paused, stopped (reporting onCancel) and reset to its full length. */
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener listener;
    private long remaining;
    private long endAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining = Math.max(0, endAt - SystemClock.elapsedRealtime());
            if (remaining == 0) {
                running = false;
                if (listener != null) listener.onFinish();
                return;
            }
            if (listener != null) listener.onTick(remaining);
            handler.postDelayed(this, Math.min(interval, remaining));
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.interval = countDownInterval;
        this.remaining = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running) return;
        running = true;
        endAt = SystemClock.elapsedRealtime() + remaining;
        handler.post(tick);
    }

    public boolean isStart() {
        return running;
    }

    public void pause() {
        if (!running) return;
        handler.removeCallbacks(tick);
        remaining = Math.max(0, endAt - SystemClock.elapsedRealtime());
        running = false;
    }

    public void stop() {
        handler.removeCallbacks(tick);
        boolean was = running;
        running = false;
        remaining = millisInFuture;
        if (was && listener != null) listener.onCancel();
    }

    public void reset() {
        handler.removeCallbacks(tick);
        running = false;
        remaining = millisInFuture;
    }
}
