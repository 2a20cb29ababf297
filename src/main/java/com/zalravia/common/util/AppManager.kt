package com.zalravia.common.util

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities: each base activity adds itself in onCreate and removes itself
 * in onDestroy, so the top is the current page.
 */
object AppManager {

    private val activityStack = Stack<Activity>()

    @Synchronized
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    @Synchronized
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /** The most recently added activity that is still open, or null. */
    @Synchronized
    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    /** Finishes every activity in the stack and empties it. */
    @Synchronized
    fun finishAllActivity() {
        for (activity in ArrayList(activityStack)) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }
}
