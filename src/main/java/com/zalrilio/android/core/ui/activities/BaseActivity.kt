/*
 * Base class for the app's Hilt-injected activities. In onCreate it applies the theme, locks
 * portrait, initializes the shared ActivityHelper and tracks the screen, then delegates
 * navigation, dialogs, keyboard and error display to that helper. Error lists go to ErrorManager
 * first, and only unhandled ones reach the helper. A single loading modal is tracked by tag and
 * flag, and both show and hide skip work once the activity is finishing or its state is saved.
 * Results of activities started through launchIntent come back to handleActivityResult, which
 * finishes this activity on RESULT_OK.
 */
package com.zalrilio.android.core.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.errors.ErrorHandler
import com.zalrilio.android.core.errors.ErrorManager
import com.zalrilio.android.core.extension.setupForAccessibility
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.modals.LoadingModal
import com.zalrilio.android.core.util.extensions.finishAllCanceled
import com.zalrilio.android.core.util.extensions.getActivityInfoCompat
import com.zalrilio.android.core.util.extensions.logoutSession
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.showStringErrors
import com.zalrilio.android.coreui.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity: Hilt_BaseActivity(), ActivityIf , ZalrilioDialogListener {


    /**
     * Gets the first chance at every error list; when handleError returns true, the default
     * display is skipped.
     */
    @Inject
    lateinit var errorManager: ErrorManager

    @Inject
    lateinit var activityHelper: ActivityHelper

    @Inject
    lateinit var coreAnalyticsSender: CoreAnalyticsSender

    /**
     * Subclasses must assign this, directly or through setComposeContent. Reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewRoot: View
    protected var snackBar: Snackbar? = null

    /**
     * Stops a second loading modal from being stacked. Only hideLoadingModal resets it.
     */
    private var isLoadingVisible: Boolean = false
    private var onDispatchTouchEventListener: ((ev: MotionEvent?) -> Unit)? = null
    /**
     * Shared by show and hide so the modal can be found again through findFragmentByTag.
     */
    private val LOADING_TAG = "LOADING_TAG"

    abstract fun getRootView(): View


    /**
     * Reads the manifest theme for this component and swaps coreui's BaseTheme for core's
     * AppTheme. Views inflated before setTheme keep the old theme, so this must run before
     * subclasses set their content.
     */
    private fun applyTheme(){
        if(packageManager.getActivityInfoCompat(componentName, 0).themeResource == R.style.BaseTheme){
            setTheme(com.zalrilio.android.core.R.style.AppTheme)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate but before any subclass body runs setContentView.
        applyTheme()
        supportFragmentManager.setupForAccessibility()
        setPortraitOrientation()
        activityHelper.initialize()
        // The light status bar flag is the inverse of night mode, so light icons appear on dark
        // themes.
        setStatusBarColorResource(R.color.status_bar , !resources.getBoolean(R.bool.is_night_mode))
        // Screens with a null screenName send no ScreenOpen event.
        screenName?.let { coreAnalyticsSender.track(CoreEvent.ScreenOpen(it)) }
    }

    @CallSuper
    override fun navigateToActivity(toClass: Class<*>) {
            val intent = Intent(this, toClass)
            // hideLoadingModal does nothing once the activity is finishing, so the modal is
            // removed before finishAllCanceled runs.
            hideLoadingModal()
            finishAllCanceled()
            startActivity(intent)
    }

    @CallSuper
    override fun goToMainActivity(params: HashMap<*, *>? , clearBackStack : Boolean)
    {
        activityHelper.navigateTo(params , clearBackStack)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, always with false.
        logoutSession(false)
    }


    /* Activity Result Listener */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleActivityResult(result)
        }

    /**
     * Sets RESULT_OK and finishes the activity
     */
    @CallSuper
    override fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A child returning RESULT_OK makes this activity finish with RESULT_OK too, so chains started
     * through launchIntent unwind together. Other result codes leave it open.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
            this.finishWithResult()
    }



    override fun showErrors(
        errors: List<*>?,
        isABottomSheet: Boolean,
        callback: BaseTransientBottomBar.BaseCallback<*>?
    ) {
        // The cast is unchecked, so the element types are not verified here.
        if (!errorManager.handleError(errors as List<ServerError>?, this))
            activityHelper.showErrors(errors, isABottomSheet, callback)
    }

    /**
     * global errors are registered by the errorManager
     */
    fun addErrorHandler(handler: ErrorHandler) {
        errorManager.register(handler)
    }

    /**
     * Shows the loading modal in the given fragment manager.
     */
    @CallSuper
    open fun showLoadingIn(fragmentManager: FragmentManager) {
        showLoadingModal(fragmentManager,loadingAnimColor)
    }

    val pendingErrors: MutableList<Any> = ArrayList<Any>()

    /**
     * Skips when finishing, destroyed or after state is saved, where showNow would throw. The flag
     * is set only after showNow commits. If an IllegalStateException is caught, it is tracked and
     * the flag stays false, so a later call can try again.
     */
    @CallSuper
    override fun showLoadingModal(fragmentManager: FragmentManager, loadingColor: LoadingAnimColor) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (fragmentManager.isStateSaved) {
            return
        }
        if (!isLoadingVisible) {
            try {
                LoadingModal.newInstance(loadingColor.getAnimationRaw()).showNow(fragmentManager, LOADING_TAG)
                isLoadingVisible = true
            } catch (e: IllegalStateException) {
                coreAnalyticsSender.track(CoreEvent.ExceptionThrown(e))
            }
        }
    }


    open fun showLoading() {
        showLoadingIn(supportFragmentManager)
    }

    /**
     * true shows the modal in supportFragmentManager; false removes it from there.
     */
    open fun setLoading(isLoading: Boolean) {
        if (isLoading)
            showLoading()
        else
            hideLoadingModal()
    }

    open fun hideLoadingModal() {
        hideLoadingModal(supportFragmentManager)
    }

    fun fetchSession() {
        activityHelper.fetchSessionState()
    }


    /**
     * The result is delivered to handleActivityResult through activityResultLauncher.
     */
    fun launchIntent(intent: Intent) {
        activityResultLauncher.launch(intent)
    }

    fun showZalriLioDialog(
        titleId: Int,
        subtitleId: Int,
        btnTitleId: Int,
        secondaryBtnTitle: Int? = null,
        iconId: Int? = null,
        requestCode: Long? = null,
        dialogType: DialogType
    ) {
        activityHelper.showZalriLioDialog(titleId , subtitleId, btnTitleId ,secondaryBtnTitle ,iconId  ,requestCode ,dialogType )
    }

    /**
     * Forwards the confirmed dialog and its request code to the helper's showDialog.
     */
    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        activityHelper.showDialog(dialog,requestCode)
    }

    override fun onCancelled() {
        activityHelper.dismissDialog()

    }

    /**
     * The keyboard is hidden before the dialog is dismissed.
     */
    override fun dismissDialog() {
        activityHelper.hideKeyboard()
        activityHelper.dismissDialog()
    }

    /**
     * The listener observes every touch before normal dispatch. It cannot consume an event,
     * because the return value always comes from super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        onDispatchTouchEventListener?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun hideKeyboard() {
        activityHelper.hideKeyboard()
    }

    /**
     * If state is already saved, this returns without clearing isLoadingVisible, so later show
     * calls are ignored until a hide succeeds. Otherwise the flag is cleared even when no modal is
     * found, and removal uses an asynchronous commit.
     */
    override fun hideLoadingModal(fragmentManager: FragmentManager) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (fragmentManager.isStateSaved) {
            return
        }
        val loadingView = fragmentManager.findFragmentByTag(LOADING_TAG)
        if (loadingView != null)
            fragmentManager.beginTransaction().remove(loadingView).commit()
        isLoadingVisible = false
    }

    override fun showBottomSheetErrors(
        errors: List<String>,
        isABottomSheet: Boolean,
        callback: BaseTransientBottomBar.BaseCallback<*>?
    ) {
        // Skips errorManager and goes straight to the showStringErrors extension with the root
        // view.
        showStringErrors(errors, getRootView(), isABottomSheet, callback)
    }

    /**
     * Unlike the String overload, this path goes through showErrors, so ErrorManager can still
     * intercept the errors.
     */
    fun showBottomSheetErrors(errors: List<ServerError>?) {
        showErrors(errors, true, null)
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setDispatchTouchListener(onDispatchTouchEventListener: (ev: MotionEvent?) -> Unit) {
        this.onDispatchTouchEventListener = onDispatchTouchEventListener
    }

    override fun showStringErrors(
        errors: List<String>,
        isABottomSheet: Boolean
    ) {
        showStringErrors(errors, getRootView(), isABottomSheet, null)
    }

    /**
     * Called from onCreate. Overriding it lets a subclass allow other orientations.
     */
    open fun setPortraitOrientation(){
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home button triggers onBackPressed, but the result still comes from super rather
        // than marking the item as handled here.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showErrorsWithCallback(
        errors: List<ServerError>?,
        showErrorMessage: (message: String) -> Unit
    ) {
        // Same order as showErrors: ErrorManager first, then the helper's lambda-based overload
        // for unhandled errors.
        if (!errorManager.handleError(errors, this))
            activityHelper.showErrors(errors,showErrorMessage)
    }

    companion object {
        val resultCode = 578
    }
}
