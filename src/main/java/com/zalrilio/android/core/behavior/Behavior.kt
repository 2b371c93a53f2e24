/*
 * Base lifecycle-aware helper bound to a BaseActivity. On construction it observes the activity's
 * lifecycle and adds itself to the activity's pendingErrors. It caches the root view on create and
 * drops both references on destroy.
 */
package com.zalrilio.android.core.behavior

import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalrilio.android.core.ui.activities.BaseActivity
import java.lang.ref.WeakReference

open class Behavior(
    activityContext: Context,
) : DefaultLifecycleObserver {

    /**
     * Held weakly so the helper does not keep a finished activity in memory; it becomes null after
     * onDestroy.
     */
    private var activityRef: WeakReference<BaseActivity>? = null
    private var view: View? = null
    val activity: BaseActivity?
        get() {
            return activityRef?.get()
        }

    init {
        // Throws ClassCastException if the context is not a BaseActivity, such as an application
        // context.
        activityRef = WeakReference(activityContext as BaseActivity)
        activity?.lifecycle?.addObserver(this)
        activity?.pendingErrors?.add(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The activity is alive during onCreate, so the weak reference still resolves here.
        view = activity?.getRootView()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activityRef?.clear()
        activityRef = null
        view = null
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
}
