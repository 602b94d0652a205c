/* Stand-in for xiandan's CountDownTimer library (not served): what a countdown reports. */
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    default void onCancel() {
    }
}
