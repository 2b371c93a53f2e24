/*
 * Renders the landing screen, which is a story-style view of landing pages plus a switcher whose
 * shown child depends on whether startup is enabled. Taps on the buttons start the set-email
 * login, onboarding or startup flows. On view creation the fragment observes
 * LandingViewModel.uiState, calls initLanding and then wires the buttons. Each emitted
 * LandingUiModel updates only the parts whose fields are non-null. Hilt injects the intent
 * providers, including an optional IntentProvider that can add long-press shortcuts.
 */
package com.zalrilio.android.landing.ui.landing.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.progress.StoryModel
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.landing.R
import com.zalrilio.android.landing.databinding.LandingFragmentBinding
import com.zalrilio.android.landing.domain.model.LandingPageModel
import com.zalrilio.android.landing.ui.landing.view.LandingPageView
import com.zalrilio.android.landing.ui.landing.viewmodel.LandingViewModel
import com.zalrilio.android.landing.ui.startup.StartupActivity
import com.zalrilio.android.login.api.provider.LoginSetEmailIntentProvider
import com.zalrilio.android.onboarding.api.provider.OnBoardingIntentProvider
import com.zalrilio.android.runtime_config.data.provider.intent.IntentProvider
import com.zalrilio.android.runtime_config.util.getIntent
import com.google.common.base.Optional
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment() {

    companion object {
        fun newInstance(): LandingFragment {
            return LandingFragment()
        }
    }

    @Inject
    lateinit var loginSetEmailIntentProvider: LoginSetEmailIntentProvider

    @Inject
    lateinit var onBoardingIntentProvider: OnBoardingIntentProvider

    @Inject
    lateinit var intentProvider: Optional<IntentProvider>

    private val viewModel: LandingViewModel by viewModels()

    private val binding by viewBinding(LandingFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.landing_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // rendering never touches a binding from a dead view.
        viewModel.uiState.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.initLanding()
        bindButtons()
    }

    /**
     * This property initializer runs at construction, so the observer already exists when
     * onViewCreated uses it, even though it appears later in the source.
     */
    private val uiModelObserver = Observer<LandingUiModel> {
        renderUiModel(it)
    }

    private fun bindButtons() {
        binding.skipButton.setOnClickDebounced {
            val context = binding.skipButton.context
            // Logs the SIGNUP_CLICK event before opening the set-email login screen.
            AppsFlyerLib.getInstance().logEvent(context, "SIGNUP_CLICK", null)
            startActivity(loginSetEmailIntentProvider.createIntent(context))
        }

        binding.secondaryButton.setOnClickDebounced {
            val context = binding.secondaryButton.context
            startActivity(onBoardingIntentProvider.newIntent(context))
        }

        binding.primaryButton.setOnClickDebounced {
            val context = binding.primaryButton.context
            startActivity(StartupActivity.createIntent(context).apply {
                // Assigning flags replaces any flags that createIntent set, leaving only
                // FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        // When no intent is produced, no long-press listeners are set. Returning true consumes the
        // long press, so the debounced click does not also fire.
        intentProvider.getIntent(requireContext())?.also { debugIntent ->
            binding.skipButton.setOnLongClickListener {
                startActivity(debugIntent)
                true
            }
            binding.primaryButton.setOnLongClickListener {
                startActivity(debugIntent)
                true
            }
        }
    }

    private fun bindLandingPages(pages: List<StoryModel<LandingPageModel>>) {
        // If the fragment is detached, context is null and the pages are skipped. The binder casts
        // each view and story model back to LandingPageView and LandingPageModel.
        context?.also {
            binding.storieView.bind(pages, LandingPageView(it)) { story, view ->
                (view as LandingPageView).bindModel(story.model as LandingPageModel)
            }
        }
    }

    private fun renderUiModel(uiModel: LandingUiModel) {
        // A null field leaves that part as it was, so pages and buttons can update independently.
        uiModel.landingPages?.also {
            bindLandingPages(it)
        }
        uiModel.isStartupEnabled?.also {
            updateButtons(it)
        }
    }

    private fun updateButtons(isStartupEnabled: Boolean) {
        // The switcher is revealed only once isStartupEnabled is known. For example, true shows
        // child 0 and false shows child 1.
        binding.switcher.show()
        if (isStartupEnabled) {
            binding.switcher.displayedChild = 0
        } else {
            binding.switcher.displayedChild = 1
        }
    }
}
