package com.common.frame.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Keeps the stack of live activities and the app's foreground state. init registers it for the
 * application's activity lifecycle callbacks.
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()
    private var current: WeakReference<Activity>? = null
    private var startedCount = 0
    private var application: Application? = null
    private var hasBeenInBackground = false
    private val observers = linkedMapOf<LifecycleOwner, (ActivityStateType) -> Unit>()

    fun init(application: Application) {
        if (this.application === application) return
        this.application = application
        activities.clear()
        startedCount = 0
        hasBeenInBackground = false
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The activity last resumed (or created), while it is alive.
     */
    fun getCurrentActivity(): Activity? =
        current?.get()?.takeUnless { it.isFinishing || it.isDestroyed } ?: activities.lastOrNull()

    /**
     * Calls observer with each app state change until owner is destroyed or removeObserver runs.
     */
    fun observe(owner: LifecycleOwner, observer: (ActivityStateType) -> Unit) {
        observers[owner] = observer
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers.remove(owner)
        })
    }

    fun removeObserver(owner: LifecycleOwner) {
        observers.remove(owner)
    }

    /**
     * Finishes every live activity whose class simple name is name.
     */
    fun finishActivity(name: String) {
        activities.filter { it.javaClass.simpleName == name }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
    }

    private fun notifyState(state: ActivityStateType) {
        observers.values.toList().forEach { it(state) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0 && hasBeenInBackground) {
            hasBeenInBackground = false
            notifyState(ActivityStateType.FOREGROUND)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount <= 0) {
            startedCount = 0
            // A configuration change stops and restarts the same activity; that is no trip to
            // the background.
            if (!activity.isChangingConfigurations) {
                hasBeenInBackground = true
                notifyState(ActivityStateType.BACKGROUND)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        if (current?.get() === activity) current = null
    }

}
