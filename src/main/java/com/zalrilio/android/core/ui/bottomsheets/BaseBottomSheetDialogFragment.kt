/*
 * Provides a bottom-sheet dialog fragment that hands its lifecycle, permission and error work to
 * an injected FragmentHelper. onCreate reports the screen as opened, onResume tells the helper the
 * sheet is ready, and onActivityCreated applies a window animation style unless a subclass turns
 * it off. performPermissionAction stores the action before asking the helper to check the
 * permission, so onRequestPermissionsResult can give that same action back to the helper along
 * with the grant results.
 */
package com.zalrilio.android.core.ui.bottomsheets

import android.os.Bundle
import com.zalrilio.android.core.R
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.activities.ActivityIf
import com.zalrilio.android.core.ui.fragments.FragmentHelper
import com.zalrilio.android.core.ui.fragments.FragmentIf
import com.zalrilio.android.core.util.permissions.AbstractPermission
import com.google.android.material.snackbar.BaseTransientBottomBar
import javax.inject.Inject

open class BaseBottomSheetDialogFragment : Hilt_BaseBottomSheetDialogFragment(),
    FragmentIf {

    open fun shouldAnimateWindow(): Boolean = true

    @Inject
    lateinit var fragmentHelper: FragmentHelper

    /**
     * Throws if the fragment is detached or its activity does not implement ActivityIf.
     */
    override val hostActivity: ActivityIf
        get() = activity as ActivityIf

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Safe calls skip the style when the dialog or its window is missing.
        if (shouldAnimateWindow()) {
            dialog?.window?.attributes?.windowAnimations = R.style.j
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs each time a fragment instance is created, including recreation after a
        // configuration change.
        fragmentHelper.trackScreenOpen()
    }

    override fun onPermissionDenied() {
    }

    /**
     * Defaults to a no-op, so a result that arrives before any request runs nothing. Only one
     * action is kept, so a second request before the first result replaces it.
     */
    private var requiredPermissionAction: () -> Unit = {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        fragmentHelper.handlePermissionResult(requiredPermissionAction, grantResults)
    }

    override fun onResume() {
        super.onResume()
        fragmentHelper.onReady()
    }

    override fun performPermissionAction(
        func: () -> Unit,
        permission: AbstractPermission,
        onShouldShowRationale: (() -> Unit)?,
        onPermanentlyDenied: (() -> Unit)?
    ) {
        // Stored before the request so the later result callback runs this same action.
        requiredPermissionAction = func
        fragmentHelper.checkAndRequestPermission(
            requiredPermissionAction,
            permission,
            onShouldShowRationale,
            onPermanentlyDenied
        )
    }

    /**
     * Always flags the errors as coming from a bottom sheet.
     */
    override fun showErrors(errors: List<ServerError>?, callback: BaseTransientBottomBar.BaseCallback<*>?) {
        fragmentHelper.showErrorsSheet(
            errors = errors,
            isABottomSheet = true,
            callback = callback
        )
    }

    override fun clearErrors() {
    }

    open fun dismissSheet() = fragmentHelper.dismissSheetIfShowing()

    open fun onSheetHidden() = fragmentHelper.showSheet()
}
