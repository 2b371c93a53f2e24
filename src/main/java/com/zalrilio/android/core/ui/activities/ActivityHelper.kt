/*
 * Contract for the per-activity helper that BaseActivity forwards its UI work to: navigation,
 * dialogs, keyboard, error display, session fetch, PIN and logout. BaseActivity calls initialize
 * from onCreate before using the other members.
 */
package com.zalrilio.android.core.ui.activities

import android.app.Dialog
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.DialogType
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.util.HashMap
import kotlinx.coroutines.Job

interface ActivityHelper {
    fun navigateTo(params: HashMap<*, *>?, clearBackStack : Boolean)
    fun showDialog(dialog: Dialog?, requestCode: Long?)
    fun initialize()
    fun dismissDialog()
    fun hideKeyboard()
    /**
     * BaseActivity passes its isABottomSheet flag into isError. The other overload sends each
     * message to a lambda instead of a snackbar callback.
     */
    fun showErrors(errors: List<ServerError>?, isError: Boolean, callback: BaseTransientBottomBar.BaseCallback<*>?)
    fun showErrors(errors: List<ServerError>?, showErrorMessage :(String) -> Unit)
    fun getZalrilioDialog(
        titleId: Int,
        subtitleId: Int? = null,
        btnTitleId: Int? = null,
        secondaryBtnTitle: Int? = null,
        iconId: Int? = null,
        requestCode: Long? = null,
        dialogType: DialogType
    ): ZalrilioDialog
    /**
     * The Any? result is discarded by BaseActivity.fetchSession.
     */
    fun fetchSessionState(): Any?
    fun showZalriLioDialog(titleId: Int, subtitleId: Int, btnTitleId: Int, secondaryBtnTitle: Int?, iconId: Int?, requestCode: Long?, dialogType: DialogType)
    fun clearBackStack()
    /**
     * Returns the coroutine Job, so callers can cancel or join the PIN flow.
     */
    fun showPIN(): Job
    fun unpairAndLogout()
    fun showEmailSupportDialog()
}
