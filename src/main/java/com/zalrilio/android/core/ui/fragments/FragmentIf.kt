package com.zalrilio.android.core.ui.fragments

import android.app.Activity
import android.net.Uri
import android.view.View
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
