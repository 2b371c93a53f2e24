/*
 * Shows the look up detail for one external account inside a bottom modal and hands that account
 * back to the parent fragment. onCreate reads the subtitle, message, account, behaviour and flag
 * from the arguments and binds the parent as the OnConfirmButtonListener. onViewCreated then puts
 * a LookUpDetailFragment in the modal's content area. When onShow runs, the modal dismisses
 * itself, and onDismiss passes the account to the listener. A modal with no arguments skips all of
 * this because its account stays unset.
 */
package com.zalrilio.android.contacts.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.contacts.ui.fragments.LookUpDetailFragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.ui.modals.BottomLayoutListener
import com.zalrilio.android.core.ui.modals.BottomModal

class LookupModal : BottomModal(), BottomLayoutListener {

    companion object {
        val tag: String = LookupModal::class.java.simpleName

        private const val SUBTITLE_KEY = "SUBTITLE"
        private const val MAIN_MESSAGE_KEY = "MAIN_MESSAGE"

        /**
         * A modal with no account: it shows no look up detail and reports no confirmation.
         */
        fun newInstance() = LookupModal()
    }

    private lateinit var subtitle: String
    private var mainMessage: String? = null
    private lateinit var externalAccount: ExternalAccount
    private lateinit var lookupBehaviour: LookupBehaviour
    private lateinit var listener: OnConfirmButtonListener
    private var isMyself: Boolean = false

    /**
     * A parent that does not implement the interface fails here in onCreate, with a message naming
     * the fragment, instead of later in onDismiss.
     */
    private fun attachListener(fragment: Fragment): Unit {
        try {
            listener = fragment as OnConfirmButtonListener
        } catch (e: ClassCastException) {
            throw ClassCastException(fragment.toString() +
                    " must implement OnConfirmButtonListener")
        }
    }

    /**
     * Dismisses as soon as the modal reports being shown. State loss is allowed, so the dismissal
     * does not throw if the host has already saved its state.
     */
    override fun onShow() {
        dismissAllowingStateLoss()
    }

    override fun onHide() { }

    override fun onDismiss() {
        // A modal from newInstance has no arguments, so it has no account and no listener;
        // returning here avoids touching either.
        if (!::externalAccount.isInitialized) return
        listener.onConfirm(externalAccount)
    }

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        // The subtitle and account arguments are required, and a missing one fails the `!!`. With
        // no arguments at all, the lateinit fields stay unset and nothing is rendered.
        arguments?.let {
            subtitle = it.getString(SUBTITLE_KEY)!!
            mainMessage = it.getString(MAIN_MESSAGE_KEY)
            externalAccount = it.getParcelable<Parcelable>(ExternalAccount.classTag)!! as ExternalAccount
            lookupBehaviour = it.getSerializable(LookupBehaviour.TAG) as LookupBehaviour
            isMyself = it.getBoolean("isMyself", false)
        }
        // The listener is bound only when arguments exist, the same condition under which the
        // account is set and onDismiss reaches the listener.
        parentFragment?.takeIf { arguments != null }?.let { attachListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::externalAccount.isInitialized) return

        // Render the look up
        val contactDetailFragment: LookUpDetailFragment =
                LookUpDetailFragment.newInstance(externalAccount, lookupBehaviour, subtitle = subtitle)

        // replace swaps out any fragment already in the content container, such as one the child
        // fragment manager restored, so the detail is not added twice.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.bottomModalContent, contactDetailFragment)
                .commit()
    }

}
