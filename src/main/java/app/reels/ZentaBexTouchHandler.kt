/*
 * Turns raw touch events from the reels view into gestures on its action manager's detector. DOWN
 * records the start and schedules a long press after 200 ms. MOVE classifies a drag longer than 30
 * px into one of four swipes. UP reports a click, a double click, the end of a swipe down or a
 * touch end, and CANCEL clears the state. touchStart, currentGesture and lastGesture carry state
 * between events, so each touch's events must arrive in order. A null event or a null detector is
 * ignored.
 */
package app.reels

import android.view.MotionEvent
import app.gesture.LongPressRunnable
import app.gesture.TouchGestureDetector.GestureType
import app.runnables.ClickTimeoutRunnable
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

class ZentaBexTouchHandler(private val reelsView: PeltedorReelsView) : (MotionEvent?) -> Unit {

    override fun invoke(event: MotionEvent?) {
            val actionManager = reelsView.actionManager
            val parentArea = Pair(
                reelsView.binding.reelsContainer.width,
                reelsView.binding.reelsContainer.height
            )
            actionManager.detector?.let { detector ->
                "onTouchEvent: " + event?.action
                if (event != null) {
                    // Raw coordinates are screen-relative, so the distances and angles below do
                    // not depend on the view's position.
                    val current = Pair(event.rawX, event.rawY)
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            detector.touchStart = Pair(event.rawX, event.rawY)
                            // The long-press runnable is removed on UP, on CANCEL, or once a drag
                            // passes 30 px, so only a still hold of 200 ms fires it.
                            detector.longPressHandler.postDelayed(LongPressRunnable(detector), 200L)
                        }

                        MotionEvent.ACTION_UP -> {
                            detector.longPressHandler.removeCallbacksAndMessages(null)
                            val start = detector.touchStart
                            // A null start means this touch was already cleared or never began, so
                            // the UP is ignored.
                            if (start != null) {
                                val gesture = detector.currentGesture
                                // No gesture was classified during the moves, so the touch counts
                                // as a tap.
                                if (gesture == null) {
                                    detector.clickHandler.removeCallbacksAndMessages(null)
                                    // Any earlier click timeout is removed first, so only the
                                    // latest tap's 350 ms timer stays pending.
                                    detector.clickHandler.postDelayed(ClickTimeoutRunnable(detector, 2), 350L)
                                    val last = detector.lastGesture
                                    var clickType = GestureType.Click
                                    // A click that follows another click counts as a double click
                                    if (last != GestureType.Click && last != GestureType.DoubleClick) {
                                        detector.onClick?.invoke(start)
                                    } else {
                                        detector.onDoubleClick?.invoke(start)
                                        clickType = GestureType.DoubleClick
                                    }
                                    // This value is copied into lastGesture below. After a Click,
                                    // the next tap becomes a DoubleClick, and a third tap is a
                                    // DoubleClick again because the last gesture is DoubleClick.
                                    detector.currentGesture = clickType
                                } else if (gesture == GestureType.SwipeDown) {
                                    // The end of a swipe down is reported with a NaN distance
                                    // instead of a measured one.
                                    detector.onSwipe?.invoke(GestureType.SwipeDown, start, current, Float.NaN)
                                } else {
                                    // Other swipes end with onTouchEnd instead of a final swipe
                                    // report.
                                    detector.onTouchEnd?.invoke()
                                }
                                // Recording a swipe here, for example SwipeLeft, makes the next
                                // tap a single click.
                                detector.lastGesture = detector.currentGesture
                                detector.currentGesture = null
                                detector.touchStart = null
                            }
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // A MOVE with no DOWN before it starts measuring from this point.
                            if (detector.touchStart == null) {
                                detector.touchStart = Pair(event.rawX, event.rawY)
                            }
                            val start = detector.touchStart
                            if (start != null) {
                                // This is the straight-line distance: a dx of 30 and a dy of 40
                                // give 50.
                                val distance = sqrt(
                                    (event.rawX - start.first).pow(2) + (event.rawY - start.second).pow(2)
                                )
                                // Once the touch is a swipe down, every further move below the
                                // start reports the new distance, and moves back above the start
                                // report nothing.
                                if (detector.currentGesture == GestureType.SwipeDown &&
                                    current.second > start.second
                                ) {
                                    detector.onSwipe?.invoke(GestureType.SwipeDown, start, current, distance)
                                }
                                // A touch is classified at most once, and only after it travels
                                // more than 30 px.
                                if (detector.currentGesture == null && distance > 30f) {
                                    detector.longPressHandler.removeCallbacksAndMessages(null)
                                    // The absolute atan2 angle lies between 0 and 180 degrees. A
                                    // dx of 40 with a dy of -10 gives about 14, a horizontal swipe
                                    // right. A dx of -10 with a dy of 40 gives about 104, a
                                    // downward swipe, because screen y grows downward.
                                    val angle = abs(
                                        Math.toDegrees(
                                            atan2(current.second - start.second, current.first - start.first)
                                                .toDouble()
                                        )
                                    ).toInt()
                                    // Angles near the x axis are horizontal swipes, the rest vertical
                                    if (angle in 0..45 || angle in 135..180) {
                                        if (current.first > start.first) {
                                            detector.currentGesture = GestureType.SwipeRight
                                            detector.onSwipe?.invoke(GestureType.SwipeRight, start, current, distance)
                                        } else if (current.first < start.first) {
                                            detector.currentGesture = GestureType.SwipeLeft
                                            detector.onSwipe?.invoke(GestureType.SwipeLeft, start, current, distance)
                                        }
                                    } else if (current.second > start.second) {
                                        detector.currentGesture = GestureType.SwipeDown
                                        detector.onSwipe?.invoke(GestureType.SwipeDown, start, current, distance)
                                    } else if (current.second < start.second) {
                                        detector.currentGesture = GestureType.SwipeUp
                                        detector.onSwipe?.invoke(GestureType.SwipeUp, start, current, distance)
                                    }
                                }
                            }
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            // Cancel reports a touch end and clears the touch, but leaves
                            // lastGesture as it was.
                            detector.onTouchEnd?.invoke()
                            detector.longPressHandler.removeCallbacksAndMessages(null)
                            detector.currentGesture = null
                            detector.touchStart = null
                        }
                    }
                }
            }
    }
}
