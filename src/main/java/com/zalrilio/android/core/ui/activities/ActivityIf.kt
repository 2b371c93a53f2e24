package com.zalrilio.android.core.ui.activities

import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.util.HashMap

interface ActivityIf {
    /**
     * A non-null screenName makes BaseActivity track a ScreenOpen event in onCreate.
     */
    val screenName: String?

    val loadingAnimColor: LoadingAnimColor
        get() = LoadingAnimColor.ZALRILIO

    fun navigateToActivity(toClass: Class<*>)
    /**
     * By default there are no params and the back stack is kept.
     */
    fun goToMainActivity(params: HashMap<String,Any>? = null, clearBackStack : Boolean = false)
    fun dismissDialog()
    fun hideKeyboard()
    fun showErrors(
        errors: List<*>?,
        isABottomSheet: Boolean = false,
        callback: BaseTransientBottomBar.BaseCallback<DefaultZalriLioFullScreenMessageView>? = null
    )

    fun showStringErrors(errors: List<*>, isABottomSheet: Boolean = false)

    fun showErrorsWithCallback(
        errors: List<*>?,
        showErrorMessage: (message: String) -> Unit,
    )
    /**
     * BaseActivity ignores this call while finishing or destroyed, or after state is saved, and
     * keeps at most one modal.
     */
    fun showLoadingModal(fragmentManager: FragmentManager, loadingColor: LoadingAnimColor)
    fun hideLoadingModal(fragmentManager: FragmentManager)
    fun showBottomSheetErrors(errors: List<*>, isABottomSheet: Boolean, callback: BaseTransientBottomBar.BaseCallback<DefaultZalriLioFullScreenMessageView>?)
    fun finishWithResult()
}
