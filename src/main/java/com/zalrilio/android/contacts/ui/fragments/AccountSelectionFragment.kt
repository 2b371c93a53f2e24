/*
 * Presents a dialog-styled list of a contact's accounts and opens the enter-amount screen for the
 * account the user picks. newInstance packs the contact and currency into the arguments, and
 * onCreate reads them back into lateinit fields that onViewCreated and startEnterAmount rely on.
 * Tapping an account looks up its index in the contact by CBU and alias. That index is then sent,
 * together with the currency and the "contact" source, through the injected intent provider.
 */
package com.zalrilio.android.contacts.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.databinding.FragmentAccountSelectionBinding
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.EnterAmountParams
import com.zalrilio.android.contacts.ui.adapters.AccountSelectionAdapter
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountSelectionFragment : Hilt_AccountSelectionFragment() {

    private lateinit var contact: Contact
    private lateinit var contactsCurrency: ContactsCurrency

    @Inject
    lateinit var enterAmountIntentProvider: IntentProvider<EnterAmountParams>

    companion object {
        // Create the fragment through this method: without these arguments, contact stays
        // uninitialized and onViewCreated throws when it reads it.
        fun newInstance(
            contact: Contact,
            contactsCurrency: ContactsCurrency
        ) = AccountSelectionFragment().apply {
            arguments = bundleOf(
                Contact.TAG to contact,
                ContactsCurrency.tag to contactsCurrency
            )
        }

        val tag: String = AccountSelectionFragment::class.java.simpleName
    }

    private fun startEnterAmount(
        contact: Contact,
        accountIndex: Int,
    ) {
        val params = EnterAmountParams(
            contact = contact,
            currency = contactsCurrency,
            source = "contact",
            accountIndex = accountIndex
        )

        // Returns without navigating if the fragment is no longer attached to a context.
        val context = context ?: return
        startActivity(enterAmountIntentProvider.createIntent(context, params))
    }

    private val binding: FragmentAccountSelectionBinding by viewBinding(
        FragmentAccountSelectionBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the core dialog theme here, since setStyle has to run before the dialog is
        // created.
        setStyle(STYLE_NORMAL, CoreR.style.DialogFragmentTheme)

        arguments?.let { bundle ->
            contact = bundle.getParcelable(Contact.TAG)!!
            contactsCurrency = bundle.getSerializable(ContactsCurrency.tag) as ContactsCurrency
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_account_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the contact has no account list, the list is left without an adapter and stays empty.
        val contactAccounts = contact.getAccounts() ?: return
        val accountSelectionAdapter = AccountSelectionAdapter(contactAccounts) {
            startEnterAmount(
                contact,
                accountIndex = contact.findAccountIndex(
                    cbu = it.getCbu(),
                    alias = it.getAlias(),
                )
            )
        }

        binding.accountSelectionList.adapter = accountSelectionAdapter
    }
}
