package com.synerex.healthmate.util.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.Chronometer

/**
 * The call timer: shows the talk time as it runs, gives it in seconds, and can end the call when
 * an allowed time is reached.
 */
class DRChronometer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Chronometer(context, attrs) {

    private var limitSeconds = 0
    private var onLimit: (() -> Unit)? = null
    private var stoppedAt = 0L
    private var running = false

    /** The seconds run from start to now, or to stop. */
    val currenttime: Long
        get() = ((if (running) SystemClock.elapsedRealtime() else stoppedAt) - base) / 1000

    init {
        stoppedAt = base
        setOnChronometerTickListener {
            val end = onLimit
            if (end != null && limitSeconds > 0 && currenttime >= limitSeconds) {
                onLimit = null
                stop()
                end()
            }
        }
    }

    override fun start() {
        base = SystemClock.elapsedRealtime()
        running = true
        super.start()
    }

    override fun stop() {
        if (running) stoppedAt = SystemClock.elapsedRealtime()
        running = false
        super.stop()
    }

    /** Stops by itself after the given seconds of talk, then calls onEnd. */
    fun stop(seconds: Int, onEnd: () -> Unit) {
        limitSeconds = seconds
        onLimit = onEnd
    }
}
