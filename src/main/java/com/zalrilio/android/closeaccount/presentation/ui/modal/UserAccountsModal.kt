/*
 * Bottom modal that shows OwnAccountsContentFragment and passes its callbacks on to its own parent
 * fragment. onCreate reads the contact from the arguments and binds the parent as both listeners.
 * onViewCreated then puts the content fragment into the modal's content container. The content
 * fragment is added through childFragmentManager, so its parent's parent is this modal's parent.
 * That means it reaches the same listener object directly, not through this modal's relay methods.
 */
package com.zalrilio.android.closeaccount.presentation.ui.modal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.closeaccount.presentation.ui.fragments.OwnAccountsContentFragment
import com.zalrilio.android.closeaccount.presentation.ui.listener.OnContactSelectedListener
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.modals.BottomLayoutListener
import com.zalrilio.android.core.ui.modals.BottomModal

class UserAccountsModal : BottomModal(), BottomLayoutListener, OnContactSelectedListener {

    companion object {

        private val tag = UserAccountsModal::class.java.simpleName

        /**
         * The contact goes into the arguments under Contact.TAG, and onCreate reads it back with
         * the same key.
         */
        fun newInstance(iconUrl: String, contact: Contact): UserAccountsModal {
            val modal = UserAccountsModal()
            modal.arguments =
                Bundle().apply { putString("ICON_URL", iconUrl); putParcelable(Contact.TAG, contact) }

            return modal
        }
    }

    /**
     * Set only by attachListeners, so it is uninitialized until onCreate runs with a parent
     * fragment.
     */
    lateinit var listener: BottomLayoutListener
    private lateinit var contactListener: OnContactSelectedListener
    private lateinit var contact: Contact

    private fun attachListeners(fragment: Fragment) {
        try {
            this.listener = fragment as BottomLayoutListener
            this.contactListener = fragment as OnContactSelectedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$fragment must implement BottomLayoutListener & OnContactSelectedListener")
        }
    }

    override fun onShow() {
        // Only relays to the parent listener; the modal does no work of its own here.
        listener.onShow()
    }

    override fun onHide() {
    }

    override fun onDismiss() {
        listener.onDismiss()
    }

    override fun onContactSelected(contact: Contact, view: View) {
        // Relays the contact and view unchanged to the parent.
        contactListener.onContactSelected(contact, view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Throws if the arguments lack the contact; with no arguments at all the field stays
            // uninitialized and onViewCreated fails.
            contact = getParcelable(Contact.TAG)!!
        }

        // A modal with no parent fragment keeps its listeners unset, so any relayed callback would
        // throw.
        parentFragment?.let {
            attachListeners(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val modalTitle = getString(R.string.activeTdTitle)
        val contentFragment = OwnAccountsContentFragment.newInstance(modalTitle, contact)
        // replace swaps out whatever the container already holds, so a recreated view gets one
        // content fragment, not a stack; commit runs asynchronously.
        childFragmentManager.beginTransaction().replace(CoreR.id.modalContentContainer, contentFragment).commit()
    }
}
