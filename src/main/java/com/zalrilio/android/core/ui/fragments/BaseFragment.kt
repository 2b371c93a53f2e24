package com.zalrilio.android.core.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.extension.setupForAccessibility
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.activities.ActivityIf
import com.zalrilio.android.core.ui.activities.LoadingAnimColor
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.util.permissions.AbstractPermission
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects fragmentHelper during attach, before onCreate uses it.
 */
@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment(), FragmentIf {

    @Inject
    lateinit var fragmentHelper: FragmentHelper

    protected var snackbar: Snackbar? = null
    /**
     * Holds the last action given to performPermissionAction. It starts as a no-op, so a
     * permission result arriving before any request runs nothing.
     */
    private var requiredPermissionAction: () -> Unit = { }

    fun showZalrilioDialog(
        @DrawableRes iconId: Int,
        title: Int,
        subtitle: Int? = null,
        subtitleString: String? = null,
        btnTitle: Int? = null,
        secondaryBtnTitle: Int? = null,
        dialogType: DialogType,
        requestCode: Long? = null
    ) {
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // the activity. The subtitle can come from a resource id, a string, or neither.
        ZalrilioDialog.newInstanceWithIds(
            iconId, title, subtitle, subtitleString,
            btnTitle, secondaryBtnTitle, dialogType, requestCode
        ).show(childFragmentManager, ZalrilioDialog.tag)
    }

    override val hostActivity: ActivityIf?
        get() = activity as? ActivityIf

    open fun showLoading() {
        fragmentHelper.showSheet()
    }

    open fun hideLoading() {
        fragmentHelper.dismissSheet()
    }

    fun showErrorsWithMessage(errors: List<ServerError>?, showErrorMessage: (String) -> Unit) {
        fragmentHelper.showErrorsWithMessage(errors, showErrorMessage)
    }

    open fun checkPermission(context: Context?, abstractPermission: AbstractPermission): Boolean {
        return fragmentHelper.hasPermissions(context, abstractPermission)
    }

    /**
     * The base back handling only dismisses a sheet if one is showing. Subclasses that consume
     * back must override this.
     */
    open fun handleBackPress() {
        fragmentHelper.dismissSheetIfShowing()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentHelper.trackScreenOpen()
        // Runs after tracking on every onCreate, including after recreation.
        childFragmentManager.setupForAccessibility()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The stored action goes to the helper together with the grant results. This is why
        // performPermissionAction keeps it in a field instead of only passing it on.
        fragmentHelper.handlePermissionResult(requiredPermissionAction, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first.
        fragmentHelper.onReady()
    }

    override fun performPermissionAction(
        func: () -> Unit,
        permission: AbstractPermission,
        onShouldShowRationale: (() -> Unit)?,
        onPermanentlyDenied: (() -> Unit)?
    ) {
        requiredPermissionAction = func
        // The field is set before the request, so onRequestPermissionsResult sees this action even
        // though it arrives later.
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

    override fun onDeepLink(uri: Uri) {
        super<FragmentIf>.onDeepLink(uri)
    }

    open fun removeFragment(fragmentTag: String) {
        fragmentHelper.removeFragment(fragmentTag)
    }

    open fun refreshScreen() {
        fragmentHelper.dismissLoading()
    }

    override fun getScreenName(): String? {
        return super<FragmentIf>.getScreenName()
    }

    open fun resetState() {
        fragmentHelper.showSheet()
    }

    @JvmName("showStringErrorList")
    fun showErrorList(list: List<String>) {
        fragmentHelper.showItems(list, false)
    }

    open fun showErrorList(errors: List<ServerError>?) {
        fragmentHelper.showErrorsSheet(errors, false, null)
    }

    fun showBottomSheetErrors(errors: List<ServerError>?) {
        fragmentHelper.showErrorsSheet(errors, true, null)
    }

    open fun handleIntent(intent: Intent) {
        fragmentHelper.launchIntent(intent)
    }

    open fun onFinishFlow() {
        fragmentHelper.finishSession()
    }

    override fun getLoadingAnimColor(): LoadingAnimColor {
        return super<FragmentIf>.getLoadingAnimColor()
    }

}
