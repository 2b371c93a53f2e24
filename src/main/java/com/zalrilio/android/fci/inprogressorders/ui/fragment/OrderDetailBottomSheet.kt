/*
 * Shows one in-progress mutual fund order in a bottom sheet and lets the user cancel it when it is
 * scheduled. onCreate reads the order from the arguments that newInstance writes. setupContent
 * then copies the order's fields into the bound views and hides rows whose values are missing.
 * Confirming the cancel dialog hands the order to the shared view model, and its UI state,
 * observed from handleSessionIntent, shows the sheet while loading and dismisses it afterwards.
 */
package com.zalrilio.android.fci.inprogressorders.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDateSlashes
import com.zalrilio.android.core.util.extensions.formatUpTo10Places
import com.zalrilio.android.core.util.extensions.formatWeekdayAndDay
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.BottomsheetPendingOrderDetailBinding
import com.zalrilio.android.fci.home.data.dto.OrderStatus
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersModel
import com.zalrilio.android.fci.inprogressorders.ui.viewmodel.InProgressOrdersViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class OrderDetailBottomSheet : Hilt_OrderDetailBottomSheet() {

    /**
     * Scoped to the host activity, so this sheet shares the same view model instance with other
     * fragments of that activity.
     */
    private val viewModel: InProgressOrdersViewModel by activityViewModels()
    private val binding by viewBinding(BottomsheetPendingOrderDetailBinding::bind)

    /**
     * Assigned only in onCreate, and only when the arguments hold the model under the key
     * newInstance uses; setupContent and the cancel handlers read it afterwards.
     */
    private lateinit var mutualFundsOrdersModel: MutualFundsOrdersModel

    override fun getLayoutResId(): Int = R.layout.d

    override fun getImageUrl(): String? = null

    override fun getTitle(): String? = null

    override fun setupContent() {
        // Associate data fields from model to each of the view on screen.
        binding.apply {
            // The first text is shown only for a scheduled order that has an eta; any other status
            // or a null eta hides it.
            mutualFundsOrdersModel.eta?.let { date ->
                if (mutualFundsOrdersModel.status == OrderStatus.SCHEDULED) {
                    firstText.text = context?.getString(R.string.e0_fci, date.formatWeekdayAndDay())
                } else {
                    firstText.hide()
                }
            } ?: run {
                firstText.hide()
            }

            // firstGroup is shown only when a credit date exists; with no date only secondText is
            // hidden.
            mutualFundsOrdersModel.estimatedCreditDate?.let { date ->
                secondText.text = date.formatWeekdayAndDay()
                firstGroup.show()
            } ?: run {
                secondText.hide()
            }

            // The delay is shown in hours, so 2 days becomes "48hs".
            eighthText.text =
                context?.getString(
                    R.string.Z_fci,
                    "${mutualFundsOrdersModel.redemptionDelayDays * 24}hs",
                )

            // Missing units hide the whole secondGroup rather than just twelfthText.
            mutualFundsOrdersModel.units?.let { units ->
                twelfthText.text = units.toDouble().formatUpTo10Places()
            } ?: run {
                secondGroup.hide()
            }

            // A null amount, or a null amount value, sets the text to null.
            seventhText.text = mutualFundsOrdersModel.amount?.amount
                ?.formatCurrencyWithSymbol()

            // The unit value is shown with up to ten decimal places and the fixed currency code
            // "ARS".
            tenthText.text = context?.getString(
                R.string.Y_fci,
                mutualFundsOrdersModel.unitValue.formatUpTo10Places(),
                "ARS"
            )

            fourthText.text = mutualFundsOrdersModel.unitValueDate?.formatDateSlashes()

            imageView.setImageFromUrl(mutualFundsOrdersModel.iconUrl)

            setupCancelButton()
        }
    }

    private fun setupCancelButton() {
        // For any other status the button and thirteenthText keep whatever visibility the layout
        // gives them.
        if (mutualFundsOrdersModel.status == OrderStatus.SCHEDULED) {
            binding.actionButton.show()
            binding.thirteenthText.show()
            binding.actionButton.setOnClickListener { onCancelClicked(it) }
        }
    }

    private fun onCancelClicked(view: View) {
        showCancelDialog()
    }

    /**
     * Returns null and shows nothing if the fragment has no context; the negative button only
     * closes the dialog.
     */
    private fun showCancelDialog() = context?.let { ctx ->
        MaterialAlertDialogBuilder(ctx)
            .setMessage(R.string.k)
            .setPositiveButton(R.string.m, ::onCancelConfirmed)
            .setNegativeButton(R.string.l, null)
            .show()
    }

    /**
     * The button index is ignored; the outcome comes back through the UI state observed below.
     */
    private fun onCancelConfirmed(dialogInterface: DialogInterface, i: Int) {
        viewModel.cancelOrder(mutualFundsOrdersModel)
    }

    private fun setLoading(show: Boolean) {
        if (show) fragmentHelper.showSheet() else dismissSheet()
    }

    /**
     * Each flag is passed on only when getContentIfNotConsumed returns a non-null value.
     */
    private fun onUiModelChanged(uiModel: InProgressOrdersViewModel.InProgressOrderModel) {
        uiModel.showLoading.getContentIfNotConsumed()?.let(::setLoading)
        uiModel.showError.getContentIfNotConsumed()?.let(::showErrors)
    }

    /**
     * The fragment is the lifecycle owner, so updates stop when the fragment is destroyed.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Observe viewModel uiState
        viewModel.getUiState().observe(this, uiModelObserver)
    }

    private val uiModelObserver = Observer<InProgressOrdersViewModel.InProgressOrderModel> { uiModel ->
        onUiModelChanged(uiModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // API 33 and newer use the typed lookup; older versions cast, which gives null for a
            // value of another type, and the return then leaves the model unset.
            mutualFundsOrdersModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("mutualFundsInProgressOrders", MutualFundsOrdersModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("mutualFundsInProgressOrders") as? MutualFundsOrdersModel
            } ?: return
        }
    }

    companion object {
        val logTag: String = OrderDetailBottomSheet::class.java.simpleName
        /**
         * Writes the model under the same key that onCreate reads.
         */
        fun newInstance(mutualFundsOrdersModel: MutualFundsOrdersModel) = OrderDetailBottomSheet().apply {
            arguments = bundleOf("mutualFundsInProgressOrders" to mutualFundsOrdersModel)
        }
    }
}
