package com.zalrilio.android.core.ui.fragments

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.activities.ActivityIf
import com.zalrilio.android.core.ui.activities.LoadingAnimColor
import com.zalrilio.android.core.util.permissions.AbstractPermission
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects fragmentHelper during attach, so it is set before onCreate uses it.
 */
@AndroidEntryPoint
open class BaseDialogFragment : Hilt_BaseDialogFragment(), FragmentIf {

    @Inject
    lateinit var fragmentHelper: FragmentHelper

    private var requiredPermissionAction: () -> Unit = { }

    /**
     * Null when detached, or when the host activity doesn't implement ActivityIf.
     */
    override val hostActivity: ActivityIf?
        get() = activity as? ActivityIf

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after recreation, so the screen open is tracked again then.
        fragmentHelper.trackScreenOpen()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        fragmentHelper.handlePermissionResult(requiredPermissionAction, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from the background.
        fragmentHelper.onReady()
    }

    override fun performPermissionAction(
        func: () -> Unit,
        permission: AbstractPermission,
        onShouldShowRationale: (() -> Unit)?,
        onPermanentlyDenied: (() -> Unit)?
    ) {
        // A later call replaces the stored action.
        requiredPermissionAction = func
        fragmentHelper.checkAndRequestPermission(requiredPermissionAction, permission, onShouldShowRationale, onPermanentlyDenied)
    }

    override fun onPermissionDenied() {
        super<FragmentIf>.onPermissionDenied()
    }

    override fun showErrors(
        errors: List<ServerError>?,
        callback: BaseTransientBottomBar.BaseCallback<*>?
    ) {
        fragmentHelper.showErrorsSheet(errors, false, callback)
    }

    override fun clearErrors() {
    }

    override fun goToMainActivity(map: HashMap<*, *>?, selectTab: Boolean) {
        super<FragmentIf>.goToMainActivity(map, selectTab)
    }

    override fun getScreenName(): String? {
        return super<FragmentIf>.getScreenName()
    }

    override fun getLoadingAnimColor(): LoadingAnimColor {
        return super<FragmentIf>.getLoadingAnimColor()
    }

}
