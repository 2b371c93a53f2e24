/*
 * Runs the add-to-Google-Wallet flow. Once the session intent is handled, the view model starts
 * the add and reports back through events. The activity answers each event with loading, a toast
 * or an immediate finish. The toast outcome is kept in succeeded and errorMessage. The result code
 * is only chosen and the activity finished when the toast modal reports it has closed.
 */
package com.zalrilio.android.cards.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.ActivityAddToGoogleWalletBinding
import com.zalrilio.android.cards.ui.viewmodels.AddToGoogleWalletViewModel
import com.zalrilio.android.core.R as ZalrilioCoreR
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class AddToGoogleWalletActivity : AuthenticatedActivity(), OnModalClosedListener {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AddToGoogleWalletActivity::class.java)
        }
    }

    private val binding: ActivityAddToGoogleWalletBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddToGoogleWalletBinding.inflate(layoutInflater)
    }
    private val viewModel: AddToGoogleWalletViewModel by viewModels()
    /**
     * Set by the toast helpers just before a toast is shown and read in onModalClosed; it stays
     * false if no toast set it.
     */
    private var succeeded = false
    /**
     * Only the error path writes this; it holds trackMessage, not the text shown, and may be null.
     */
    private var errorMessage: String? = null

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Runs after super so session handling is complete before the add starts; the activity
        // passes itself to the view model.
        viewModel.onAddToGoogleWallet(this)
    }

    override fun onModalClosed() {
        // A success toast ends with RESULT_OK; any other close, including one with no toast seen,
        // returns code 2 with errorMessage as an extra.
        if (succeeded) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("RESULT_PARAM_ERROR_MESSAGE", errorMessage)
            setResult(2, resultIntent)
            finish()
        }
    }

    override val screenName
        get() = "AddToGoogleWalletActivity"

    override fun finish() {
        super.finish()
        // Overriding finish puts the exit animation on every path that ends the activity.
        overridePendingTransition(ZalrilioCoreR.anim.d, ZalrilioCoreR.anim.k)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code; the activity does no filtering
        // itself.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(ZalrilioCoreR.anim.c, ZalrilioCoreR.anim.k)
        lifecycleScope.launch {
            // Events are only collected while STARTED, so no handler runs while the activity is
            // stopped; collection resumes on restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(eventCollector)
            }
        }
    }

    private fun showErrorToast(message: String, trackMessage: String?) {
        succeeded = false
        errorMessage = trackMessage
        // Putting the message hash in the tag skips a repeat of a message whose toast is still
        // showing, while different messages can still show together.
        val tag = ToastModal.tag + message.hashCode()
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            ToastModal.newInstance(iconId = com.zalrilio.android.cards.R.drawable.N0, duration = 3000, messageString = message)
                .show(supportFragmentManager, tag)
        }
    }

    private fun showSuccessToast() {
        succeeded = true
        // A plain tag allows at most one success toast, and it never clashes with error tags.
        val tag = ToastModal.tag
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            ToastModal.newInstance(
                iconId = ZalrilioCoreR.drawable.o,
                duration = 3000,
                messageString = this.getString(com.zalrilio.android.cards.R.string.P1)
            )
                .show(supportFragmentManager, tag)
        }
    }

    private fun finishWithUnknownResult() {
        // Result code 3 ends the screen at once, without a toast or onModalClosed.
        setResult(3)
        finish()
    }

    private fun finishWithUserCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private val eventCollector = FlowCollector<AddToGoogleWalletViewModel.Event> { event ->
        when (event) {
            is AddToGoogleWalletViewModel.Event.ShowErrors -> showErrorToast(event.message, event.trackMessage)
            AddToGoogleWalletViewModel.Event.ShowLoading -> showLoading()
            AddToGoogleWalletViewModel.Event.HideLoading -> hideLoadingModal()
            is AddToGoogleWalletViewModel.Event.AddCardToGoogleWalletSuccess -> showSuccessToast()
            AddToGoogleWalletViewModel.Event.UnknownResultExit -> finishWithUnknownResult()
            AddToGoogleWalletViewModel.Event.UserCancelledExit -> finishWithUserCancelled()
        }
    }

}
