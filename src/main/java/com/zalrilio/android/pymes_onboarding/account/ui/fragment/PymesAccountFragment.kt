/*
 * Builds the account menu screen from a PymesAccountViewModel and turns its one-shot events into
 * view changes and navigation. Once onAuthenticated runs, the fragment observes uiModel and asks
 * the view model to build the screen, and every emitted model passes through renderModel. That
 * method adds a header and option rows to contentLayout and shows or hides the POS button. Its
 * other events open the share chooser, the help center, the info screen, POS setup or payments
 * home. Clicks on rows and on the POS button are reported back to the view model.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.account.model.BusinessModel
import com.zalrilio.android.pymes_onboarding.account.model.PymesAccountHeaderModel
import com.zalrilio.android.pymes_onboarding.account.model.PymesAccountUiModel
import com.zalrilio.android.pymes_onboarding.account.option.PymesAccountOptionRegistry
import com.zalrilio.android.pymes_onboarding.account.ui.activity.PymesAccountInfoActivity
import com.zalrilio.android.pymes_onboarding.account.ui.view.PymesAccountHeaderView
import com.zalrilio.android.pymes_onboarding.account.ui.view.PymesAccountRowView
import com.zalrilio.android.pymes_onboarding.account.viewmodel.PymesAccountViewModel
import com.zalrilio.android.pymes_onboarding.databinding.FragmentPymesAccountBinding
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPosFtuActivity
import com.zalrilio.android.pymespaymentslink.home.ui.activity.PymesPaymentHomeActivity
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent

class PymesAccountFragment : Hilt_PymesAccountFragment() {
    private val viewModel: PymesAccountViewModel by viewModels()

    private val binding by viewBinding(FragmentPymesAccountBinding::bind)

    private val observer = Observer<PymesAccountUiModel> {
        renderModel(it)
    }

    companion object {
        fun createInstance() = PymesAccountFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_pymes_account, container, false)

    /**
     * Registers the observer with viewLifecycleOwner, so updates stop when the view is destroyed,
     * and then asks the view model to build the screen.
     */
    override fun onAuthenticated() {
        viewModel.uiModel.observe(viewLifecycleOwner, observer)
        viewModel.createView()
    }

    /**
     * Each field is an event read with getContentIfNotConsumed, and a null result skips its
     * branch. One model can therefore trigger any mix of the actions below, always in this order.
     * For example, a model that carries only showRows adds rows and does nothing else.
     */
    private fun renderModel(model: PymesAccountUiModel) {
        model.showLoading.getContentIfNotConsumed()?.let {
            setContentVisible(it)
        }

        model.showHeader.getContentIfNotConsumed()?.let {
            addHeader(it)
        }
        model.showRows.getContentIfNotConsumed()?.let {
            addRows(it)
        }

        model.showAltaPosButton.getContentIfNotConsumed()?.let {
            showPosCost(it)
        }

        // Only the presence of this event matters; its content is ignored.
        model.hideAltaPosButton.getContentIfNotConsumed()?.let {
            hidePosCost()
        }

        model.serverErrors.getContentIfNotConsumed()?.let {
            showErrors(it)
        }

        model.openPdfChooser.getContentIfNotConsumed()?.let {
            sharePdf(it)
        }

        model.showCustomer.getContentIfNotConsumed()?.let {
            openHelpCenter()
        }

        model.showBusinessData.getContentIfNotConsumed()?.let {
            openAccountInfo(it)
        }

        model.goToAltaPosScreen.getContentIfNotConsumed()?.let {
            openPosFtu(it)
        }

        model.showPaymentLinks.getContentIfNotConsumed()?.let {
            openPaymentHome()
        }
    }

    /**
     * Needs a host activity to build the chooser; while the fragment is detached, the share is
     * dropped.
     */
    private fun sharePdf(pdfUri: Uri) {
        this.activity?.let {
            startActivity(createSharePdfChooser(pdfUri.toString(), it, R.string.pymes_my_movements_share))
        }
    }

    private fun hidePosCost() {
        with(binding) {
            postButtonBinding.root.visibility = View.GONE
            imageView.visibility = View.GONE
        }
    }

    private fun openPaymentHome() {
        context?.let {
            startActivity(PymesPaymentHomeActivity.createIntent(it))
        }
    }

    /**
     * posCost is passed unchanged to the POS setup screen.
     */
    private fun openPosFtu(posCost: String) {
        context?.let {
            startActivity(PymesPosFtuActivity.createIntent(it, posCost))
        }
    }

    // Opens the Intercom help center on a fixed collection
    private fun openHelpCenter() {
        Intercom.client().presentContent(IntercomContent.HelpCenterCollections(listOf("2981602")))
    }

    /**
     * The BusinessModel from showBusinessData becomes the extra that PymesAccountInfoActivity
     * requires.
     */
    private fun openAccountInfo(business: BusinessModel) {
        context?.let {
            startActivity(PymesAccountInfoActivity.createIntent(it, business))
        }
    }

    /**
     * Starts the same scale_in animation on both the button and the image, then makes both
     * visible. A click on either one reports the same posCost to the view model.
     */
    private fun showPosCost(posCost: String) {
        context?.let {
            val scaleAnimation: Animation = AnimationUtils.loadAnimation(
                it,
                com.zalrilio.android.core.R.anim.scale_in
            )
            with(binding) {
                postButtonBinding.root.startAnimation(scaleAnimation)
                imageView.startAnimation(scaleAnimation)
                postButtonBinding.root.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                postButtonBinding.root.setOnClickListener {
                    viewModel.onAltaPosButtonClick(posCost)
                }
                imageView.setOnClickListener {
                    viewModel.onAltaPosButtonClick(posCost)
                }
            }
        }
    }

    /**
     * Appends one PymesAccountRowView per option after the existing children, in list order, and
     * each click passes that option to viewModel.onClick. An empty list adds nothing.
     */
    private fun addRows(rows: List<PymesAccountOptionRegistry>) {
        context?.let {
            rows.forEach { optionRow ->
                val row = PymesAccountRowView(it).apply {
                    bind(optionRow.model)
                    setOnClickListener {
                        viewModel.onClick(optionRow)
                    }
                }
                binding.contentLayout.apply {
                    addView(row)
                }
            }
        }
    }

    /**
     * Inserted at index 0 so the header sits above any rows, whether the rows arrived before or
     * after it.
     */
    private fun addHeader(headerModel: PymesAccountHeaderModel) {
        context?.let {
            val header = PymesAccountHeaderView(it).apply {
                bind(headerModel)
            }
            binding.contentLayout.addView(header, 0)
        }
    }

    /**
     * Driven by the showLoading event: true calls resetState and false calls handleBackPress.
     */
    fun setContentVisible(shouldShow: Boolean) {
        if (shouldShow) {
            this.resetState()
        } else {
            this.handleBackPress()
        }
    }
}
