/*
 * Probes the main looper from a background thread: each pass posts a TickSignal, waits up to
 * timeoutMs for the main thread to run it, then sleeps five seconds. If the tick is still
 * unsignaled after a second wait window, the block is reported to the FrameMonitor with an
 * AnrError holding the main thread's stack, at most once per block. A block that ends during that
 * second window is reported on the next prompt tick instead, timed from when it was first seen.
 * Setting stopped ends the loop after a one-second recheck.
 */
package anr

import android.os.Handler
import android.os.Looper
import analytics.util.Logger
import java.util.concurrent.TimeUnit
import performance.PerformanceMonitorConfig

class AnrSupervisor(
    @Suppress("LocalVariableName") val performanceMonitorConfig: PerformanceMonitorConfig, val anrCallback: FrameMonitor) : Runnable {

    private val handler = Handler(Looper.getMainLooper())

    private var blockStartTime : Long? = null
    private var blockDurationMs : Long? = null
    var stopped = false
    private var running = true
    private var blocked = true

    override fun run() {
        running = false
        while (!Thread.interrupted()) {
            try {
                val tick = TickSignal()
                synchronized(tick) {
                    handler.post(tick)
                    (tick as java.lang.Object).wait(performanceMonitorConfig.timeoutMs)
                    if (!tick.signaled) {
                        blockStartTime = System.currentTimeMillis()
                        val timeout = performanceMonitorConfig.timeoutMs
                        val endTime = System.currentTimeMillis() + timeout
                        var now = System.currentTimeMillis()
                        while (!tick.signaled && now < endTime) {
                            synchronized(tick) { (tick as java.lang.Object).wait(timeout) }
                            now = System.currentTimeMillis()
                        }
                        // blocked starts true and only a prompt tick clears it, so this report
                        // fires only after a prompt tick has been seen, and only once until the
                        // next prompt tick.
                        if (!tick.signaled && !blocked) {
                            blocked = true
                            blockDurationMs = System.currentTimeMillis() - blockStartTime!!
                            Logger.debug("UI Thread blocked for $blockDurationMs ms")
                            anrCallback.onAnr(AnrError(handler.looper.thread),blockDurationMs!!)
                            blockStartTime = null
                        }
                    } else {
                        blocked = false
                        // Left set by an earlier probe whose block was not reported; the measured
                        // span includes the five-second sleeps since then.
                        if(blockStartTime != null){
                            blockDurationMs = System.currentTimeMillis() - blockStartTime!!
                            Logger.debug("UI Thread blocked for $blockDurationMs")
                            anrCallback.onAnr(AnrError(handler.looper.thread),blockDurationMs!!)
                            blockStartTime = null
                        }
                    }
                }

                synchronized(this) {
                    if (stopped) {
                        TimeUnit.SECONDS.sleep(1)
                        if (stopped) {
                            throw InterruptedException()
                        }
                    }
                }
                TimeUnit.SECONDS.sleep(5)
            } catch (e: InterruptedException) {
                Logger.error("Failed to run ANRSupervisor", e)
                break
            }
        }
        running = true
    }
}
