/*
 * Runs a utility payment inside a bottom sheet and switches its views between progress, success
 * and error states. newInstance stores the debts and an optional manual payment in the arguments,
 * and onCreate reads them back. onAuthenticated starts observing the activity-scoped view model
 * and then fires the payment request. onDebtsLoaded routes each emitted MultipleDebtPaymentWrapper
 * to the success, error or progress layout. The ticket of a finished payment is kept for the
 * receipt button and analytics, and requestId tags manual payments so that a retry after a failure
 * goes out under a fresh id.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import androidx.core.content.ContextCompat.getColor
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.ui.modals.BottomLayoutListener
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.analytics.PMCAnalyticsSender
import com.zalrilio.android.pagomiscuentas.analytics.PMCEvent
import com.zalrilio.android.pagomiscuentas.databinding.ModalUtilityPaymentBinding
import com.zalrilio.android.pagomiscuentas.model.MultipleDebtPaymentWrapper
import com.zalrilio.android.pagomiscuentas.model.PaymentPostData
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTicket
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebtWrapper
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
open class DebtPaymentBottomSheet : Hilt_DebtPaymentBottomSheet() {

    private val binding: ModalUtilityPaymentBinding by viewBinding(ModalUtilityPaymentBinding::bind)

    /**
     * Scoped to the activity, so the payment live data is shared with anything else in that
     * activity that uses this view model.
     */
    private val viewModel: PagoMisCuentasViewModel by activityViewModels()

    /**
     * Set only when every debt has finished; while it is null, openReceipt and trackPaymentEvent
     * do nothing.
     */
    private var ticket: UtilitiesPaymentTicket? = null

    @Inject
    lateinit var analyticsSender: PMCAnalyticsSender

    open var debts: UtilitiesUserDebtWrapper? = null

    open var manualPayment: PaymentPostData? = null

    open var bottomLayoutListener: BottomLayoutListener? = null

    /**
     * Generated once per sheet instance and written into a manual payment's taskId; replaced after
     * a failure so the retry is sent under a new id.
     */
    private var requestId: String = UUID.randomUUID().toString()

    override fun getLayoutResId(): Int {
        return R.layout.modal_utility_payment
    }

    /**
     * Initial button wiring, which showPaymentSuccess and showErrors later replace. Until a ticket
     * exists the cancel button does nothing, because openReceipt needs one.
     */
    override fun setupContent() {
        binding.confirmButton.setOnClickListener {
            bottomLayoutListener?.onHide()
        }

        binding.cancelButton.setOnClickListener {
            openReceipt()
        }
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun getTitle(): String? {
        return null
    }

    override fun hasNavigationIcon(): Boolean {
        return false
    }

    private fun attachListener(fragment: Fragment?) {
        // The parent is not required to implement BottomLayoutListener
        runCatching {
            bottomLayoutListener = fragment as BottomLayoutListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields null, so a sheet built with only one of the two payloads leaves the
        // other property null.
        arguments?.let {
            val serviceList = it.getParcelable<UtilitiesUserDebtWrapper>(
                UtilitiesUserDebtWrapper.tag
            )
            debts = serviceList

            val manualPayment =
                it.getParcelable<PaymentPostData>(PaymentPostData.className)
            this.manualPayment = manualPayment
        }

        // attachListener only runs when there is a parent fragment; a sheet shown straight from an
        // activity keeps bottomLayoutListener null unless it is set from outside.
        parentFragment?.let(::attachListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Emits a NullModel on the debt payment live data every time the sheet closes, whether
        // through closeSheet or any other dismissal.
        viewModel.getDebtPaymentLiveData().sendAction(NullModel())
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // The observer is registered before the request is sent, so updates caused by this request
        // reach onDebtsLoaded; null emissions are skipped.
        viewModel.getAccountBalanceLiveData().observe(this) {
            it?.let { onDebtsLoaded(it) }
        }

        sendPaymentRequest()
    }

    /**
     * Three-way routing: if all debts finished, show success with the first debt's ticket; if any
     * debt failed, show the errors of the last debt and renew requestId; anything else means the
     * payment is still running, so show the progress layout.
     */
    open fun onDebtsLoaded(multipleDebtPaymentWrapper: MultipleDebtPaymentWrapper?) {
        multipleDebtPaymentWrapper?.let {
            if (it.allFinished()) {
                ticket = it.debts.first().ticket
                showPaymentSuccess()
            } else if (it.hasFailedDebts()) {
                // dismissSheet only restores the title and amount views before the error layout is
                // filled in; it does not close the sheet.
                dismissSheet()
                requestId = UUID.randomUUID().toString()
                val debt = it.debts.lastOrNull()
                debt?.serverErrors?.run {
                    // Each message string is wrapped as a ServerError with only the message set
                    // and passed to the single-argument showErrors, not to the toast override.
                    showErrors(map { ServerError(message = it) })
                }
            } else {
                onSheetHidden()
            }
        }
    }

    /**
     * The two branches are independent: if the arguments held both debts and a manual payment,
     * both requests are sent; with neither, nothing is sent.
     */
    private fun sendPaymentRequest() {
        debts?.let {
            viewModel.payMultipleDebts(it.utilitiesUserDebts)
        }

        manualPayment?.let {
            // apply changes the stored manualPayment itself, so every retry overwrites its taskId
            // with the current requestId.
            viewModel.performPaymentWithoutBill(it.apply { taskId = requestId })
        }
    }

    /**
     * Override used by the base class; it ignores the callback and shows the messages, joined by
     * newlines, as a short toast instead of updating the sheet.
     */
    override fun showErrors(
        serverErrors: List<ServerError>?,
        callback: BaseTransientBottomBar.BaseCallback<*>?
    ) {
        Toast.makeText(
            activity,
            serverErrors?.joinToString("\n") { it.message },
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Despite the name, this keeps the sheet open and switches it from the progress layout to the
     * result layout; callers set the icon and buttons.
     */
    override fun dismissSheet() {
        binding.titleText.visibility = View.VISIBLE
        binding.amountText.visibility = View.VISIBLE
        binding.messageText.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Progress layout: only the message and spinner stay visible, and every result view and both
     * buttons are hidden.
     */
    override fun onSheetHidden() {
        binding.iconImage.visibility = View.INVISIBLE
        binding.messageText.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.titleText.visibility = View.INVISIBLE
        binding.amountText.visibility = View.INVISIBLE
        binding.confirmButton.visibility = View.INVISIBLE
        binding.cancelButton.visibility = View.INVISIBLE
    }

    /**
     * Retry entry point for the error layout; it resends whatever sendPaymentRequest finds in
     * debts and manualPayment.
     */
    private fun submitPayment() = sendPaymentRequest()

    /**
     * Relies on onDebtsLoaded having set ticket; with a null ticket the message parts fall back to
     * empty text. Colours are applied only while a context is attached.
     */
    open fun showPaymentSuccess() {
        dismissSheet()

        context?.let {
            binding.iconImage.setColorFilter(
                getColor(
                    it,
                    com.zalrilio.android.coreui.R.color.color_success
                )
            )
            binding.iconImage.setImageResource(com.zalrilio.android.coreui.R.drawable.ic_success)
            binding.amountText.setTextColor(getColor(it, com.zalrilio.android.coreui.R.color.color_success))
        }

        binding.amountText.text = getString(R.string.payment_success_title)
        binding.titleText.text = buildSuccessMessage()
        binding.iconImage.visibility = View.VISIBLE

        binding.cancelButton.apply {
            text = getString(R.string.payment_view_receipt)
            visibility = View.VISIBLE
            setOnClickListener {
                openReceipt()
            }
        }

        binding.confirmButton.apply {
            text = getString(R.string.payment_close)
            visibility = View.VISIBLE
            setOnClickListener {
                closeSheet()
            }
        }

        // Both the home widget update and the analytics event run on each call, so a second call
        // would track the payment twice.
        viewModel.updateHomeWidget()
        trackPaymentEvent()
    }

    private fun trackPaymentEvent() {
        ticket?.let {
            // The amount is in cents, so 12345 is reported as 123.45; missing company data is sent
            // as empty strings.
            analyticsSender.track(
                PMCEvent.UserPayedBill(
                    companyName = it.company?.companyName ?: "",
                    amount = it.amount / 100.0,
                    categoryName = it.company?.data?.itemName ?: "",
                )
            )
        }
    }

    private fun closeSheet() {
        this.dismiss()
    }

    /**
     * Joins start, amount, middle, company and end with single spaces, and makes the amount and
     * the company name bold and highlighted.
     */
    private fun buildSuccessMessage(): SpannableStringBuilder {
        val amount = ticket?.let { it.amount.formatCentsLongWithDefaults() } ?: ""
        val servicio = ticket?.company?.companyName ?: ""

        var part = getString(R.string.payment_success_message_start)

        return SpannableStringBuilder().append(part).append(" ")
            .apply {
                // Each highlighted part gets its own span objects, because attaching the same span
                // instance a second time to a Spannable moves it instead of adding another.
                val activeColor = ForegroundColorSpan(
                    getColor(
                        requireContext(),
                        com.zalrilio.android.coreui.R.color.color_highlight
                    )
                )
                // The span begins where the amount is appended: if the start string has 7
                // characters, the amount starts at index 8, after the space.
                var startIndex = length

                part = getString(com.zalrilio.android.core.R.string.amount_format, amount)
                append(part)

                // INCLUSIVE_EXCLUSIVE keeps text appended at the span's end out of the span, so
                // the plain text that follows stays unstyled.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(activeColor, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                part = getString(R.string.payment_success_message_middle)
                append(" ").append(part).append(" ")

                val activeColor2 = ForegroundColorSpan(
                    getColor(
                        requireContext(),
                        com.zalrilio.android.coreui.R.color.color_highlight
                    )
                )
                var startIndex2 = length

                append(servicio)
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex2,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(activeColor2, startIndex2, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.also {
                // apply returns the same builder, so the closing part is appended to the styled
                // text after both spans are in place.
                part = getString(R.string.payment_success_message_end)
                it.append(" ").append(part)
            }
    }

    /**
     * Error layout fed from onDebtsLoaded. With an empty list the title keeps whatever text it
     * already had.
     */
    fun showErrors(serverErrors: List<ServerError>) {
        dismissSheet()

        context?.let {
            binding.amountText.setTextColor(
                getColor(
                    it,
                    com.zalrilio.android.coreui.R.color.color_error
                )
            )
            binding.iconImage.setColorFilter(getColor(it, com.zalrilio.android.coreui.R.color.color_error))
        }

        binding.amountText.setText(getString(R.string.payment_error_title))

        if (serverErrors.isNotEmpty()) {
            val message = serverErrors.joinToString("\n") { it.message }
            binding.titleText.text = message
        }

        binding.iconImage.setImageResource(R.drawable.ic_payment_error)
        binding.iconImage.visibility = View.VISIBLE

        // True when any error carries the already-paid code.
        val isAlreadyPaid =
            serverErrors.find { ServerErrorCode.UtilitiesDebtAlreadyPaid.value == it.code }
                ?.let { true } ?: false

        // Already paid: the cancel button closes the sheet under the close label, and the retry
        // button is configured but hidden with GONE.
        if (isAlreadyPaid) {
            showActionButton {
                closeSheet()
            }

            // Replaces the dismiss label that showActionButton has just set.
            binding.cancelButton.text = getString(R.string.payment_close)

            binding.confirmButton.apply {
                text = getString(R.string.payment_retry)
                visibility = View.GONE
                setOnClickListener { submitPayment() }
            }
        } else {
            // Other failures: dismiss closes the sheet and retry resends. The progress layout
            // returns only if the observed data then reports the payment as still running.
            showActionButton {
                closeSheet()
            }

            binding.confirmButton.apply {
                text = getString(R.string.payment_retry)
                visibility = View.VISIBLE
                setOnClickListener { submitPayment() }
            }
        }
    }

    /**
     * Shows the cancel button with the dismiss label and the given action; callers may relabel it
     * afterwards.
     */
    private fun showActionButton(callback: () -> Unit) {
        binding.cancelButton.apply {
            text = getString(R.string.payment_error_dismiss)
            visibility = View.VISIBLE
            setOnClickListener { callback() }
        }
    }

    /**
     * Does nothing until a successful payment has stored a ticket.
     */
    private fun openReceipt() {
        ticket?.let {
            downloadTicketPdf(it.id)
        }
    }

    companion object {
        val TAG: String = DebtPaymentBottomSheet::class.java.simpleName

        /**
         * Either argument may be null; a null is stored under its key and read back as null in
         * onCreate.
         */
        fun newInstance(
            debts: UtilitiesUserDebtWrapper?,
            manualPayment: PaymentPostData?
        ): DebtPaymentBottomSheet {
            val sheet = DebtPaymentBottomSheet()
            sheet.arguments = Bundle().apply {
                putParcelable(UtilitiesUserDebtWrapper.tag, debts)
                putParcelable(PaymentPostData.className, manualPayment)
            }
            return sheet
        }
    }
}

/**
 * Calls formatCentsLong with its default arguments to format the amount in the success message.
 */
private fun Long.formatCentsLongWithDefaults() = formatCentsLong()
