/*
 * Runs the onboarding screen where the user picks a credit card colour. It reads the onboarding
 * type from its arguments and asks the screen's view model to load colours once the session is
 * authenticated. It then renders that view model's observed UI model: a loading/content switch,
 * the colour dots, the card preview, errors and an animated colour change. Dot taps go back to the
 * screen view model, and the continue button advances the onboarding view model shared with the
 * activity. Either button of the blocking error dialog finishes the host activity.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.ui.fragments

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.PlasticCreditCardView
import com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel
import com.zalrilio.android.cards.creditcard.selectcardcolor.model.CreditCardColor
import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.adapters.SelectableDotAdapter
import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.model.CreditCardColorScreenUiModel
import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.viewmodels.SelectCreditCardColorViewModel
import com.zalrilio.android.cards.databinding.FragmentSelectCreditCardColorBinding
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import okhttp3.internal.toHexString

/**
 * Acts as the dot listener so the adapter can report taps here, and as the dialog listener so the
 * error dialog's buttons reach onConfirmed and onCancelled.
 */
class SelectCreditCardColorFragment : AuthenticatedFragment(), SelectableDotAdapter.OnSelectableDotListener, ZalrilioDialogListener {
    val binding by viewBinding(FragmentSelectCreditCardColorBinding::bind)

    /**
     * Scoped to this fragment, unlike onboardingViewModel below, which is shared with the host
     * activity and its other onboarding steps.
     */
    val selectViewModel: SelectCreditCardColorViewModel by viewModels()

    val onboardingViewModel: CreditCardOnboardingViewmodel by activityViewModels()

