package app.peltedor.groupview

import android.util.Log
import android.view.MotionEvent
import gesture.GestureState.GestureType
import gesture.TapTimeoutRunnable
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow

internal class TouchEventHandler(private val groupView: StoryGroupView2) : Function1<MotionEvent?, Unit> {

    override fun invoke(event: MotionEvent?) {
        with(groupView) {
            val actionManager = this.actionManager
            val groupLayout = this.groupLayout
            val width = groupLayout.view.width
            val height = groupLayout.view.height
            // With no gesture state, the event is dropped entirely, including the log line below.
            val gestureState = actionManager.gestureState ?: return

            val longPressHandler = gestureState.longPressHandler
            val clickHandler = gestureState.clickHandler


            Log.d("TAG","onTouchEvent: ${event?.action}")
            if (event != null) {
                // Raw screen coordinates match those stored as the start point, so both ends of a
                // gesture are measured in the same frame.
                val touchPoint = Pair(event.rawX, event.rawY)

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        gestureState.startPoint = Pair(event.rawX, event.rawY)
                        // Arms the long-press timer: unless an up, cancel or recognised swipe
                        // clears this handler within 200 ms, the timeout runnable runs with the
                        // gesture state.
                        longPressHandler.value.postDelayed(
                            TapTimeoutRunnable(
                                gestureState
                            ),
                            200L
                        )
                    }

                    MotionEvent.ACTION_UP -> {
                        // Releasing first cancels any pending long-press, so a short press never
                        // reaches the timeout.
                        longPressHandler.value.removeCallbacksAndMessages(null)
                        val startPoint = gestureState.startPoint
                        // An up with no recorded start, for example after a cancel, reports
                        // nothing and leaves lastGesture unchanged.
                        if (startPoint != null) {
                            val gestureType = gestureState.currentGesture
                            // No swipe was recognised during the press, so it is treated as a tap.
                            if (gestureType == null) {
                                // Only one delayed click callback stays pending: earlier ones are
                                // cleared and a new one is posted 350 ms out, so quick successive
                                // taps keep pushing it back.
                                clickHandler.value.removeCallbacksAndMessages(null)
                                val at =
                                    350L
                                clickHandler.value.postDelayed(
                                    com.google.firebase.crashlytics.internal.metadata.b_2(
                                        gestureState,
                                        1
                                    ),
                                    at
                                )
                                // A second tap while the previous one still counts turns into a double click
                                gestureState.currentGesture =
                                    when (gestureState.lastGesture) {
                                        // Example: the first tap with lastGesture null calls
                                        // onTapListener and stores Click. A second tap while
                                        // lastGesture is still Click calls onDoubleTapListener,
                                        // and later taps stay DoubleClick as long as lastGesture
                                        // keeps that value.
                                        GestureType.Click, GestureType.DoubleClick -> {
                                            gestureState.onDoubleTapListener?.invoke(startPoint)
                                            GestureType.DoubleClick
                                        }

                                        else -> {
                                            gestureState.onTapListener?.invoke(startPoint)
                                            GestureType.Click
                                        }
                                    }
                            } else if (gestureType == GestureType.SwipeDown) {
                                // A downward swipe ends with one more swipe report whose distance
                                // is NaN, which sets the release apart from move reports that
                                // carry a real distance.
                                gestureState.onSwipeListener?.invoke(
                                    GestureType.SwipeDown,
                                    startPoint,
                                    touchPoint,
                                    Float.NaN
                                )
                            } else {
                                // Any other gesture already set, such as a left, right or up
                                // swipe, ends with a cancel instead of a further swipe report.
                                gestureState.onCancelListener?.invoke()
                            }
                            // The finished gesture becomes lastGesture, which the next tap reads
                            // to pick click or double click. A swipe stored here makes the next
                            // tap a single click.
                            gestureState.lastGesture = gestureState.currentGesture
                            gestureState.currentGesture = null
                            gestureState.startPoint = null
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // If no down was seen, the first move becomes the start point. Its
                        // distance is then zero, so classification waits for later moves.
                        val startPoint = gestureState.startPoint ?: gestureState.run {
                            Pair(event.rawX, event.rawY).also {
                                gestureState.startPoint = it
                            }
                        }
                        if (startPoint != null) {
                            // Straight-line distance from the start; for example, a start of (100,
                            // 100) and a current point of (130, 140) give sqrt(900 + 1600) = 50.
                            val dist: Float= startPoint
                                .let { point: Pair<Float, Float> ->
                                    val x: Float = event.rawX
                                    val y: Float = event.rawY
                                    val startX: Float = point.first
                                    val startY: Float = point.second
                                    val dst: Float =  (kotlin.math.sqrt(
                                        ((x - startX).pow(2) + (y - startY).pow(2)).toDouble()
                                    )).toFloat()
                                    dst
                                }
                            // Movement of up to 30 pixels counts as jitter and leaves the press
                            // open as a possible tap.
                            val swipeDownThresh = 30f
                            // An ongoing downward swipe reports every further move that stays
                            // below the start point. This check runs before classification, so the
                            // move that first sets SwipeDown is reported once, not twice.
                            if (gestureState.currentGesture == GestureType.SwipeDown) {
                                if (event.rawY > startPoint.second) {
                                    gestureState.onSwipeListener?.invoke(
                                        GestureType.SwipeDown,
                                        startPoint,
                                        touchPoint,
                                        dist
                                    )
                                }
                            }

                            // Classification happens once per press and also cancels the
                            // long-press timer. After a type is set, later moves skip this block,
                            // so left, right and up swipes are each reported only at the moment
                            // they are recognised.
                            if (gestureState.currentGesture == null && dist > swipeDownThresh) {
                                longPressHandler.value.removeCallbacksAndMessages(null)

                                val diffX: Float =
                                    event.rawX - startPoint.first
                                val diffY: Float = event.rawY - (startPoint.second)
                                // Whole degrees away from the horizontal axis decide between horizontal and vertical swipes
                                val angle: Int =
                                    abs(Math.toDegrees(atan2(diffY, diffX)
                                        .toDouble())).toInt()
                                // atan2 returns -180 to 180; the absolute value folds that to 0 to
                                // 180, and toInt truncates. For example, diffX 30 and diffY 40
                                // give 53 degrees, outside both ranges, so the swipe is vertical.
                                // A move at 45.9 degrees truncates to 45 and counts as horizontal.
                                if ((angle in 0..45) || (angle in 135..180)) {
                                    if (event.rawX > startPoint.first) {
                                        gestureState.currentGesture = GestureType.SwipeRight
                                        gestureState.onSwipeListener?.invoke(
                                            GestureType.SwipeRight,
                                            startPoint,
                                            touchPoint,
                                            dist
                                        )
                                    } else if (event.rawX < startPoint.first) {
                                        gestureState.currentGesture = GestureType.SwipeLeft
                                        gestureState.onSwipeListener?.invoke(
                                            GestureType.SwipeLeft,
                                            startPoint,
                                            touchPoint,
                                            dist
                                        )
                                    }
                                } else if (event.rawY > startPoint.second) {
                                    // Screen y grows downward, so a rawY larger than the start's
                                    // means a downward swipe.
                                    gestureState.currentGesture = GestureType.SwipeDown
                                    gestureState.onSwipeListener?.invoke(
                                        GestureType.SwipeDown,
                                        startPoint,
                                        touchPoint,
                                        dist
                                    )
                                } else if (event.rawY < startPoint.second) {
                                    gestureState.currentGesture = GestureType.SwipeUp
                                    gestureState.onSwipeListener?.invoke(
                                        GestureType.SwipeUp,
                                        startPoint,
                                        touchPoint,
                                        dist
                                    )
                                }
                            }
                        }
                    }

                    // Cancel notifies listeners, drops the long-press timer and clears the press,
                    // but leaves lastGesture and any pending click callback in place.
                    MotionEvent.ACTION_CANCEL -> {
                        gestureState.onCancelListener?.invoke()
                        longPressHandler.value.removeCallbacksAndMessages(null)
                        gestureState.currentGesture = null
                        gestureState.startPoint = null
                    }
                }
            }
        }

    }
}
