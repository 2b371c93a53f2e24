/*
 * Shows a contact's accounts as a list inside a bottom modal and reports the account the user
 * taps. In onCreate the fragment takes its listeners from its parent's parent fragment, which must
 * implement both BottomLayoutListener and OnContactSelectedListener, and reads the title and
 * contact that newInstance stored in its arguments. onViewCreated then builds the adapter over the
 * contact's accounts. A tap narrows the contact to that one account and hands it, with the title
 * view, to the contact listener. The confirm button calls the layout listener's onShow.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.closeaccount.databinding.OwnAccountsModalContentBinding
import com.zalrilio.android.closeaccount.presentation.ui.listener.OnContactSelectedListener
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.core.ui.adapters.SimpleRecyclerAdapter
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.modals.BottomLayoutListener
import com.zalrilio.android.core.ui.viewbinding.viewBinding

class OwnAccountsContentFragment : BaseFragment() {

    private val tag = OwnAccountsContentFragment::class.java.simpleName
    override fun getScreenName(): String? = "CLOSE_ACCOUNT_OWN_ACCOUNTS"
    private val binding: OwnAccountsModalContentBinding by viewBinding(OwnAccountsModalContentBinding::bind)

    private lateinit var title: String
    private lateinit var contact: Contact
    private lateinit var listener: BottomLayoutListener
    private lateinit var contactListener: OnContactSelectedListener

    /**
     * Both casts must succeed, and a failed cast is rethrown with a message naming the fragment,
     * so a wrong host fails in onCreate instead of on the first tap.
     */
    private fun attachListeners(fragment: Fragment) {
        try {
            this.listener = fragment as BottomLayoutListener
            this.contactListener = fragment as OnContactSelectedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$fragment must implement BottomLayoutListener \u00df& OnContactSelectedListener")
        }
    }

    private fun onBackClicked(view: View) {
        listener.onShow()
    }

    companion object {

        /**
         * Title and contact go into the arguments, so they survive recreation, and onCreate reads
         * them back under the same keys.
         */
        fun newInstance(title: String, contact: Contact): OwnAccountsContentFragment {
            val fragment = OwnAccountsContentFragment()
            fragment.arguments = Bundle().apply {
                putString("TITLE", title)
                putParcelable(Contact.TAG, contact)
            }

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the grandparent is checked; without one the lateinit listeners stay unset and a
        // later tap or button press throws UninitializedPropertyAccessException.
        parentFragment?.parentFragment?.let {
            attachListeners(it)
        }

        // A missing key throws NullPointerException through the non-null assertions.
        arguments?.apply {
            title = getString("TITLE")!!
            contact = getParcelable(Contact.TAG)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.own_accounts_modal_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getAccounts must return a non-null list here, or the assertion throws.
        val adapter = SimpleRecyclerAdapter(
            items = contact.getAccounts()!!,
            listener = { account: ContactAccount ->
                val selectedContact = contact.apply {
                    // apply returns its receiver, so selectedContact is the very object held in
                    // the contact field, and the setAccounts call acts on that object.
                    setAccounts(listOf(account))
                }
                contactListener.onContactSelected(selectedContact, binding.modalTitleTextView)
            }
        )

        binding.apply {
            modalTitleTextView.text = title

            accountsRecyclerView.apply {
                // LinearLayoutManager defaults to a vertical list.
                layoutManager = LinearLayoutManager(activity)
                this.adapter = adapter
            }

            // The clicked view is passed along but onBackClicked ignores it.
            modalConfirmButton.setOnClickListener { onBackClicked(it) }
        }
    }
}
