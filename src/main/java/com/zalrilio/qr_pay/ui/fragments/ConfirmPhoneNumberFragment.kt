/*
 * Lets the user type a PIN on an on-screen keypad and sends it to the activity-scoped
 * ConfirmPhoneNumberViewModel once entry is complete. Each keypad tap vibrates briefly and feeds a
 * value into enterPinInput, whose onCompleted callback passes the full PIN through submitCode. The
 * fragment observes uiState for the life of its view. A consumed confirmation event ends the host
 * activity with RESULT_OK, and errors go to a snackbar that clears the entered digits when it is
 * dismissed. The phone number in the subtitle comes only from the arguments set by newInstance.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.viewbinding.isNotError
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.views.PINInputViewFocusListener
import com.zalrilio.android.core.util.extensions.vibrateFor
import com.zalrilio.android.coreui.view.util.getVibrator
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentConfirmPhoneNumberBinding
import com.zalrilio.qr_pay.ui.viewmodels.ConfirmPhoneNumberViewModel
import com.zalrilio.qr_pay.ui.viewmodels.ConfirmPhoneNumberViewModel.ConfirmPhoneNumberUiModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class ConfirmPhoneNumberFragment : AuthenticatedFragment(), PINInputViewFocusListener {
	/**
	 * Scoped to the host activity, so the same ViewModel instance is returned to every fragment of
	 * that activity that asks for it.
	 */
	private val viewModel by activityViewModels<ConfirmPhoneNumberViewModel>()
	private val binding by viewBinding(FragmentConfirmPhoneNumberBinding::bind)
	private lateinit var phoneNumber: String
	private var vibrator: Vibrator? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Falls back to an empty string when there are no arguments, so the lateinit field is
		// always set before onViewCreated formats the subtitle with it.
		phoneNumber = arguments?.getString(phoneNumberExtra) ?: ""

		// Stays null when the fragment has no context, and the keypad listener then skips
		// vibration through the safe call.
		vibrator = context?.getVibrator()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return inflater.inflate(R.layout.fragment_confirm_phone_number, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.enterPinInput.listener = this
		binding.enterPinInput.onCompleted = ::onPinCompleted
		binding.pinKeypad.onPinItemClickListener = { value ->
			vibrator?.vibrateFor(50L)
			binding.enterPinInput.setCurrentValue(value)
		}

		binding.enterPinInput.requestFocus()

		binding.subTitle.text =
			getString(R.string.qr_pay_confirm_phone_number_sub_title, phoneNumber)

		// Tied to viewLifecycleOwner, so updates stop once the view is destroyed and restart with
		// a new view.
		viewModel.uiState.observe(viewLifecycleOwner, responseObserver)
	}

	private fun handleUiModel(response: ConfirmPhoneNumberUiModel) {
		// A null showLoading leaves the screen as it is; only true or false trigger resetState or
		// handleBackPress.
		response.showLoading?.also {
			if (it) {
				resetState()
			} else {
				handleBackPress()
			}
		}
		// getContentIfNotConsumed yields the event once, so a state delivered again to a new
		// observer does not finish the activity a second time.
		response.confirmNumber?.getContentIfNotConsumed()?.also {
			finishWithResult()
		}
		response.showErrors?.also(::showErrors)
	}

	private val responseObserver = Observer(::handleUiModel)

	override fun getFocusView(): View {
		return activity?.currentFocus ?: binding.enterPinInput
	}

	private fun finishWithResult() {
		activity?.also {
			it.setResult(Activity.RESULT_OK)
			it.finish()
		}
	}

	private fun onPinCompleted(pin: String) {
		submitCode(pin)
	}

	private fun submitCode(activationCode: String) {
		viewModel.confirmPhoneNumber(activationCode)
	}

	private fun showErrors(errors: List<ServerError>) {
		showErrors(
			errors = errors,
			callback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
				override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
					// The snackbar may be dismissed after the view is gone; this check keeps
					// clearAllPins from touching a binding that is no longer valid.
					if (::binding.isNotError()) {
						binding.enterPinInput.clearAllPins()
					}
				}
			}
		)
	}

	companion object {
		private const val phoneNumberExtra = "phoneNumberExtra"

		fun newInstance(phoneNumber: String): ConfirmPhoneNumberFragment {
			val fragment = ConfirmPhoneNumberFragment()
			val bundle = Bundle().apply { putString(phoneNumberExtra, phoneNumber) }
			fragment.arguments = bundle
			return fragment
		}
	}
}
