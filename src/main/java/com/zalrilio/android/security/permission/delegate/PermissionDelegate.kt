/*
 * Builds PermissionRequester instances lazily for activities and fragments, through a factory
 * taken from the activity's Hilt entry point. Each delegate is a Lazy forced when its owner
 * reaches CREATED, so the requester and the launchers it builds in its constructor exist before
 * first use. A WeakReference to each requester is cleared when the owner is destroyed.
 */
package com.zalrilio.android.security.permission.delegate

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.util.extensions.requireBaseActivity
import com.zalrilio.android.security.permission.model.PermissionRequestModel
import dagger.hilt.android.EntryPointAccessors
import java.lang.ref.WeakReference

/**
 * Creates a permission requester with the factory from the activity's Hilt component,
 * releasing the reference when the lifecycle is destroyed
 */
private fun Context.createPermissionRequester(
    lifecycleOwner: LifecycleOwner,
    request: PermissionRequestModel,
    onAllGranted: () -> Unit,
    onAnyDenied: (String) -> Unit,
): PermissionRequester {
    val factory = EntryPointAccessors.fromActivity(
        requireBaseActivity(),
        PermissionDelegateEntryPoint::class.java
    ).getRequesterFactory()

    // The requester is wrapped in a WeakReference that an observer clears on destroy, and the
    // referent itself is returned.
    return factory.create(request, lifecycleOwner, onAllGranted, onAnyDenied).let(::WeakReference).also {
        lifecycleOwner.lifecycle.clearOnDestroy(it)
    }.get()!!
}

private fun LifecycleOwner.lazyTiedToLifecycle(initializer: () -> PermissionRequester): Lazy<PermissionRequester> {
    return lazy(initializer).also {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // An observer added after the owner is already past CREATED still gets onCreate when
            // registered, so the value is forced either way.
            override fun onCreate(owner: LifecycleOwner) {
                it.value
            }
        })
    }
}

/**
 * Creates a permission requester tied to the activity lifecycle
 */
fun BaseActivity.permissionDelegate(
    request: PermissionRequestModel,
    onGranted: () -> Unit,
    onDenied: (String) -> Unit
) = lazyTiedToLifecycle {
        createPermissionRequester(
            this,
            request,
            onGranted,
            onDenied
        )
    }

/**
 * Creates a permission requester tied to the fragment lifecycle
 */
fun BaseFragment.permissionDelegate(
    request: PermissionRequestModel,
    onGranted: () -> Unit = {},
    onDenied: (String) -> Unit = {},
) = lazyTiedToLifecycle {
        // Unlike the activity variant, both callbacks default to doing nothing, and the fragment
        // itself is the lifecycle owner passed on.
        requireContext().createPermissionRequester(
            this,
            request,
            onGranted,
            onDenied
        )
    }

private fun Lifecycle.clearOnDestroy(ref: WeakReference<*>) = addObserver(object : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        ref.clear()
    }

})
