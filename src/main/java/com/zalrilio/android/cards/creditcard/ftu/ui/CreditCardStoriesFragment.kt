/*
 * Shows the credit card first-use stories screen. Once the view exists, it watches a
 * fragment-scoped stories view model, asks it to load features, and renders each UI model into a
 * switcher between loading and stories. Each part of the UI model is rendered only when
 * getContentIfNotConsumed returns non-null. The action button advances the activity-scoped
 * onboarding view model, and the close icon finishes the host activity.
 */
package com.zalrilio.android.cards.creditcard.ftu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel
import com.zalrilio.android.cards.creditcard.ftu.ui.model.FTUStoriesPageModel
import com.zalrilio.android.cards.creditcard.ftu.ui.model.MoreInfoUiModel
import com.zalrilio.android.cards.creditcard.ftu.ui.view.FTUStoriesPageView
import com.zalrilio.android.cards.creditcard.ftu.ui.viewmodel.CreditCardStoriesViewModel
import com.zalrilio.android.cards.databinding.CreditCardStoriesFragmentBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.android.core.util.extensions.setTransparentStatusBar
import com.zalrilio.android.coreui.R as CoreUiR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CreditCardStoriesFragment :
    Hilt_CreditCardStoriesFragment() {
    companion object {
        fun newInstance(): CreditCardStoriesFragment {
            return CreditCardStoriesFragment()
        }
    }

    /**
     * The delegate binds with CreditCardStoriesFragmentBinding::bind, so the binding property
     * works on whatever view onCreateView returns.
     */
    private val bindingDelegate = viewBinding(CreditCardStoriesFragmentBinding::bind)
    private val binding by bindingDelegate

    private val storiesViewModel by viewModels<CreditCardStoriesViewModel>()
    /**
     * Activity scope means the onboarding step set here is shared with the host activity and
     * anything else using that scope.
     */
    private val onboardingViewModel by activityViewModels<CreditCardOnboardingViewmodel>()
    override fun getScreenName(): String? =
        "CreditCardMoreInfoBotto"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This inflated binding is used only for its root; later access goes through the binding
        // delegate.
        return CreditCardStoriesFragmentBinding.inflate(layoutInflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once this view is destroyed.
        storiesViewModel.getUiModelLiveData().observe(viewLifecycleOwner, uiModelObserver)
        storiesViewModel.getCreditCardFeatures()
        setTransparentStatusBar()
        // The last argument is true exactly when the is_night_mode resource is false.
        setStatusBarStyle(R.color.stories_status_bar, !resources.getBoolean(CoreUiR.bool.is_night_mode))
        binding.layout.imageView.setOnClickListener(::onCloseClick)
    }

    override fun onAuthenticated() = Unit

    /**
     * The parts are checked in order loading, data, error, so if one model carries both loading
     * and data, the switcher ends on child 1.
     */
    private fun renderUiModel(uiModel: MoreInfoUiModel) {
        // Child 0 of the switcher is the loading state, child 1 the stories
        uiModel.showLoading?.getContentIfNotConsumed()?.let {
            binding.storiesSwitcher.displayedChild = 0
        }
        uiModel.showData?.getContentIfNotConsumed()?.let {
            // With no context, the page binding is skipped, but the switcher still moves to child
            // 1.
            context?.let { context ->
                FTUStoriesPageView(context).apply {
                    // The lambda casts the view and model, so every bound model must be an
                    // FTUStoriesPageModel or a ClassCastException follows.
                    binding.layout.storieView.bind(it.model, this) { viewModel, view ->
                        (view as FTUStoriesPageView).bindModel(viewModel.model as FTUStoriesPageModel)
                    }
                }
            }
            binding.storiesSwitcher.displayedChild = 1
            // The button gets its listener only after data arrives, so earlier taps do nothing.
            binding.layout.actionButton.setOnClickListener(::onFtuCreditCardClick)
        }
        uiModel.showError?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }

    private fun onCloseClick(view: View) {
        activity?.finish()
    }

    private fun onFtuCreditCardClick(view: View) {
        onboardingViewModel.next(CreditCardOnboardingStep.FTU_CREDIT_CARD)
    }

    private val uiModelObserver = Observer(::renderUiModel)

}
