/*
 * Carries the shared Fragment work for fragments that implement FragmentIf: showing and hiding a
 * loading modal, showing server errors, checking and requesting runtime permissions, tracking
 * screen opens and launching activities for a result. Most calls go to the hosting ActivityIf
 * through host.hostActivity and do nothing when that is null. The sheetShowing flag is the only
 * state shared across calls: showSheet sets it and the dismiss methods clear it, so a second
 * showSheet is skipped until a dismiss. The helper must be built while the fragment is
 * initializing, because it registers an activity-result launcher at construction.
 */
package com.zalrilio.android.core.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.createColoredSnackbar
import com.zalrilio.android.core.util.permissions.AbstractPermission
import com.google.android.material.snackbar.BaseTransientBottomBar

/*
    Delegates calls to an ActivityIf
 */
class FragmentHelper(
    private val fragment: Fragment,
    private val coreAnalyticsSender: CoreAnalyticsSender
) {

    /**
     * The cast runs on every access, so a fragment that does not implement FragmentIf throws
     * ClassCastException on its first use of host.
     */
    private val host get() = fragment as FragmentIf

    open fun onReady() {}

    fun showErrorsWithMessage(
        errors: List<ServerError>?,
        showErrorMessage: (String) -> Unit
    ) {
        host.hostActivity?.showErrorsWithCallback(errors, showErrorMessage)
    }

    /**
     * The flag is true between a showSheet and a dismiss; it keeps the modal from being shown
     * twice and lets dismissSheetIfShowing skip the hide call.
     */
    private var sheetShowing = false

    fun closeSheet() {
        host.hostActivity?.finishWithResult()
    }

    fun showSheet() {
        // isAdded is checked because childFragmentManager is only usable while the fragment is
        // attached.
        if (!sheetShowing && fragment.isAdded) {
            host.hostActivity?.showLoadingModal(fragment.childFragmentManager, host.getLoadingAnimColor())
            sheetShowing = true
        }
    }

    fun dismissLoading() {
        host.hostActivity?.hideKeyboard()
    }

    fun showErrorsSheet(
        errors: List<ServerError>?,
        isABottomSheet: Boolean,
        callback: BaseTransientBottomBar.BaseCallback<*>?
    ) {
        // The loading modal is closed first so the errors do not appear under it; the host's
        // errors are cleared once they have been handed to the activity.
        dismissSheetIfShowing()
        host.hostActivity?.showErrors(
            errors = errors,
            isABottomSheet = isABottomSheet,
            callback = callback
        )
        host.clearErrors()
    }

    fun showItems(list: List<String>, isABottomSheet: Boolean) {
        dismissSheetIfShowing()
        host.hostActivity?.showStringErrors(list, isABottomSheet)
    }

    /**
     * Unlike dismissSheetIfShowing, this asks the activity to hide the modal even when the flag
     * says none is showing.
     */
    fun dismissSheet() {
        if (fragment.isAdded) {
            host.hostActivity?.hideLoadingModal(fragment.childFragmentManager)
            sheetShowing = false
        }
    }

    fun dismissSheetIfShowing() {
        if (sheetShowing && fragment.isAdded) {
            host.hostActivity?.hideLoadingModal(fragment.childFragmentManager)
            sheetShowing = false
        }
    }

    fun trackScreenOpen() {
        host.getScreenName()?.let { screenName ->
            coreAnalyticsSender.track(CoreEvent.ScreenOpen(screenName))
        }
    }

    /**
     * Returns true only if every permission in the group is granted, and returns false as soon as
     * one is denied. A null context skips the loop and also yields true.
     */
    fun hasPermissions(context: Context?, abstractPermission: AbstractPermission): Boolean {
        context?.let {
            for (permission in abstractPermission.getPermissions()) {
                if (ContextCompat.checkSelfPermission(it, permission) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    fun checkAndRequestPermission(
        requiredPermissionAction: () -> Unit,
        permission: AbstractPermission,
        onShouldShowRationale: (() -> Unit)? = null,
        onPermanentlyDenied: (() -> Unit)? = null
    ) {
        // If the permission is granted, the action runs now. Otherwise, when a rationale is due,
        // the caller's callback is used, or by default a snackbar whose action re-requests the
        // permissions while the fragment is still added; with no view, nothing is shown.
        if (hasPermissions(fragment.context, permission)) {
            requiredPermissionAction.invoke()
        } else {
            if (shouldShowRationale(permission)) {
                onShouldShowRationale?.invoke() ?: run {
                    fragment.view?.let { view ->
                        val snackMessageDescription = fragment.activity?.getString(
                            permission.descriptionResId
                        ).orEmpty()

                        fragment.createColoredSnackbar(view, snackMessageDescription)
                            .setAction(R.string.permission_snackbar_action) {
                                if (fragment.isAdded) {
                                    requestPermissions(permission)
                                }
                            }
                            .show()
                    }
                }
            } else {
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after a "don't ask again" denial, so this branch runs in both cases: the
                // callback fires and the request is still made.
                onPermanentlyDenied?.invoke()
                requestPermissions(permission)
            }
        }
    }

    fun shouldShowRationale(permission: AbstractPermission): Boolean {
        // Returns true as soon as any permission in the group needs a rationale.
        permission.getPermissions().forEach {
            if (fragment.shouldShowRequestPermissionRationale(it)) {
                return true
            }
        }
        return false
    }

    fun requestPermissions(permission: AbstractPermission) {
        // The request code is fixed, so every request made through this helper shares it.
        val arrayOfPermissions = permission.getPermissions().toTypedArray()
        fragment.requestPermissions(
            arrayOfPermissions,
            721
        )
    }

    fun handlePermissionResult(
        requiredPermissionAction: () -> Unit,
        grantResults: IntArray
    ) {
        // Any single denial is reported to the host through onPermissionDenied; an empty array has
        // no denied entry, so the action runs.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            host.onPermissionDenied()
        } else {
            requiredPermissionAction.invoke()
        }
    }

    fun findFragmentByTag(fragmentTag: String): Fragment? =
        fragment.childFragmentManager.findFragmentByTag(fragmentTag)

    fun removeFragment(fragmentTag: String) {
        // Nothing happens when no child fragment has that tag; commit is asynchronous, so the
        // fragment can still be found until the transaction runs.
        findFragmentByTag(fragmentTag)?.apply {
            fragment.childFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    /**
     * The launcher is registered when the helper is constructed, since the Activity Result API
     * rejects registration once the fragment is past its creation.
     */
    private val intentLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK is acted on: the host activity passes RESULT_OK on and finishes,
                // while any other result leaves the screen open.
                result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
            }
        }

    fun launchIntent(intent: Intent) {
        intentLauncher.launch(intent)
    }

    fun finishSession() {
        host.hostActivity?.dismissDialog()
    }

    companion object
}
