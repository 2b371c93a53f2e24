/*
 * Hosts the QR payment screen for one valid order: the user types an amount on an on-screen
 * pinpad, picks a payment method in a child fragment, and confirms through an activity-scoped view
 * model. The order comes from the fragment arguments in onCreate and is passed to every view model
 * call. Rendering starts only once onAuthenticated runs, which subscribes to the view model's UI
 * model and then calls initUi. Each UI model can show an error, toggle the amount button's loading
 * state, enable the confirm controls and switch between pinpad, slide-to-confirm and
 * confirm-intention modes. isAmountValid links the text watcher to the loading handler.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.startDefaultAnimation
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentQrPaymentBinding
import com.zalrilio.qr_pay.domain.models.OrderStatus
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardCvvState
import com.zalrilio.qr_pay.paymentmethodselection.ui.PaymentMethodSelectionFragment
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.PaymentMethodItem
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.QrPaymentContent
import com.zalrilio.qr_pay.ui.uimodel.QRPaymentUIModel
import com.zalrilio.qr_pay.ui.viewmodels.NewQrPaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewQrPaymentFragment : Hilt_NewQrPaymentFragment() {
    private val binding by viewBinding(FragmentQrPaymentBinding::bind)
    private val viewModel: NewQrPaymentViewModel by activityViewModels()
    /**
     * Set in onCreate and read by every later lifecycle step, so onCreate must finish before any
     * view code runs.
     */
    private lateinit var orderStatus: OrderStatus.Valid
    /**
     * Tracks whether the typed amount is above zero, so the end of a loading state can disable the
     * button again.
     */
    private var isAmountValid = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order is required, so the !! throws NullPointerException if the arguments, the key
        // or the Valid subtype are missing.
        orderStatus = arguments?.let { args ->
            val key = OrderStatus.getClassName()
            // API 33 added the typed getParcelable overload; older versions read an untyped
            // Parcelable and use a safe cast, so a different OrderStatus subtype becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(key, OrderStatus.Valid::class.java)
            } else {
                args.getParcelable<Parcelable>(key) as? OrderStatus.Valid
            }
        }!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirmAmount.enable()
        // The amount button starts in its loading state until a UI model arrives with
        // showContentLoading set to false.
        binding.btnConfirmAmount.showLoading()
        // The amount is read when the click happens, so it reflects whatever the pinpad has typed
        // by then.
        binding.btnConfirmAmount.setOnClickListener { viewModel.confirmAmount(orderStatus, binding.transferEt.amountInCents) }
        binding.btnConfirmPaymentIntention.setOnClickListener { viewModel.confirmPaymentIntention(orderStatus) }
        binding.slideToConfirm.setSlideButtonListener {
            viewModel.confirmPayment(binding.transferEt.amountInCents, orderStatus)
        }
        setupAmountInput()
    }

    override fun onAuthenticated() {
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        viewModel.uiModel.observe(viewLifecycleOwner,uiModelObserver)
        viewModel.initUi(orderStatus)
    }

    /**
     * Each UI model field is nullable, and null leaves that part of the screen as it is, so one
     * emission can change only some parts.
     */
    private val uiModelObserver = Observer<QRPaymentUIModel> { uiModel ->
        uiModel.messageError?.let { message ->
            showError(message)
        }
        uiModel.showContentLoading?.let { isLoading ->
            if (isLoading)
                binding.btnConfirmAmount.showLoading()
            else {
                binding.btnConfirmAmount.enable()
                binding.btnConfirmAmount.restoreState()
                // restoreState may leave the button enabled, so a zero amount is disabled again
                // here.
                if (!isAmountValid) binding.btnConfirmAmount.disable()
            }
        }

        uiModel.disableButton?.let { disableButton ->
            binding.slideToConfirm.isEnabled = !disableButton
            binding.btnConfirmPaymentIntention.isEnabled = !disableButton
            // Enabling the confirm controls also clears any error message that is showing.
            if (!disableButton) hideError()
        }


        uiModel.contentToShow?.let { content ->
            renderContent(content)
        }


    }

    /**
     * Hides the confirm-intention button, unlike hidePaymentMethodSelection, which hides the
     * slider, and removes the tagged child fragment if one exists.
     */
    private fun removePaymentMethodFragment() {
        binding.fragmentContainer.hide()
        binding.btnConfirmPaymentIntention.hide()
        val fragment: Fragment? = childFragmentManager.findFragmentByTag(PaymentMethodSelectionFragment.TAG)

        if (fragment != null) {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.commit()
        }

        hideError()
    }

    private fun hideError() {
        binding.tvError.visibility = View.GONE
    }

    private fun hidePaymentMethodSelection() {
        val fragment: Fragment? = childFragmentManager.findFragmentByTag(PaymentMethodSelectionFragment.TAG)
        val fragmentContainerView = binding.fragmentContainer
        fragmentContainerView.hide()
        val slideToConfirm = binding.slideToConfirm
        slideToConfirm.hide()

        if (fragment != null) {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.commit()
        }
        hideError()
    }

    private fun hidePinpad() {
        binding.pinpad.hide()
        binding.btnConfirmAmount.hide()
        // Moves the cursor to the end, so the next pinpad entry appends instead of inserting
        // mid-text.
        binding.transferEt.setSelection(binding.transferEt.length())
    }

    private fun setupAmountInput() {
        binding.titleText.text = orderStatus.storeName
        // A closed order leaves the amount field disabled.
        binding.transferEt.isEnabled = orderStatus.isOpen

        binding.transferEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButtonState()
            }
        })

        binding.transferEt.setOnClickListener {
            // A tap on the amount only tells the view model, which decides whether to emit a new
            // content mode.
            viewModel.onEditAmountRequested(orderStatus)
        }

        // Stops the system keyboard from opening, so amounts are typed only through the pinpad.
        binding.transferEt.showSoftInputOnFocus = false

        // Fills in the amount when the order already carries a total.
        orderStatus.totalAmount?.let { total ->
            binding.transferEt.amountInCents = total.toLong()
        }
    }

    /**
     * Used for the confirm-intention mode; the button bound in onViewCreated sends
     * confirmPaymentIntention.
     */
    private fun showPaymentMethodsWithConfirm(paymentMethods: List<PaymentMethodItem>,debitCardCvvState: DebitCardCvvState?) {
        binding.btnConfirmPaymentIntention.show()

        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The fragment is added, not replaced, so renderContent removes any tagged fragment before
        // this runs to avoid stacking two.
        fragmentTransaction.add(
            binding.fragmentContainer.id,
            PaymentMethodSelectionFragment.newInstance(paymentMethods,debitCardCvvState),
            PaymentMethodSelectionFragment.TAG
        )
        fragmentTransaction.commit()

        binding.fragmentContainer.show()
    }

    private fun renderContent(content: QrPaymentContent) {
        // PinPad mode calls both hide helpers, so the slider and the confirm-intention button are
        // both hidden; any other content type is ignored.
        when (content) {
            QrPaymentContent.PinPad -> {
                hidePaymentMethodSelection()
                removePaymentMethodFragment()
                showPinPad()
            }

            is QrPaymentContent.SelectPaymentMethod -> {
                removePaymentMethodFragment()
                hidePinpad()
                showPaymentMethodsWithSlide(content.paymentMethods,content.debitCardCvvState)
            }

            is QrPaymentContent.ConfirmPaymentIntention -> {
                hidePaymentMethodSelection()
                hidePinpad()
                showPaymentMethodsWithConfirm(content.paymentMethods,content.debitCardCvvState)
            }

            else -> {}
        }
    }


    /**
     * Edits the Editable in place, so the field updates and its watcher runs; for example, "12,5"
     * becomes "12,". Null or empty input is returned unchanged.
     */
    private fun deleteLastCharacter(amount: Editable?): Editable? {
        var newAmount = amount
        val amountLength: Int = amount?.length ?: 0

        if (amountLength > 0) {
            newAmount = amount?.delete(amountLength - 1, amountLength)
        }

        return newAmount
    }

    private fun showError(message: String) {
        // Animates both the amount field and the error text to draw attention to the error.
        binding.transferEt.startDefaultAnimation()
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = message
        binding.tvError.startDefaultAnimation()
    }

    /**
     * Used for the payment-method mode, where the slide gesture sends confirmPayment with the
     * current amount.
     */
    private fun showPaymentMethodsWithSlide(paymentMethods: List<PaymentMethodItem>,debitCardCvvState: DebitCardCvvState?) {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
            binding.fragmentContainer.id,
            PaymentMethodSelectionFragment.newInstance(paymentMethods, debitCardCvvState),
            PaymentMethodSelectionFragment.TAG
        )
        fragmentTransaction.commit()
        binding.fragmentContainer.show()
        binding.slideToConfirm.show()
    }

    private fun showPinPad() {
        binding.btnConfirmAmount.show()
        // Reapplies the amount check so the button state matches the amount shown when the pinpad
        // returns.
        updateConfirmButtonState()
        binding.transferEt.setSelection(binding.transferEt.length())
        binding.pinpad.apply {
            this.visibility = View.VISIBLE
            showSecondaryIndicator()
            onPinItemClickListener = {
                binding.transferEt.setSelection(binding.transferEt.length())
                // "-1" deletes the last character, "-3" adds the decimal separator
                if (it == "-1") {
                    deleteLastCharacter(binding.transferEt.text)
                } else if (it == "-3"){
                    binding.transferEt.text?.append(",")
                }else {
                    // Any other key value is appended to the field as typed.
                    binding.transferEt.text?.append(it)
                }
            }
        }
    }

    private fun updateConfirmButtonState() {
        // An amount of zero, for example an empty field or "0", disables confirmation; any
        // positive number of cents enables it.
        if (binding.transferEt.amountInCents > 0) {
            binding.btnConfirmAmount.enable()
            isAmountValid = true
        } else {
            binding.btnConfirmAmount.disable()
            isAmountValid = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the layout is inflated here; the viewBinding delegate binds to this view later.
        return inflater.inflate(R.layout.fragment_qr_payment, container, false)
    }

    companion object {
        private val TAG = NewQrPaymentFragment::class.java.simpleName
        /**
         * Exposes the simple class name as a read-only tag for the host's fragment transactions.
         */
        val fragmentTag: String get() = TAG

        fun newInstance(orderStatus: OrderStatus.Valid): NewQrPaymentFragment {
            return NewQrPaymentFragment().apply {
                // The key must match the one read in onCreate, or the !! there throws.
                arguments = bundleOf(OrderStatus.getClassName() to orderStatus)
            }
        }

    }
}
