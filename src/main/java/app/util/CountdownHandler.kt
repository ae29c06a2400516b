package app.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * Handler used to control countdown timer's flow.
 */
class CountdownHandler(val timer: CountDownTimer2, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        // Locking on the timer serializes this with other code that synchronizes on the same
        // timer.
        synchronized(this@CountdownHandler.timer) {
            if (timer.isCancelled) {
                return
            }
            // elapsedRealtime is monotonic, so wall-clock changes do not shift the countdown.
            val millisLeft = timer.stopTime - SystemClock.elapsedRealtime()
            if (millisLeft <= 0) {
                timer.onFinish?.invoke()
                return
            } else if (millisLeft < timer.countDownInterval) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft)
                return
            }
            val lastTickStart = SystemClock.elapsedRealtime()
            // onTick receives the elapsed time, not the remaining time.
            timer.onTick?.invoke(timer.millisInFuture - millisLeft)

            // take into account user's onTick taking time to execute
            var delay = lastTickStart + timer.countDownInterval - SystemClock.elapsedRealtime()

            // special case: user's onTick took more than interval to
            // complete, skip to next interval
            while (delay < 0) delay += timer.countDownInterval

            // While paused, no next message is scheduled, so ticking stops here.
            if (!timer.isPaused) sendMessageDelayed(obtainMessage(1), delay)
        }
    }
}