    /**
     * API 33 and later use the typed overload, and older versions use a safe cast, so a missing or
     * mistyped argument gives null. NONE skips locking, so this should only be read on the main
     * thread.
     */
    private val onboardingType : CreditCardOnboardingType? by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(ONBOARDING_TYPE_ARG, CreditCardOnboardingType::class.java)
        } else {

            arguments?.getSerializable(ONBOARDING_TYPE_ARG) as? CreditCardOnboardingType
        }
    }
    /**
     * Created with the fragment, so it outlives each view and is detached in onDestroyView.
     */
    private val dotAdapter = SelectableDotAdapter(this)

    private val uiModelObserver = Observer<CreditCardColorScreenUiModel> {
            uiModel -> handleUiModel(uiModel)
    }

    companion object {
        const val ONBOARDING_TYPE_ARG = "ONBOARDING_TYPE_ARG"

        /**
         * The type is stored in the arguments bundle, which the framework restores when it
         * recreates the fragment, so onboardingType can read it back.
         */
        fun newInstance(creditCardOnboardingType: CreditCardOnboardingType) = SelectCreditCardColorFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ONBOARDING_TYPE_ARG, creditCardOnboardingType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSelectCreditCardColorBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBinding.colorList.adapter = dotAdapter
        // Tied to viewLifecycleOwner, so handleUiModel only runs while a view exists.
        selectViewModel.screenModel.observe(viewLifecycleOwner, uiModelObserver)
    }

    override fun onDestroyView() {
        // Clears the link between the long-lived adapter and the RecyclerView that is about to be
        // destroyed.
        FragmentSelectCreditCardColorBinding.bind(requireView()).layoutBinding.colorList.adapter = null
        super.onDestroyView()
    }

    /**
     * Colours are requested only after authentication; with a null onboarding type nothing is
     * requested.
     */
    override fun onAuthenticated() {
        onboardingType?.let {
            selectViewModel.fetchCardsJustOnce(it)
        }
    }

    override fun onColorSelected(cardColor: CreditCardColor) {
        selectViewModel.onCreditCardColorClick(cardColor)
    }

    /**
     * Each field is an event whose content is returned only the first time it is read, so a
     * redelivered model does not replay animations or dialogs. Several events in one model are
     * handled in this fixed order.
     */
    private fun handleUiModel(uiModel: CreditCardColorScreenUiModel) {
        uiModel.showLoading?.getContentIfNotConsumed()?.let {
            // Child 0 of the root switcher is the loading view and child 1 is the content.
            binding.root.displayedChild = 0
        }
        uiModel.hideLoading?.getContentIfNotConsumed()?.let {
            binding.root.displayedChild = 1
        }
        uiModel.showCards?.getContentIfNotConsumed()?.let { colors ->
            dotAdapter.setColors(colors.toMutableList())
            // The continue action is attached only once colours have arrived, so tapping the
            // button earlier does nothing.
            binding.layoutBinding.actionButton.setOnClickListener(::onContinueClicked)
        }
        uiModel.selectCard?.getContentIfNotConsumed()?.let { colorToShow ->
            dotAdapter.selectColor(colorToShow)
            showCreditCard(colorToShow)
            binding.layoutBinding.firstText.text = colorToShow.cardTitle
        }
        uiModel.showError?.getContentIfNotConsumed()?.let {
            showErrorList(it)
        }
        // With no previous colour, the animation starts from the default background colour written
        // as "#" plus its ARGB hex. For example, opaque white gives "#ffffffff", which parseColor
        // reads as ARGB.
        uiModel.changeColorsFromTo?.getContentIfNotConsumed()?.let { colorsFromTo ->
            val colorFrom = if (colorsFromTo.first == null) context?.run {
                "#" + ResourcesCompat.getColor(resources, CoreUiR.color.default_background, null).toHexString()
            } else colorsFromTo.first
            val fromColor = Color.parseColor(colorFrom)
            val toColor = Color.parseColor(colorsFromTo.second)
            // ArgbEvaluator blends each channel over 300 ms, and every frame goes through
            // applyAnimatedColor.
            ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
                duration = 300
                addUpdateListener {
                        animator -> applyAnimatedColor(animator)
                }
            }.start()
        }
        uiModel.showBlockingError?.getContentIfNotConsumed()?.let {
            showError(it)
        }
    }

    private fun onContinueClicked(view: View) {
        onboardingViewModel.next(CreditCardOnboardingStep.CREDIT_CARD_COLOR)
    }

    /**
     * The status bar and background get the frame colour at alpha 96 of 255, about 38%, while the
     * button uses it fully opaque. Luminance is measured on that opaque colour: pure red scores
     * about 0.21, so it gets light text.
     */
    private fun applyAnimatedColor(animator: ValueAnimator) {
        (animator.animatedValue as? Int)?.let { color ->
            val alphaColor = ColorUtils.setAlphaComponent(color, 96)
            activity?.window?.statusBarColor = alphaColor
            binding.layoutBinding.root.setBackgroundColor(alphaColor)
            with(binding.layoutBinding.actionButton) {
                setButtonColor(ColorStateList.valueOf(color))
                setStrokeColorList(ColorStateList.valueOf(color))
                // Dark text on light backgrounds, light text on dark ones
                if (ColorUtils.calculateLuminance(color) > 0.5)
                    setTextColorRes(CoreUiR.color.text_dark)
                else
                    setTextColorRes(CoreUiR.color.text_light)
            }
        }
    }

    private fun showCreditCard(cardColor : CreditCardColor) {
        binding.layoutBinding.shimmerLayout.hide()
        // Draws the chosen design vertically at the _130sdp size, then plays the scale-in
        // animation.
        binding.layoutBinding.cardPreview.setCardDesign(cardColor.design, PlasticCreditCardView.Orientation.Vertical, com.intuit.sdp.R.dimen._130sdp)
        binding.layoutBinding.cardPreview.startScaleAnimation()
    }

    private fun showError(message : String) {
        with(ZalrilioDialog.newInstance(CoreR.mipmap.ic_error,
            message,
            btnTitle = getString(R.string.error_dialog_button),
            secondaryBtnTitle = null,
            dialogType = DialogType.ERROR,)
        ) {
            // A dialog already showing under this tag blocks a new one, so repeated errors do not
            // stack.
            val oldDialog = childFragmentManager.findFragmentByTag(ZalrilioDialog.tag)
            if (oldDialog == null) {
                show(childFragmentManager, ZalrilioDialog.tag)
            }
        }
    }

    /**
     * Confirming and cancelling both end the host activity, and requestCode is not read.
     */
    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) { activity?.finish()    }
    override fun onCancelled() { activity?.finish()    }
}
