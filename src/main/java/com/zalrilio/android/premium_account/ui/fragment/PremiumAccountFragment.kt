/*
 * Shows the premium subscription screen and turns the state emitted by an activity-scoped
 * PremiumAccountViewModel into view changes. onViewCreated sets up the toolbar, the benefit grid
 * adapter, the terms text and the slide-to-subscribe button, then starts observing the view model.
 * User actions such as subscribing, tapping the terms link, unsubscribing or tapping a benefit are
 * sent to the view model, and its next emission updates the screen. One-shot fields of each
 * emitted model are consumed once, while a few plain fields are applied again on every emission.
 * Closing a modal or handling a session intent calls init() to reload all of it.
 */
package com.zalrilio.android.premium_account.ui.fragment

import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.ui.extensions.appendClickableRes
import com.zalrilio.android.core.ui.extensions.appendClickableText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.core.util.extensions.setNavigationBackAction
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.android.coreui.view.CustomAlert
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.databinding.FragmentPremiumAccountBinding
import com.zalrilio.android.premium_account.model.PremiumAccountModel
import com.zalrilio.android.premium_account.model.PremiumItemModel
import com.zalrilio.android.premium_account.ui.adapter.BenefitAdapter
import com.zalrilio.android.premium_account.ui.viewmodel.PremiumAccountViewModel
import com.zalrilio.android.premium_account.util.ItemDecoratorSpace
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PremiumAccountFragment : Hilt_PremiumAccountFragment(), OnModalClosedListener {
    @Inject
    lateinit var paycheckFTUActivityIntentProvider: IntentProvider<NullModel>
    /**
     * Scoped to the host activity, so this instance and its state are shared across the activity
     * and outlive this fragment's view.
     */
    private val viewModel: PremiumAccountViewModel by activityViewModels()

    /**
     * Bound to the view inflated in onCreateView, so it is usable only while that view exists.
     */
    private val binding: FragmentPremiumAccountBinding by viewBinding(FragmentPremiumAccountBinding::bind)
    /**
     * Assigned before the observer is registered, because showBenefits and the span lookup both
     * read it.
     */
    private lateinit var adapter: BenefitAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_premium_account, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        // Benefit cells call back into goToPaycheck and openBottomSheet.
        adapter =
            BenefitAdapter(
                ::goToPaycheck,
                ::openBottomSheet,
            )
        // Added once per view; showBenefits runs again on every reload and must not stack it.
        binding.recyclerView.addItemDecoration(
            ItemDecoratorSpace(
                resources.getDimensionPixelOffset(
                    com.intuit.sdp.R.dimen._3sdp,
                ),
            ),
        )
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the latest
        // state is delivered again to a recreated view.
        viewModel.getUiState().observe(viewLifecycleOwner, modelObserver)

        setTermsAndCond()

        binding.btnSubscribe.setSlideButtonListener {
            viewModel.onClickSubscribe()
            // The button stays in progress until showErrors resets it or the screen closes.
            binding.btnSubscribe.showProgress()
        }
    }

    private fun openBottomSheet(benefit: PremiumItemModel.BenefitItemModel) {
        val bottomSheet = BenefitDetailBottomSheet.newInstance(benefit)
        bottomSheet.show(parentFragmentManager, BenefitDetailBottomSheet.TAG)
    }

    private fun setToolbar() {
        setNavigationBackAction(R.color.premium_toolbar, binding.toolbarBinding.root) {
            // Back navigation finishes the whole activity.
            activity?.finish()
        }
        setStatusBarStyle(R.color.premium_status_bar, statusTextDark = false)
        binding.toolbarBinding.toolbar.setNavigationContentDescription(getString(R.string.back_button_description))
    }

    private fun setTermsAndCond() {
        binding.amountText.apply {
            val textTermsAndConditions =
                SpannableStringBuilder()
                    .appendClickableText(
                        this,
                        com.zalrilio.android.coreui.R.color.text_default,
                        getString(R.string.terms_prefix),
                        false,
                    ) { }
                    .appendSpace()
                    .appendClickableRes(
                        this,
                        com.zalrilio.android.coreui.R.color.text_link,
                        R.string.terms_link,
                        false,
                    ) {
                        // The view model answers through showTermAndCond, which the observer
                        // passes to sharePdf.
                        viewModel.onClickTyC()
                        resetState()
                    }
            text = textTermsAndConditions

            // The full spannable, prefix and link, is formatted into the accessibility
            // description.
            contentDescription =
                getString(
                    R.string.terms_content_description,
                    textTermsAndConditions,
                )

            // With a screen reader the whole text acts as the terms link
            if (requireContext().isScreenReaderActive()) {
                // The screen-reader check runs once, at setup, so a reader turned on later gets
                // this listener only after the view is recreated.
                setOnClickListener {
                    viewModel.onClickTyC()
                    resetState()
                }
            }
        }
    }

    private fun showBenefits(benefits: List<PremiumItemModel>) {
        // Skipped when the fragment has no context; otherwise the full list is submitted and the
        // layout manager and adapter are attached again.
        context?.let {
            adapter.submitList(benefits)

            val gridLayoutManager =
                GridLayoutManager(it, 2).apply {
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // The grid has two columns, so span 2 fills a row and span 1 takes
                            // half of it; sizes 2, 1, 1 give one full-width row and then a row of
                            // two.
                            override fun getSpanSize(position: Int): Int = adapter.getSpanSizeForPosition(position)
                        }
                }

            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = adapter
        }
    }

    private fun showTitle(title: String) {
        // Runs on every emission that carries showSubscribeButton. It hides the next-payment text,
        // but a later showNextPayment in the same emission shows it again.
        binding.btnSubscribe.setTitle(title)
        binding.btnSubscribe.show()
        binding.tvNextPayment.hide()
    }

    private fun showButtonUnsubscribe(messageDescription: String) =
        binding.toolbarBinding.root.apply {
            // Clearing first keeps repeated showMenuUnsubscribe emissions from stacking duplicate
            // menu items.
            menu.clear()
            inflateMenu(R.menu.premium_account_menu)
            overflowIcon = context?.getDrawableCompat(R.drawable.ic_overflow)
            // Every item click returns true and so counts as handled, but only the unsubscribe
            // item opens a dialog.
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.action_unsubscribe) {
                    context?.let {
                        val dialog =
                            CustomAlert
                                .Builder(it)
                                .setTitle(getString(R.string.unsubscribe_title))
                                .setMessage(messageDescription)
                                .setFirstButtonText(getString(com.zalrilio.android.core.R.string.accept))
                                .setFirstButtonClickListener { viewModel.onClickUnsubscribe() }
                                .setCancelable(true)
                                .build()
                        // Accepting only notifies the view model; the screen closes when
                        // showSuccessUnsubscribe arrives.
                        dialog.show()
                    }
                }
                true
            }
        }

    private fun showDescription(description: String) {
        context?.let {
            binding.tvNextPayment.hide()
            binding.tvDescription.show()
            binding.tvDescription.text = description

            val paint = binding.tvDescription.paint
            val width = paint.measureText(description)
            // The gradient runs from (0,0) to (text width, text size), and CLAMP keeps the end
            // colour past that width; for text 300 px wide it blends from gradient_start at x=0 to
            // gradient_end at x=300.
            val textShader =
                LinearGradient(
                    0f,
                    0f,
                    width,
                    binding.tvDescription.textSize,
                    intArrayOf(
                        it.getColorCompat(R.color.gradient_start),
                        it.getColorCompat(R.color.gradient_end),
                    ),
                    null,
                    Shader.TileMode.CLAMP,
                )
            binding.tvDescription.paint.shader = textShader
        }
    }

    private fun showHeader(title: SpannableString) {
        binding.footerText.text = title
        // Every occurrence of the literal text ICON is removed from what accessibility services
        // read, while the visible text keeps its spans.
        binding.footerText.contentDescription =
            title.toString().replace(
                "ICON",
                "",
            )
    }

    private fun showLoading(isLoading: Boolean) {
        // Child 0 of the root is shown while loading and child 1 holds the content; the status bar
        // is restyled in both cases.
        binding.root.displayedChild = if (isLoading) 0 else 1
        setStatusBarStyle(R.color.premium_status_bar_loaded, statusTextDark = false)
    }

    private fun showUnsubscribe(message: String) {
        binding.tvUnsubscribe.show()
        binding.tvUnsubscribe.text = message
    }

    private fun showNextPayment(text: String) {
        // Hides the subscribe button container, and the payment text is rendered as HTML.
        binding.containerButton.hide()
        binding.tvNextPayment.show()
        binding.tvNextPayment.setHtmlText(text)
    }

    private fun closeScreen() {
        activity?.finish()
    }

    private fun sharePdf(uri: Uri) {
        context?.also { ctx ->
            handleBackPress()
            startActivity(
                createSharePdfChooser(
                    uri.toString(),
                    ctx,
                    R.string.share_pdf_title,
                ),
            )
        }
    }

    override fun showErrors(
        errors: List<ServerError>?,
        callback: BaseTransientBottomBar.BaseCallback<*>?,
    ) {
        super.showErrors(errors, callback)
        // Ends the progress started by the slide so the user can try again.
        binding.btnSubscribe.reset()
    }

    private val modelObserver =
        Observer<PremiumAccountModel> {
            it.showLoading?.getContentIfNotConsumed()?.let(::showLoading)
            it.showSubscribeButton?.let(::showTitle)
            it.showListBenefits?.getContentIfNotConsumed()?.let(::showBenefits)
            it.showTermAndCond?.getContentIfNotConsumed()?.let(::sharePdf)
            it.showErrors?.getContentIfNotConsumed()?.let {
                showErrors(it)
            }
            it.showNextPayment?.getContentIfNotConsumed()?.let(::showNextPayment)
            it.showHeaderTitle?.getContentIfNotConsumed()?.let(::showHeader)
            it.showSuccessUnsubscribe
                ?.getContentIfNotConsumed()
                ?.let { closeScreen() }
            it.showDescription?.getContentIfNotConsumed()?.let(::showDescription)
            it.showMenuUnsubscribe?.let(::showButtonUnsubscribe)
            it.showMessageUnsubscribed?.let(::showUnsubscribe)
        }

    override fun onModalClosed() {
        // The view model drives everything on screen, so closing a modal reloads all state.
        viewModel.init()
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // The state is reloaded after the base class has handled the session intent.
        viewModel.init()
    }

    private fun goToPaycheck() {
        context?.let {
            // Tracking is sent before the paycheck activity starts.
            viewModel.trackTypecheckSection()
            startActivity(paycheckFTUActivityIntentProvider.createIntent(it, NullModel()))
        }
    }

    companion object {
        fun newInstance() = PremiumAccountFragment()
    }
}
