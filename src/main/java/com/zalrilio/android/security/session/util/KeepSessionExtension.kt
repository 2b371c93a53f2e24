package com.zalrilio.android.security.session.util

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.fragments.BaseFragment

/**
 * Wraps an [ActivityResultCallback] so that the [SessionManager] lock is set again
 * before the original callback is invoked.
 */
private fun <O> sessionResultWrapper(
    callback: ActivityResultCallback<O>
): ActivityResultCallback<O> = ActivityResultCallback { result ->
    SessionManager.locked = true
    // The lock is restored before the callback runs, so code in the callback already sees a locked
    // session.
    callback.onActivityResult(result)
}

// Releases the session lock before launching, the wrapped result callback sets it again.
inline fun <I> ActivityResultLauncher<I>.launchWithSessionPaused(input: I) {
    // Unlocks before launching; only launchers registered through the helpers below lock again
    // when the result arrives.
    SessionManager.locked = false
    launch(input)
}

fun <I, O> BaseActivity.registerActivitySessionResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    // Like any registerForActivityResult call, this must run before the activity reaches STARTED.
    return registerForActivityResult(contract, sessionResultWrapper(callback))
}

fun <I, O> BaseFragment.registerFragmentSessionResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    return registerForActivityResult(contract, sessionResultWrapper(callback))
}
