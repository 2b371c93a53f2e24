package com.zalrilio.android.core.ui.fragments

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.activities.ActivityIf
import com.zalrilio.android.core.ui.activities.LoadingAnimColor
import com.zalrilio.android.core.util.extensions.hideKeyboard
import com.zalrilio.android.core.util.permissions.AbstractPermission
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.util.HashMap

/* Abstracts Fragment-Activity interactions (add with FragmentHelper delegation to host activity)*/
interface FragmentIf {

    // Our own Activity Interface
    val hostActivity: ActivityIf?

    // Errors
    fun clearErrors()

    fun showErrors(errors: List<ServerError>?, callback: BaseTransientBottomBar.BaseCallback<*>? = null)

    // Navigation
    fun goToMainActivity(params: HashMap<*, *>? = null, clearBackStack: Boolean = false) {
        // Does nothing when no host activity is attached.
        hostActivity?.goToMainActivity(params, clearBackStack)
    }

    /**
     * Leaves for the main screen after a failed load. The errors are shown as a toast, which
     * stays visible while the current screen finishes.
     */
    fun goToMainActivity(errors: List<ServerError>?) {
        val context = (hostActivity as? Context)?.applicationContext
        hostActivity?.showErrorsWithCallback(errors) { message ->
            context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
        }
        goToMainActivity(null, false)
    }

    // Analytics
    fun getScreenName(): String? = null

    fun onDeepLink(data: Uri) {}

    // Permissions
    fun performPermissionAction(
        func: () -> Unit = {},
        permission: AbstractPermission,
        onShouldShowRationale: (() -> Unit)? = null,
        onPermanentlyDenied: (() -> Unit)? = null
    )

    /**
     * FragmentHelper calls this when any permission in a request is not granted.
     */
    fun onPermissionDenied() {}

    // Theme
    fun getLoadingAnimColor() = LoadingAnimColor.ZALRILIO

    // Keybord
    fun hideKeyboard() = (hostActivity as Activity).hideKeyboard()
}
