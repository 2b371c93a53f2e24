/*
 * Hosts the FTU screen. On create it sets the layout, observes CoreFtuViewModel for row clicks and
 * FtuViewModel for screen state, then asks FtuViewModel to load the list. Each state model can
 * carry a loading flag, server errors, a PDF to share through a chooser and the data that
 * FtuFragment renders in the container. A row click is reported back to FtuViewModel as a
 * commission click. The next step opens a warning bottom sheet, and back presses are tracked as
 * dropouts.
 */
package com.zalrilio.android.pymes_onboarding.ftu.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.ftu.fragment.FtuFragment
import com.zalrilio.android.core.ui.ftu.listener.FtuNextStepListener
import com.zalrilio.android.core.ui.ftu.model.CoreFtuUiModel
import com.zalrilio.android.core.ui.ftu.viewmodel.CoreFtuViewModel
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.ftu.model.FtuDataModel
import com.zalrilio.android.pymes_onboarding.ftu.model.FtuUiModel
import com.zalrilio.android.pymes_onboarding.ftu.viewmodel.FtuViewModel
import com.zalrilio.android.security.session.util.launchWithSessionPaused
import com.zalrilio.android.security.session.util.registerActivitySessionResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesFtuActivity : Hilt_PymesFtuActivity(), FtuNextStepListener {

    /**
     * The Lazy delegates are kept so that the getters below resolve each view model on first use,
     * once the activity is attached.
     */
    private val ftuViewModelLazy = viewModels<FtuViewModel>()
    private val coreFtuViewModelLazy = viewModels<CoreFtuViewModel>()

    private val ftuViewModel get() = ftuViewModelLazy.value
    private val coreFtuViewModel get() = coreFtuViewModelLazy.value

    private val ftuUiObserver = Observer<FtuUiModel> { handleUiModel(it) }
    private val coreFtuItemObserver = Observer<CoreFtuUiModel> { handleItemModel(it) }

    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity is started. The chooser's result is ignored.
     */
    private val pdfChooserLauncher = registerActivitySessionResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResult(result)
    }

    private fun onActivityResult(result: ActivityResult) {
        // Nothing to do once the chooser closes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)

        initViewModel()
    }

    override fun getRootView(): View = findViewById(R.id.D0)

    override val screenName: String? get() = "PYMES_FTU"

    /**
     * The dropout is tracked after the default back handling runs, so it is still recorded when
     * back finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ftuViewModel.trackDropout()
    }

    /**
     * The next step does not leave this screen directly. It shows the warning sheet, whose button
     * moves on to the name screen.
     */
    override fun onNextStep() {
        PymesOnBoardingWarningBottomSheet.newInstance().show(
            supportFragmentManager,
            PymesOnBoardingWarningBottomSheet.tag
        )
    }

    private fun initViewModel() {
        // Both observers are registered before the load is requested.
        coreFtuViewModel.uiModels.observe(this, coreFtuItemObserver)
        ftuViewModel.uiState.observe(this, ftuUiObserver)
        ftuViewModel.loadFtuList()
    }

    private fun handleUiModel(model: FtuUiModel) {
        // An event that yields null is skipped, so a model carrying only some events updates only
        // those parts of the screen.
        model.showLoading.getContentIfNotConsumed()?.also { setLoading(it) }
        model.serverErrors.getContentIfNotConsumed()?.also { showErrors(it) }
        openPdfChooser(model)
        showFtuList(model)
    }

    private fun handleItemModel(uiModel: CoreFtuUiModel) {
        // Any row click that has not been consumed is reported as a commission click, whichever
        // row it was.
        val rowItem = uiModel.rowClicked().getContentIfNotConsumed()
        if (rowItem != null) {
            ftuViewModel.onCommissionClick()
        }
    }

    private fun openPdfChooser(uiModel: FtuUiModel) {
        uiModel.openPdfChooser.getContentIfNotConsumed()?.also { sharePdf(it) }
    }

    private fun showFtuList(uiModel: FtuUiModel) {
        uiModel.showInfo.getContentIfNotConsumed()?.also { uiModel -> showFtuFragment(uiModel) }
    }

    private fun sharePdf(pdfUri: Uri) {
        val intent = createSharePdfChooser(pdfUri.toString(), this, R.string.d)
        pdfChooserLauncher.launchWithSessionPaused(intent)
    }

    private fun showFtuFragment(uiModel: FtuDataModel) {
        // The destructuring follows FtuDataModel's property order. Three of those properties are
        // Int, so reordering them there would swap the ids here without any compile error.
        val (ftuIconTitle, ftuStringTitle, ftuList, toolbarIconResourceId, nextButtonTitle) = uiModel
        val infoFragment = FtuFragment.newInstance(
            ftuStringTitle = ftuStringTitle,
            ftuIconTitle = ftuIconTitle,
            ftuList = ftuList,
            nextButtonTitle = nextButtonTitle,
            toolbarIconResourceId = toolbarIconResourceId,
        )
        // replace removes any fragment already in the container, so each showInfo event shows a
        // fresh FtuFragment instead of stacking them.
        supportFragmentManager.beginTransaction().replace(R.id.p, infoFragment).commit()
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // The same animation resources are applied after every start here and in finish below, so
        // opening a screen from here and closing this one use matching transitions.
        overridePendingTransition(CoreR.anim.i, CoreR.anim.k)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(CoreR.anim.k, CoreR.anim.j)
    }

    companion object {
        /**
         * The intent carries no extras, because the screen loads everything through FtuViewModel.
         */
        fun createIntent(context: Context) = Intent(context, PymesFtuActivity::class.java)
    }
}
