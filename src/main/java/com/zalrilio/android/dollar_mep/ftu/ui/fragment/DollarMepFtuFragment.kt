/*
 * Shows the Dollar MEP first-time-use screen and sends the user on from it. onCreate reads
 * FtuExtras and MepExtras from the arguments. handleSessionIntent starts observing the view model,
 * which is shared with the host activity, and then asks it to initialise. Each UI model it emits
 * binds the content and runs one-shot navigation events: the amount screen, sign up, the investor
 * test or the FAQ sheet. Button clicks go back to the view model, which emits the next event. A
 * successful investor test leads to sign up, and a successful sign up finishes the host activity
 * with RESULT_OK.
 */
package com.zalrilio.android.dollar_mep.ftu.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.core.ui.ftu.view.CoreFtuRowView
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.FragmentDollarMepFtuBinding
import com.zalrilio.android.dollar_mep.ftu.data.dto.FTUItems
import com.zalrilio.android.dollar_mep.ftu.data.dto.MepFAQ
import com.zalrilio.android.dollar_mep.ftu.data.dto.MepFTU
import com.zalrilio.android.dollar_mep.ftu.model.MepFtuUiModel
import com.zalrilio.android.dollar_mep.ftu.ui.bottomsheet.HowWorkingMepBottomSheet
import com.zalrilio.android.dollar_mep.ftu.ui.viewmodel.DollarMepFtuViewModel
import com.zalrilio.android.dollar_mep.signup.ui.activity.MepSignUpActivity
import com.zalrilio.android.dollar_mep.simulation.buy.model.MepExtras
import com.zalrilio.android.dollar_mep.simulation.common.MepAmountActivity
import com.zalrilio.android.dollar_mep.status.domain.model.FtuExtras
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that displays the FTU flow for Dollar MEP.
 *
 * It shows the FTU content (title, subtitle, items), handles the user's
 * continue/close actions and reacts to the ViewModel's navigation events:
 * - amount selection screen
 * - user sign up
 * - investor test
 * - FAQ bottom sheet
 *
 * @see DollarMepFtuViewModel
 * @see CoreFtuRowView for FTU item display
 */
@AndroidEntryPoint
class DollarMepFtuFragment : Hilt_DollarMepFtuFragment() {

    private val binding: FragmentDollarMepFtuBinding by viewBinding(FragmentDollarMepFtuBinding::bind)
    /**
     * activityViewModels scopes the view model to the host activity, so it outlives this
     * fragment's view.
     */
    private val viewModel: DollarMepFtuViewModel by activityViewModels()
    private var ftuExtras: FtuExtras? = null
    private var mepExtras: MepExtras? = null

    /**
     * Provides the intent of the investor test (aptitude test) flow.
     */
    @Inject
    lateinit var investorTestActivityProvider: IntentProvider<NullModel>

