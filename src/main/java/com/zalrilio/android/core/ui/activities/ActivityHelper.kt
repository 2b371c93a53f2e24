package com.zalrilio.android.core.ui.activities

import android.app.Dialog
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.DialogType
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.util.HashMap

interface ActivityHelper {
    fun navigateTo(params: HashMap<String,Any>?, clearBackStack : Boolean)
    fun showDialog(dialog: Dialog?, requestCode: Long?)
    fun initialize()
    fun dismissDialog()
    fun hideKeyboard()
    fun showErrors(errors: List<*>?, isABottomSheet: Boolean, callback: BaseTransientBottomBar.BaseCallback<DefaultZalriLioFullScreenMessageView>?)
    fun showStringErrors(errors: List<*>?, showErrorMessage :(String) -> Unit)
    /**
     * Only titleId and dialogType are required; the other resource ids default to null.
     */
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
     * The return type is untyped, and BaseActivity.fetchSession ignores the value.
     */
    fun fetchSessionState(): Any?
    fun showZalriLioDialog(titleId: Int, subtitleId: Int, btnTitleId: Int, secondaryBtnTitle: Int?, iconId: Int?, requestCode: Long?, dialogType: DialogType)
    fun clearBackStack()
}
