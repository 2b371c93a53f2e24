/*
 * Shows a lookup detail for an external account and, once the user accepts, turns it into a
 * contact through the view model. newInstance packs every setting into the arguments Bundle,
 * onCreate unpacks it into fields, and onCreateView hosts a Compose screen that collects the view
 * model's color and contact state. Accepting records the account's identifiers and asks the view
 * model to add the contact. The screen then reports success or errors back, and lookupBehaviour
 * decides whether the contact is returned to the calling activity or passed on to the enter-amount
 * screen.
 */
package com.zalrilio.android.contacts.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.EnterAmountParams
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.contacts.ui.screens.LookUpDetailScreen
import com.zalrilio.android.contacts.ui.viewModels.LookUpDetailViewModel
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.provider.IntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LookUpDetailFragment : Hilt_LookUpDetailFragment() {

    private val viewModel: LookUpDetailViewModel by viewModels()
    lateinit var externalAccount: ExternalAccount
    lateinit var lookupBehaviour: LookupBehaviour
    /**
     * Both stay null until onAccepted runs applyAccount, and startEnterAmount reads them to find
     * the account index, so acceptance must come before any successful contact result.
     */
    private var accountNumber: String? = null
    private var bankCode: String? = null

    @Inject
    lateinit var enterAmountIntentProvider: IntentProvider<EnterAmountParams>
    private lateinit var currency: ContactsCurrency
    private var source: String? = null
    private var straightToClose: Boolean = false
    private var prefilledAmount: Long = 0

    private var subtitle: String = ""
    private var title: String = ""

    /**
     * Bundles the contact with the settings read in onCreate; a null source is sent as an empty
     * string.
     */
    private fun startEnterAmount(contact: Contact) {
        val closedSource = source.orEmpty()

        val params = EnterAmountParams(
            contact,
            currency,
            closedSource,
            contact.findAccountIndex(accountNumber, bankCode),
            straightToClose,
            prefilledAmount,
        )
        // If the fragment is detached, context is null and no activity is started.
        context?.let { context ->
            context.startActivity(enterAmountIntentProvider.createIntent(context, params))
        }
    }

    private fun handleSelectedContact(result: Contact) {
        // ADD_CONTACT hands the contact back through the activity result and closes the activity,
        // FAST_TRANSFER continues to amount entry, and any other behaviour ignores the result.
        when (lookupBehaviour) {
            LookupBehaviour.ADD_CONTACT -> {
                val returnIntent = Intent().apply {
                    putExtra(Contact.TAG, result)
                }
                activity?.apply {
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
            LookupBehaviour.FAST_TRANSFER -> {
                if (context == null) return
                startEnterAmount(result)
            }
            else -> {
                // Noop
            }
        }
    }

    private fun onContactError(list: List<ServerError>?) {
        showErrorList(list)
    }

    /**
     * A null contact is reported like a server failure, with a single ContactNotFound error, so
     * the screen shows it through the same error path.
     */
    private fun onContactSuccess(result: Contact?) {
        if (result != null) {
            handleSelectedContact(result)
            return
        }

        onContactError(
            listOf(ServerError(ServerErrorCode.ContactNotFound.value, getString(R.string.f))),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // The cast has no fallback, so the arguments must hold a LookupBehaviour, which
            // newInstance always stores.
            lookupBehaviour = getSerializable(LookupBehaviour.TAG) as LookupBehaviour
            // externalAccount is assigned only when the parcel is present, yet onCreateView and
            // handleSessionIntent read it unconditionally.
            getParcelable<ExternalAccount>(ExternalAccount.classTag)?.let { externalAccount = it }
            subtitle = getString(subtitleKey, "")
            title = getString(titleKey, "")
            // newInstance may store a null source, and getString returns the default for a null
            // value, so source becomes "" in that case.
            source = getString("source", "")
            currency = (getSerializable("currency") as ContactsCurrency)
            straightToClose = getBoolean("straightToClose", false)
            prefilledAmount = getLong("prefilledAmount", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each new value from these flows recomposes the screen with the updated color and
                // contact state.
                val dominantColor by viewModel.dominantColor.collectAsState()
                val contactState by viewModel.contactState.collectAsState()

                LookUpDetailScreen(
                    title = title,
                    externalAccount = externalAccount,
                    subtitle = subtitle,
                    onAccepted = { onAccepted() },
                    onRejected = { onRejected() },
                    onContactError = { list -> onContactError(list) },
                    onSuccess = { result -> onContactSuccess(result) },
                    dominantColor = dominantColor,
                    contactState = contactState,
                )
            }
        }
    }

    /**
     * bankCode is taken from aliasValue and accountNumber from cbu; they are stored before the
     * view model call so that they are ready when the success callback reaches startEnterAmount.
     */
    private fun applyAccount(account: ExternalAccount) {
        bankCode = account.aliasValue
        accountNumber = account.cbu
        viewModel.addZalriLioContact(account)
    }

    /**
     * Rejecting adds nothing and simply leaves through the activity's back handling.
     */
    fun onRejected() {
        activity?.onBackPressed()
    }

    fun onAccepted() {
        applyAccount(externalAccount)
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Asks the view model to derive the dominant color from the account's bank image, which
        // the screen then collects.
        viewModel.getColor(externalAccount.bankImage)
    }

    companion object {
        private val logTag = LookUpDetailFragment::class.java.simpleName
        val subtitleKey = "SUBTITLE"
        val titleKey = "TITLE"

        /**
         * Stores each value under the key that onCreate reads back; currency defaults to ARS and
         * prefilledAmount defaults to 0.
         */
        fun newInstance(
            externalAccount: ExternalAccount,
            lookupBehaviour: LookupBehaviour,
            subtitle: String = "",
            title: String = "",
            source: String? = null,
            currency: ContactsCurrency = ContactsCurrency.ARS,
            straightToClose: Boolean = false,
            prefilledAmount: Long = 0,
        ): LookUpDetailFragment {
            val fragment = LookUpDetailFragment()
            val args = Bundle()
            args.putParcelable(ExternalAccount.classTag, externalAccount)
            args.putSerializable(LookupBehaviour.TAG, lookupBehaviour)
            args.putString(subtitleKey, subtitle)
            args.putString(titleKey, title)
            args.putString("source", source)
            args.putSerializable("currency", currency)
            args.putBoolean("straightToClose", straightToClose)
            args.putLong("prefilledAmount", prefilledAmount)
            fragment.arguments = args
            return fragment
        }
    }
}
