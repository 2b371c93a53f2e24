/*
 * Shows support choices in a bottom sheet: a Compose screen in the layout lists the options and a
 * button whose URL comes from the view model's repentanceButtonUrl flow. Option taps are routed to
 * SupportOptionsProvider calls. handleSessionIntent starts observing uiState and then calls init,
 * and a banner delivered through getContentIfNotConsumed is configured and shown. Tapping the
 * banner launches an activity for result, and a RESULT_OK from it asks the view model to load the
 * banner again.
 */
package com.zalrilio.android.ui.fragments.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.R
import com.zalrilio.android.core.support.SupportOptionsProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.databinding.LayoutSupportOptionsBinding
import com.zalrilio.android.models.SupportOptions
import com.zalrilio.android.premium_account.domian.dto.BannerFlow
import com.zalrilio.android.premium_account.model.BannerModel
import com.zalrilio.android.ui.model.SupportOptionsUiModel
import com.zalrilio.android.ui.viewmodels.SupportOptionsViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SupportOptionsBottomSheet : Hilt_SupportOptionsBottomSheet() {
    /**
     * Field-injected and lateinit, so both click handlers depend on injection having happened
     * before any tap.
     */
    @Inject
    lateinit var supportOptionsProvider: SupportOptionsProvider

    private val viewModel: SupportOptionsViewModel by viewModels()

    private val binding by viewBinding(LayoutSupportOptionsBinding::bind)

    override fun getLayoutResId() = R.layout.layout_support_options

    override fun getTitle() = getString(R.string.support)

    override fun getImageUrl(): String? = null

    override fun setupContent() {
    }

    override fun handleSessionIntent(intent: Intent) {
        // Attached before init(), with the fragment itself as lifecycle owner, so state
        // emitted during initialization reaches onUiModelChanged.
        viewModel.uiState.observe(this, uiModelObserver)
        viewModel.init()
    }

    private fun onUiModelChanged(uiModel: SupportOptionsUiModel) {
        // Nothing is shown when getContentIfNotConsumed() returns null.
        uiModel.showBanner.getContentIfNotConsumed()?.let { banner ->
            showBanner(banner)
        }
    }

    /**
     * The SUPPORT flow is set before the banner model, then the view is made visible; the banner's
     * click intent goes through activityLauncher so its result returns to
     * onActivityResultReceived.
     */
    private fun showBanner(bannerModel: BannerModel) {
        binding.upgradeBanner.apply {
            setBannerFlow(flow = BannerFlow.SUPPORT)
            setBanner(
                bannerModel = bannerModel,
                onClickBannerListener = { intent ->
                    activityLauncher.launch(intent)
                },
            )
            show()
        }
    }

    /**
     * Any other result code, such as a cancelled activity, triggers no banner reload.
     */
    private fun onActivityResultReceived(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.loadBanner()
        }
    }

    /**
     * The URL is whatever the Compose screen received from repentanceButtonUrl at the moment of
     * the tap.
     */
    private fun onRepentanceButtonClicked(url: String) {
        supportOptionsProvider.openUrl(url)
    }

    /**
     * Each option maps to exactly one provider call; note that CHAT calls openPhone and TICKETS
     * calls openEmail.
     */
    private fun supportOptionAction(supportOption: SupportOptions) {
        when (supportOption) {
            SupportOptions.FAQ -> supportOptionsProvider.openFaq()
            SupportOptions.CHAT -> supportOptionsProvider.openPhone()
            SupportOptions.TICKETS -> supportOptionsProvider.openEmail()
        }
    }

    /**
     * The Compose content is set on the binding's composeView, and the fragment's view is
     * returned; collectAsState recomposes the screen whenever repentanceButtonUrl emits, so the
     * button URL stays current.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                MdcTheme {
                    SupportOptionsBottomSheetScreen(
                        onOptionsClick = ::supportOptionAction,
                        onRepentanceButtonClick = ::onRepentanceButtonClicked,
                        value = viewModel.repentanceButtonUrl.collectAsState().value,
                    )
                }
            }
        }
        return view
    }

    /**
     * Registered in a property initializer so it exists during construction, as the Activity
     * Result API requires registration before the fragment is created.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        onActivityResultReceived(activityResult)
    }

    /**
     * A single observer instance forwards each uiState value to onUiModelChanged.
     */
    private val uiModelObserver =
        Observer<SupportOptionsUiModel> { uiModel ->
            onUiModelChanged(uiModel)
        }

    companion object {
        /**
         * The class's simple name serves as the fragment-manager tag when the sheet is shown.
         */
        private val TAG = SupportOptionsBottomSheet::class.java.simpleName

        fun getTag() = TAG

        /**
         * Returns a fresh sheet with an empty arguments Bundle; callers show it with getTag(), as
         * SupportOptionsBottomSheetProviderImp does.
         */
        fun newInstance(): SupportOptionsBottomSheet =
            SupportOptionsBottomSheet().apply {
                arguments = Bundle()
            }
    }
}
