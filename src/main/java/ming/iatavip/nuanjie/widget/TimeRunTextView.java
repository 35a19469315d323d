/*
 * Counts down whole seconds with a main-thread Handler that reposts the tick every second. It
 * shows mm:ss and calls the listener when starting and when reaching zero. A new startTime
 * replaces any running countdown, and stopTime pauses it without calling onTimeEnd.
 */
package ming.iatavip.nuanjie.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Countdown shown as mm:ss. startTime takes the seconds left; at zero the text is "00:00" and the
 * listener's onTimeEnd runs.
 */
public class TimeRunTextView extends AppCompatTextView {
    private long seconds;
    private OnTimeViewListener timeViewListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decrement, show, then either end or schedule the next tick, so "00:00" is on screen
            // before onTimeEnd runs.
            seconds--;
            showTime();
            if (seconds <= 0) {
                if (timeViewListener != null) timeViewListener.onTimeEnd();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TimeRunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTime(long time) {
        // Removing a pending tick first keeps two countdowns from running at once.
        handler.removeCallbacks(tick);
        // Negative times count as 0. A start at 0 calls onTimeStart and then onTimeEnd straight
        // away.
        seconds = Math.max(0, time);
        showTime();
        if (timeViewListener != null) timeViewListener.onTimeStart();
        if (seconds > 0) handler.postDelayed(tick, 1000);
        else if (timeViewListener != null) timeViewListener.onTimeEnd();
    }

    public void stopTime() {
        handler.removeCallbacks(tick);
    }

    public void setTimeViewListener(OnTimeViewListener listener) {
        this.timeViewListener = listener;
    }

    private void showTime() {
        long s = Math.max(0, seconds);
        // For example, 125 seconds shows as "02:05".
        setText(String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60));
    }

    public interface OnTimeViewListener {
        void onTimeStart();

        void onTimeEnd();
    }
}
