// Stand-in for Firebase Performance: each stopped trace writes its time and metrics to the log.
package com.google.firebase.perf

import android.os.SystemClock
import android.util.Log

class FirebasePerformance private constructor() {
    fun newTrace(name: String) = Trace(name)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance() = instance
    }
}

class Trace(private val name: String) {
    private var startedAt = 0L
    private val metrics = mutableMapOf<String, Long>()

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    /**
     * Unstarted, this logs the time since boot; Firebase's Trace logs an error and records
     * nothing.
     */
    fun stop() {
        Log.i("FirebasePerformance", "$name ${SystemClock.elapsedRealtime() - startedAt}ms $metrics")
    }
}
