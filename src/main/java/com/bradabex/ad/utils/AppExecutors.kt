/*
 * Shares three process-wide executors: a single disk thread, a three-thread network pool, and one
 * that posts tasks to the Android main thread.
 */
package com.bradabex.ad.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {

    private val diskIO: Executor = Executors.newSingleThreadExecutor()

    private val networkIO: Executor = Executors.newFixedThreadPool(3)

    private val mainThread: Executor = MainThreadExecutor()

    fun diskIO(): Executor {
        return diskIO
    }

    fun networkIO(): Executor {
        return networkIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    private class MainThreadExecutor : Executor {

        private val mainThreadHandler: Handler = Handler(Looper.getMainLooper())

        /**
         * Queues the task on the main looper, so it runs later even when called from the main
         * thread.
         */
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }

    }

}