    /**
     * Both launchers are registered as fields because registerForActivityResult must be called
     * before the fragment reaches the started state.
     */
    private val investorTestLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onInvestorTestResult
    )

    private val signUpLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSignUpResult
    )

    private val uiModelObserver: Observer<MepFtuUiModel> = Observer {
        handleUiModel(it)
    }

    /**
     * showDetail is bound again on every emission. The event fields go through
     * getContentIfNotConsumed, so each navigation runs once even if the same model is delivered
     * again. If one model carries several events, all of them run in this order.
     */
    private fun handleUiModel(model: MepFtuUiModel) {
        model.showDetail?.let(::bindFtu)
        model.showBuyDollarMepScreen?.getContentIfNotConsumed()?.let { openAmountScreen() }
        model.showUserRegisterScreen?.getContentIfNotConsumed()?.let { launchSignUp() }
        model.showProfileTestScreen?.getContentIfNotConsumed()?.let { launchInvestorTest() }
        model.showBottomSheet?.getContentIfNotConsumed()?.let { showFaq(it) }
    }

    /**
     * Any other result code, such as a cancel, leaves the user on this screen.
     */
    private fun onInvestorTestResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            launchSignUp()
        }
    }

    private fun onSignUpResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Finishing with RESULT_OK passes the completed sign up on to whatever started the
            // host activity.
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun showFaq(nullModel: MepFAQ) {
        // ftuExtras may still be null here and is passed on unchanged.
        HowWorkingMepBottomSheet.newInstance(ftuExtras, nullModel)
                .show(childFragmentManager, HowWorkingMepBottomSheet.TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getParcelable is used. Older versions read an untyped Parcelable
        // and use a safe cast, so a value of the wrong type becomes null instead of throwing.
        ftuExtras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(FTU_EXTRAS, FtuExtras::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(FTU_EXTRAS) as? FtuExtras
        }
        mepExtras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BUYMEP_EXTRAS, MepExtras::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(BUYMEP_EXTRAS) as? MepExtras
        }
    }

    private fun openAmountScreen() {
        // Both context and mepExtras are required. If either is missing, the consumed event does
        // nothing. The activity is finished so that Back does not return to this screen.
        val context = context ?: return
        val buyMepExtras = mepExtras ?: return
        startActivity(MepAmountActivity.newIntent(context, buyMepExtras))
        activity?.finish()
    }

    /**
     * The listeners are reassigned on each bind and replace the earlier ones. The model's title
     * goes to descriptionText and its subtitle to titleText. Each content description holds the
     * text with abbreviations expanded, for screen readers.
     */
    private fun bindFtu(model: MepFTU) = with(binding) {
        secondaryButton.setOnClickListener { onCloseClick(it) }
        primaryButton.setOnClickListener { onContinueClick(it) }
        descriptionText.text = model.title
        descriptionText.contentDescription = model.title.expandAbbreviations()
        titleText.text = model.subtitle
        titleText.contentDescription = model.subtitle.expandAbbreviations()
        populateItems(model.items)
        showContentView()
    }

    private fun populateItems(items: List<FTUItems>) {
        val context = context ?: return
        // Clearing first keeps a repeated bind from duplicating rows. An empty list leaves the
        // footer empty.
        binding.footerLayout.removeAllViews()
        items.forEach {
            val row = CoreFtuRowView(context).apply {
                bindContent(it.iconURL, it.title, it.description, it.step)
            }
            binding.footerLayout.addView(row)
        }
    }

    /**
     * Handles continue button click
     */
    private fun onContinueClick(view: View) {
        // Ensure we have FTU extras before proceeding
        val extras = ftuExtras ?: return
        // Let the ViewModel decide the next screen
        viewModel.redirectTo(extras)
    }

    /**
     * The secondary button does not close anything here; it asks the view model to emit the FAQ
     * sheet event.
     */
    private fun onCloseClick(view: View) {
        viewModel.showBottomSheet()
    }

    /**
     * Switches to the main content view
     */
    private fun showContentView() = with(binding) {
        // The switcher shows whichever child is contentLayout, found by lookup rather than by a
        // fixed index.
        switcher.displayedChild = switcher.indexOfChild(contentLayout)
    }

    /**
     * Launches the investor test (aptitude test) flow.
     */
    private fun launchInvestorTest() {
        val context = context ?: return
        // NullModel is passed because this provider takes no input.
        investorTestLauncher.launch(investorTestActivityProvider.createIntent(context, NullModel()))
    }

    private fun launchSignUp() {
        val context = context ?: return

        // Sign up only starts when mepExtras is present, even though the intent itself does not
        // carry it.
        mepExtras?.let {
            signUpLauncher.launch(MepSignUpActivity.createIntent(context, InvestmentFeatureType.MEP))
        }
    }

    /**
     * Processes session intent and initializes the ViewModel
     * Observes UI model changes and triggers initial setup
     */
    override fun handleSessionIntent(intent: Intent) {
        // Observation is set up before initView so that its first model reaches handleUiModel.
        // Using viewLifecycleOwner requires the view to exist when this runs.
        super.handleSessionIntent(intent)

        // Start observing changes in the UI model
        viewModel.getUiState().observe(viewLifecycleOwner, uiModelObserver)

        // Initialize the ViewModel
        viewModel.initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_dollar_mep_ftu, container, false)


    companion object {

        private const val FTU_EXTRAS = "FTU_EXTRAS"
        private const val BUYMEP_EXTRAS = "BUY_MEP_EXTRAS"

        /**
         * Creates a new instance of DollarMepFtuFragment
         * @param extras FTU extras
         * @param mepExtras Mep info
         */
        fun newInstance(extras: FtuExtras?, mepExtras: MepExtras?) = DollarMepFtuFragment().apply {
            // Null extras are stored as null values and come back as null in onCreate.
            arguments = bundleOf(FTU_EXTRAS to extras, BUYMEP_EXTRAS to mepExtras)
        }
    }
}
