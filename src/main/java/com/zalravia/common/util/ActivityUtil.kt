/*
 * Keeps a process-wide stack of live activities that callers push and pop themselves, and uses it
 * to count, look up and finish them and to shut the app down. The newest entry counts as the
 * current activity. Finishing goes through finishActivity, which removes the entry before calling
 * finish, so the stack and the open screens stay in step. exitApp finishes everything first and
 * then ends the process.
 */
package com.zalravia.common.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import java.util.Stack

object ActivityUtil {

    private const val TAG = "ActivityUtil"
    /**
     * The init block fills this before any member runs, and the !! dereferences below rely on it
     * staying non-null.
     */
    private var mActivityStack: Stack<Activity>? = null

    init {
        mActivityStack = Stack()
    }

    fun addActivity(activity: Activity) {
        mActivityStack!!.add(activity)

    }

    fun getActivityCount(): Int {
        return mActivityStack?.size ?: 0
    }

    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            if (mActivityStack!!.contains(activity)) {
                mActivityStack!!.remove(activity)
            }

        }
    }

    /**
     * Gives the most recently pushed entry, the top of the stack, or null when the stack is empty.
     */
    fun getCurrentActivity(): Activity? = currentActivity
    @get:JvmName("currentActivityValue")
    val currentActivity: Activity?
        get() {
            if (mActivityStack == null || mActivityStack!!.isEmpty()) {
                return null
            }
            return mActivityStack!!.lastElement()
        }


    fun getActivity(cls: Class<*>): Activity? {
        val stack = mActivityStack ?: return null
        for (activity in stack) {
            if (activity.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    /**
     * The walk runs from top to bottom without breaking, so each later match overwrites the
     * earlier one. With matches at indices 0 and 2, index 0, the oldest, is returned.
     */
    fun getActivity(clsName: String): Activity? {
        var activity: Activity? = null
        if (mActivityStack == null) return activity
        if (mActivityStack!!.size > 0) {
            for (i in mActivityStack!!.size - 1 downTo 0) {
                val name = mActivityStack!![i].localClassName
                if (name.equals(clsName, ignoreCase = true)) {
                    activity = mActivityStack!![i]
                }
            }
        }
        return activity
    }

    fun finishCurrentActivity() {
        finishActivity(currentActivity)
    }

    fun finishActivity(activity: Activity?) {
        if (mActivityStack == null) return
        // An activity that is not in the stack is left alone and is not finished.
        if (activity != null) {
            if (mActivityStack!!.contains(activity)) {
                mActivityStack!!.remove(activity)
                activity.finish()
            }
        }

    }

    /**
     * This finds the oldest match. finishActivity removes it from the stack, and the break leaves
     * the loop before the iterator moves on over the changed stack.
     */
    fun finishActivity(clazz: Class<*>) {
        for (activity in mActivityStack!!) {
            if (activity.javaClass == clazz) {
                finishActivity(activity)
                break
            }
        }
    }

    fun finishAllActivity() {
        val stack = mActivityStack ?: return
        // Walking from the top down means each removal only shifts entries that have already been
        // visited.
        for (i in stack.size - 1 downTo 0) {
            if (i < stack.size && i >= 0) {
                if (stack[i] != null) {
                    finishActivity(stack[i])
                }
            }
        }
        stack.clear()
    }

    fun finishAllActivityExcept(clazz: Class<*>) {
        val stack = mActivityStack!!
        // Every activity whose class differs is finished, and every instance of clazz stays.
        for (i in stack.size - 1 downTo 0) {
            if (stack[i] != null) {
                if (stack[i].javaClass != clazz) {
                    finishActivity(stack[i])
                }
            }
        }

    }

    fun isForeground(context: Context?, className: String): Boolean {
        if (context == null || TextUtils.isEmpty(className)) return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the single top task is read. Its top activity "com.app.ui.MainActivity" gives the
        // caption "MainActivity", which matches a className of "MainActivity" or
        // "ui.MainActivity".
        val list = am.getRunningTasks(1)
        if (list != null && list.size > 0) {
            val cpn = list[0].topActivity
            // simple name of the top activity, i.e. the part after the last '.'
            val caption = cpn?.className?.split(".")?.last()
            LogUtil.d("isForeground:$caption")
            if (caption != null && className.contains(caption, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun exitApp(status: Int? = 0) {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // A non-zero status also kills the process by its pid, while zero reaches only
            // System.exit.
            if (status == null || status != 0) {
                android.os.Process.killProcess(android.os.Process.myPid())
            }
            System.exit(status!!)
        }
    }

}
