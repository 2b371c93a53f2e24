/*
 * Shows the details of a utility payment ticket in an authenticated bottom sheet. The ticket
 * passed to newInstance is read back in setupContent and handed to the view model, and every UI
 * model the view model emits is forwarded to renderState. renderState fills in the title,
 * subtitle, amount, image and one command view per command, and updates individual command views
 * by id. A tapped or emitted command is run by executeCommand, which opens a sheet, starts an
 * activity, shows an alert or passes a suspend action back to the view model.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColorRes
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.UtilityCompanyDetailBottomSheetBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTicket
import com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyDetailSheetUiModel
import com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyDetailSheetViewModel
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import com.zalrilio.android.transactions.presentation.detail.ui.view.TransactionCommandView
import com.intuit.sdp.R.dimen

class UtilityCompanyDetailBottomSheet : AuthenticatedBottomSheet() {

    override fun getTitle(): String? {
        return null
    }

    override fun getImageUrl(): String? = null

    override fun getScreenName(): String? {
        return null
    }

    /**
     * The observer uses this sheet as its lifecycle owner. The ticket must be stored under
     * "TICKET", as newInstance does, or checkNotNull throws IllegalStateException before any fetch
     * starts.
     */
    override fun setupContent() {
        viewModel.uiState.observe(this, uiStateObserver)
        val ticket = arguments?.getParcelable<UtilitiesPaymentTicket>("TICKET")
        viewModel.fetchUtilityCompanyIdTransaction(checkNotNull(ticket))
    }

    override fun onAuthenticated() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.utility_company_detail_bottom_sheet
    }

    private val viewModel: UtilityCompanyDetailSheetViewModel by viewModels()
    private val binding by viewBinding(UtilityCompanyDetailBottomSheetBinding::bind)
    private val uiStateObserver = Observer<UtilityCompanyDetailSheetUiModel> { this.renderState(it) }
    /**
     * Declared without an initializer, so the init block at the end of the class must assign it
     * before bindCommands passes it to command views.
     */
    private val onCommandClick: (TransactionCommandModel) -> Unit

    companion object {

        /**
         * Stores the ticket under the same "TICKET" key that setupContent reads.
         */
        fun newInstance(model: UtilitiesPaymentTicket): UtilityCompanyDetailBottomSheet =
            UtilityCompanyDetailBottomSheet().apply {
                arguments = Bundle().apply { putParcelable("TICKET", model) }
            }

        private val logTag = TransactionDetailFragment::class.java.simpleName
    }

    private fun dispatchCommand(model: TransactionCommandModel) {
        executeCommand(model)
    }

    /**
     * Uses the ready image when there is one, and otherwise draws the SVG resource icon tinted
     * with resIconColor.
     */
    private fun bindImage(model: TransactionImageModel): UtilityCompanyDetailBottomSheetBinding {
        val image = model.image
        if (image != null) {
            binding.transactionImage.setImage(image)
        } else {
            binding.transactionImage.setImageFromSvg(model.resIcon, model.resIconColor)
        }
        return binding
    }

    /**
     * Each nullable field is applied on its own, so one UI model can bind the detail and update
     * several command views at once. The command event goes through getContentIfNotConsumed, so an
     * event that yields null runs nothing.
     */
    private fun renderState(model: UtilityCompanyDetailSheetUiModel) {
        model.detail?.let(::bindDetail)
        model.loadingCommandId?.let(::showCommandLoading)
        model.rowCommandId?.let(::showCommandRow)
        model.errorCommandId?.let(::showCommandError)
        model.commandEvent.getContentIfNotConsumed()?.let(::executeCommand)
    }

    private fun showSheet(bottomSheet: DialogFragment) {
        bottomSheet.show(parentFragmentManager, TransactionCommandModel.bottomSheetTag)
    }

    /**
     * Returns null when the sheet has no context. Actions are checked in a fixed order: bottom
     * sheet, intent, alert, then suspend action. Only the first non-null one runs, so a command
     * that has both an intent and an alert only starts the activity. A command with no action
     * yields Unit.
     */
    private fun executeCommand(model: TransactionCommandModel): Any? {
        val context = context ?: return null

        return when {
            model.action?.bottomsSheet != null ->
                model.action?.bottomsSheet?.let { showSheet(it()) }

            model.action?.intent != null ->
                model.action?.intent?.invoke(context)?.let(::startActivity)

            model.action?.alert != null ->
                model.action?.alert?.invoke(context)

            // The suspend action is not run here; the view model receives it together with its
            // command.
            model.action?.suspendAction != null ->
                model.action?.suspendAction?.let {
                    viewModel.executeSuspendAction(model, it)
                }

            else -> Unit
        }
    }

    private fun showCommandError(commandId: String) =
        binding.commandsContainer.withCommandView(commandId) { it.showLoading() }

    private fun showCommandLoading(commandId: String) =
        binding.commandsContainer.withCommandView(commandId) { it.showPlaceholder() }

    private fun showCommandRow(commandId: String) =
        binding.commandsContainer.withCommandView(commandId) { it.showContent() }

    // Runs the action on every command view whose id matches.
    private fun ViewGroup.withCommandView(
        commandId: String,
        action: (TransactionCommandView) -> Unit
    ) {
        // Children that are not TransactionCommandView cast to null. Their null commandId never
        // equals the non-null id, so they are skipped.
        repeat(childCount) { index ->
            val child = (getChildAt(index) as? TransactionCommandView)
            if (child?.commandId == commandId) action(child)
        }
    }

    /**
     * Binds the text first, then the amount and commands, and the image last. It returns the same
     * model it received.
     */
    private fun bindDetail(detailModel: TransactionDetailModel): TransactionDetailModel {
        binding.title.setText(detailModel.title)
        binding.subtitle.setText(detailModel.subtitle)
        bindAmount(detailModel.amount)
        bindCommands(detailModel)
        bindImage(detailModel.imageModel)
        return detailModel
    }

    private fun bindAmount(amountModel: TransactionAmountModel) =
        binding.apply {
            // When amountText is null, the amount views keep whatever they already show.
            // amountSymbol is made visible only in this branch.
            if (amountModel.amountText != null) {
                amountValue.setText(amountModel.amountText)
                amountSymbol.show()
                amountSymbol.setText(amountModel.moneySign)
                amountSymbol.setTextColor(requireContext().getColorCompat(amountModel.textColor))
                // The spoken label joins sign and amount with a space, for example "$" and "1.500"
                // give "$ 1.500", before translateMovementLabels runs on it.
                amountContainer.contentDescription = "${amountModel.moneySign} ${amountModel.amountText}".translateMovementLabels()
                applyBackgroundColor(amountModel.background)
            }
        }

    /**
     * A null colour resource clears the container's background by setting resource 0.
     */
    private fun applyBackgroundColor(backgroundColor: Int?) =
        binding.amountContainer.apply {
            if (backgroundColor != null) {
                background = GradientDrawable()
                    .apply {
                        // The shape is set from the position of RECTANGLE in ShapeType; the solid
                        // colour and a 4sdp corner radius are then applied to the drawable.
                        shape = ShapeType.RECTANGLE.ordinal
                    }
                    .withSolidColorRes(context, backgroundColor)
                    .withCornerRadius(context, dimen._4sdp)
            } else {
                setBackgroundResource(0)
            }
        }

    private fun bindCommands(model: TransactionDetailModel) =
        binding.commandsContainer.apply {
            // Clearing the container first keeps a repeated detail emission from stacking
            // duplicate command views. withCommandView later searches these same children by id.
            removeAllViews()
            model.commands.forEach { commandModel ->
                TransactionCommandView(context)
                    .apply { bind(commandModel, lifecycle, onCommandClick) }
                    .also { addView(it) }
            }
        }

    init {
        onCommandClick = ::dispatchCommand
    }
}

/**
 * These private aliases let the binding code above use transaction-detail names for the views of
 * this layout.
 */
private val UtilityCompanyDetailBottomSheetBinding.transactionImage get() = companyImage
private val UtilityCompanyDetailBottomSheetBinding.title get() = companyName
private val UtilityCompanyDetailBottomSheetBinding.subtitle get() = companyDescription
private val UtilityCompanyDetailBottomSheetBinding.amountValue get() = primaryAction
private val UtilityCompanyDetailBottomSheetBinding.amountSymbol get() = secondaryAction
private val UtilityCompanyDetailBottomSheetBinding.amountContainer get() = headerContainer
private val UtilityCompanyDetailBottomSheetBinding.commandsContainer get() = actionsContainer
