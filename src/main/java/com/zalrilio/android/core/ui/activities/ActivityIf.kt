/*
 * Screen-level contract that BaseActivity implements. It covers navigation, dialog and keyboard
 * handling, error display in several input shapes, the loading modal, and finishing with a result.
 * A default loading colour and default arguments let callers omit the common options.
 */
package com.zalrilio.android.core.ui.activities

import androidx.fragment.app.FragmentManager
import com.zalrilio.android.core.models.ServerError
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.util.HashMap

interface ActivityIf {
    val screenName: String?

    val loadingAnimColor: LoadingAnimColor
        get() = LoadingAnimColor.ZALRILIO

    fun navigateToActivity(toClass: Class<*>)
    fun goToMainActivity(params: HashMap<*, *>? = null, clearBackStack : Boolean = false)
    fun dismissDialog()
    fun hideKeyboard()
    /**
     * The list is untyped here. BaseActivity casts it to List<ServerError>? before handing it to
     * its error manager.
     */
    fun showErrors(
        errors: List<*>?,
        isABottomSheet: Boolean = false,
        callback: BaseTransientBottomBar.BaseCallback<*>? = null
    )

    fun showStringErrors(errors: List<String>, isABottomSheet: Boolean = false)

    fun showErrorsWithCallback(
        errors: List<ServerError>?,
        showErrorMessage: (message: String) -> Unit,
    )
    fun showLoadingModal(fragmentManager: FragmentManager, loadingColor: LoadingAnimColor)
    fun hideLoadingModal(fragmentManager: FragmentManager)
    fun showBottomSheetErrors(errors: List<String>, isABottomSheet: Boolean, callback: BaseTransientBottomBar.BaseCallback<*>?)
    fun finishWithResult()
}
