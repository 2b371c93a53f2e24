/*
 * Walks through a request's permissions one at a time, reporting success once every one is
 * granted, or a failure for the first one refused. requestNextPermission picks the first pending
 * permission, and requestCurrentPermission skips it if already granted, shows a rationale
 * snackbar, or launches the system prompt. The launcher callback removes granted entries and loops
 * back, while a refusal ends the flow through the settings screen or onAnyDenied. The finished
 * flag stops further steps until a caller asks again.
 */
package com.zalrilio.android.security.permission.delegate

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.security.permission.PermissionRequestType
import com.zalrilio.android.security.permission.model.PermissionModel
import com.zalrilio.android.security.permission.model.PermissionRequestModel
import com.zalrilio.android.security.permission.settings.PermissionSettingsActivity
import com.zalrilio.android.security.session.util.launchWithSessionPaused
import com.zalrilio.android.security.session.util.registerActivitySessionResult
import com.zalrilio.android.security.session.util.registerFragmentSessionResult
import com.google.android.material.snackbar.Snackbar

/**
 * activityContext must be an AppCompatActivity and lifecycleOwner a BaseActivity or BaseFragment,
 * or the casts below throw ClassCastException; both launchers are registered while the constructor
 * runs.
 */
class PermissionRequester(
    private val request: PermissionRequestModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onAllGranted: () -> Unit,
    private val onAnyDenied: (String) -> Unit,
    private val activityContext: Context
) {
    /**
     * Held by each requester separately. Reading it before the
     * first request throws UninitializedPropertyAccessException.
     */
    // Permission currently being requested
    private lateinit var requestedPermission: PermissionModel

    /**
     * create takes no activityContext, so whatever implements this factory supplies that
     * constructor argument.
     */
    interface Factory {
        fun create(
            request: PermissionRequestModel,
            lifecycleOwner: LifecycleOwner,
            onAllGranted: () -> Unit,
            onAnyDenied: (String) -> Unit
        ): PermissionRequester
    }

    /**
     * Set once onAllGranted, onAnyDenied or the settings screen ends the flow; while set,
     * requestNextPermission(false) does nothing.
     */
    private var finished = false
    private var askAgain = false
    private var rationaleSnackbar: Snackbar? = null
    /**
     * Granted entries are removed from this copy, so an empty list means everything was granted.
     */
    private val pendingPermissions = request.permissions.toMutableList()

    private val activity: AppCompatActivity
        get() = activityContext as AppCompatActivity

    private fun finishGranted() {
        finished = true
        onAllGranted()
    }

    private fun advanceToNextPermission() {
        // remove drops the first entry equal to the current permission, and the loop keeps the
        // askAgain value the caller gave.
        pendingPermissions.remove(requestedPermission)
        requestNextPermission(askAgain)
    }

    private fun onPermissionDenied() {
        if (shouldOpenSettings()) openSettings() else notifyDenied()
    }

    private fun notifyDenied() {
        finished = true
        onAnyDenied(requestedPermission.value)
    }

    private fun onRationaleConfirmed() {
        permissionLauncher.launchWithSessionPaused(requestedPermission.value)
        rationaleSnackbar?.dismiss()
    }

    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) finishGranted() else notifyDenied()
    }

    private fun requestCurrentPermission() {
        if (ContextCompat.checkSelfPermission(activity, requestedPermission.value)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Example: with permissions A and B where A is already granted, A is removed here and
            // B is checked next with no prompt; granting B empties the list and onAllGranted runs
            // once.
            advanceToNextPermission()
        } else when {
            shouldShowRationale() -> showRationaleSnackbar()
            else -> permissionLauncher.launchWithSessionPaused(requestedPermission.value)
        }
    }

    private val permissionLauncher = createLauncher(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            advanceToNextPermission()
        } else {
            // A refusal the system still lets the app explain goes back to the rationale snackbar
            // instead of ending the flow.
            if (shouldShowRationale()) {
                showRationaleSnackbar()
            } else {
                onPermissionDenied()
            }
        }
    }

    private fun <I, O> createLauncher(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        return if (lifecycleOwner is BaseActivity) {
            lifecycleOwner.registerActivitySessionResult(contract, callback)
        } else {
            (lifecycleOwner as BaseFragment).registerFragmentSessionResult(contract, callback)
        }
    }

    private val settingsLauncher = createLauncher(ActivityResultContracts.StartActivityForResult()) { result ->
        onSettingsResult(result)
    }

    private fun shouldOpenSettings(): Boolean {
        // Example: a MandatoryPermission request opens settings on refusal even when askAgain is
        // false; other types do so only when askAgain is true, and a null settings always leads to
        // onAnyDenied.
        return (askAgain || request.type is PermissionRequestType.MandatoryPermission) && request.settings != null
    }

    private fun shouldShowRationale() =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, requestedPermission.value)

    private fun showRationaleSnackbar() {
        val activity = activity
        // Dismissing the previous snackbar keeps one rationale on screen; a null reason becomes an
        // empty message.
        rationaleSnackbar?.dismiss()
        rationaleSnackbar = activity.createRationaleSnackbar(
            activity.window.decorView,
            requestedPermission.icon,
            activity.getString(requestedPermission.title),
            requestedPermission.reason?.let(activity::getString).orEmpty(),
            activity.getString(requestedPermission.settingsLabel)
        ) { onRationaleConfirmed() }
    }

    private fun openSettings() {
        // finished is set before launching, so nothing else runs until onSettingsResult reports
        // the outcome.
        finished = true
        settingsLauncher.launchWithSessionPaused(
            PermissionSettingsActivity.createIntent(activity, request)
        )
    }

    fun requestNextPermission(shouldAskAgain: Boolean = false) {
        // Passing true clears finished, so a flow that already ended restarts from the permissions
        // still pending.
        this.askAgain = shouldAskAgain
        if (shouldAskAgain) {
            finished = false
        }
        if (finished) return

        pendingPermissions.firstOrNull()?.let {
            requestedPermission = it
            requestCurrentPermission()
        } ?: finishGranted()
    }
}
