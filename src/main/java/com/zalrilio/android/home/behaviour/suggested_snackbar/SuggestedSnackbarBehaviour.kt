/*
 * Drives the suggested-contacts snackbar on the host activity and reacts to taps on it. It shares
 * the activity-scoped SuggestedContactsViewModel: onResume refreshes the contacts, showSnackbar
 * reads the cached list, and a tapped contact goes to the view model, whose UI model returns
 * through the observer registered in onCreate. onUiModelChanged opens either the account selection
 * sheet or the enter-amount activity and then dismisses the snackbar. The new-transfer action
 * opens the lookup screen instead. A touch listener on the activity dismisses the snackbar on a
 * touch-down outside its visible area.
 */
package com.zalrilio.android.home.behaviour.suggested_snackbar

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zalrilio.android.contacts.domain.SendType
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.contacts.provider.AccountSelectionFragmentProvider
import com.zalrilio.android.contacts.provider.LookUpActivityProvider
import com.zalrilio.android.contacts.shortcut.ui.dismissSnackbar
import com.zalrilio.android.contacts.shortcut.ui.showContactSnackbar
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.behavior.Behavior
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity
import com.google.android.material.snackbar.Snackbar

class SuggestedSnackbarBehaviour(
    activityContext: Context,
    private val lookUpActivityProvider: LookUpActivityProvider,
    private val accountSelectionFragmentProvider: AccountSelectionFragmentProvider
) : Behavior(activityContext) {

    private val context: Context = activityContext
    /**
     * Last snackbar shown; only the outside-touch path resets it to null, while the other paths
     * dismiss it but keep the reference.
     */
    private var snackbar: Snackbar? = null
    /**
     * activity!! throws if there is no activity at construction; the lazy is scoped to the
     * activity, so the view model is created on first access and outlives configuration changes.
     */
    private val viewModelLazy: Lazy<SuggestedContactsViewModel> = activity!!.viewModels()

    private val uiModelObserver = Observer<SuggestedContactsUiModel> {
        onUiModelChanged(it)
    }

    private val contactClickListener: (Contact) -> Unit = { contact: Contact ->
        getSuggestedContactsViewModel().onSuggestedContactClick(contact)
    }

    /**
     * Lookup is fixed to fast transfer, ARS and SEND; the snackbar is dismissed even when there is
     * no activity.
     */
    private val newTransferClickListener: () -> Unit = {
        activity?.let { activity ->
            val intent = lookUpActivityProvider.buildIntent(
                context = activity,
                lookupBehaviour = LookupBehaviour.FAST_TRANSFER,
                currency = Currency.ARS,
                sendType = SendType.SEND
            )
            activity?.launchIntent(intent)
        }
        snackbar?.dismissSnackbar()
    }

    // Dismisses the snackbar when the user touches down outside of it
    private fun addOnDispatchTouchEventListener() {
        activity?.setDispatchTouchListener { event ->
            val currentSnackbar = snackbar ?: return@setDispatchTouchListener

            // Only a touch-down while the snackbar is shown counts; moves and ups are ignored.
            if (event != null && event.action == MotionEvent.ACTION_DOWN && currentSnackbar.isShown) {
                val snackbarRect = Rect()
                currentSnackbar.view.getGlobalVisibleRect(snackbarRect)

                // Example: a tap at y 40 with the snackbar spanning y 1800 to 1950 falls outside
                // the rect and dismisses it.
                if (!snackbarRect.contains(event.x.toInt(), event.y.toInt())) {
                    currentSnackbar.dismiss()
                    // Clearing the field makes later touches return early until showSnackbar sets
                    // a new snackbar.
                    snackbar = null
                }
            }
        }
    }

    private fun getSuggestedContactsViewModel(): SuggestedContactsViewModel {
        return viewModelLazy.value
    }

    private fun onUiModelChanged(uiModel: SuggestedContactsUiModel) {
        // Each Event yields its contact at most once, so a UI model re-delivered after the
        // observer reattaches does not reopen a screen.
        uiModel.showAccountSelectionSheet.getContentIfNotConsumed()?.let {
            showAccountSelectionSheet(it)
        }
        uiModel.showEnterAmount.getContentIfNotConsumed()?.let {
            showEnterAmount(it)
        }
    }

    private fun showAccountSelectionSheet(contact: Contact) {
        activity?.let {
            accountSelectionFragmentProvider.buildFragment(contact, Currency.ARS).show(
                it.supportFragmentManager,
                "AccountSelectionFragment"
            )
            snackbar?.dismissSnackbar()
        }

    }

    private fun showEnterAmount(contact: Contact) {
        activity?.let {
            // Nothing starts if the contact has no accounts; the intent uses the first account,
            // whose index is found by its CBU and alias.
            contact.getAccounts()?.firstOrNull()?.let { account ->
                it.startActivity(
                    EnterAmountActivity.createIntent(
                        context = it,
                        contact = contact,
                        accountIndex = contact.findAccountIndex(
                            account.getCbu(),
                            account.getAlias()
                        ),
                        currency = TransferCurrency.valueOf(Currency.ARS.code),
                        source = "contact"
                    )
                )
            }
            // Dismissal happens even when no activity was started.
            snackbar?.dismissSnackbar()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        addOnDispatchTouchEventListener()
        // Observing with owner stops delivery once that lifecycle is destroyed.
        getSuggestedContactsViewModel().getUiModels().observe(owner, uiModelObserver)
    }

    /**
     * Shows the list held right now, so it may be empty or stale if the fetch started in onResume
     * has not finished.
     */
    fun showSnackbar(view: View) {
        activity?.let {
            snackbar = it.showContactSnackbar(
                view = view,
                contacts = getSuggestedContactsViewModel().getSuggestedContacts(),
                onTransferClick = newTransferClickListener,
                onClick = contactClickListener
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The returned Job is not awaited, so this fetch can complete after showSnackbar has read
        // the list.
        getSuggestedContactsViewModel().fetchSuggestedContacts()
        // Any snackbar left from an earlier visit is dismissed on each resume.
        snackbar?.dismissSnackbar()
    }
}
