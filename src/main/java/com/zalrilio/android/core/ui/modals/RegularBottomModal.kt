/*
 * A BottomModal that hosts a RegularContentModalFragment, passing it the subtitle and button texts
 * taken from the arguments. onShow and onDismiss are forwarded to a BottomLayoutListener. That
 * listener is first taken from the host context in onAttach, then replaced in onCreate by the
 * parent fragment when one exists. onShow forwards the event and then closes this modal.
 */
package com.zalrilio.android.core.ui.modals

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.fragments.RegularContentModalFragment

class RegularBottomModal : BottomModal(), BottomLayoutListener {

    private lateinit var subtitle: String
    private lateinit var acceptText: String
    private lateinit var rejectText: String
    /**
     * This must be assigned before onShow or onDismiss runs. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: BottomLayoutListener


    /**
     * The listener is notified first and then this modal dismisses itself, so the show callback
     * also ends the modal.
     */
    override fun onShow() {
        listener.onShow()
        dismiss()
    }

    /**
     * Allowing state loss lets onShow dismiss the modal even after the host has saved its state.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onHide() {
    }

    override fun onDismiss() {
        listener.onDismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomLayoutListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The !! operators make these keys mandatory. Arguments missing any of them throw
            // NullPointerException, so instances should come from newInstance.
            subtitle = getString("SUBTITLE")!!
            acceptText = getString("ACCEPT")!!
            rejectText = getString("REJECT")!!
        }
        // This runs after onAttach, so a parent fragment's listener replaces the context's. A
        // parent that does not implement the interface throws ClassCastException, even if the
        // activity does implement it.
        parentFragment?.let { attachListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager ties the content fragment's lifecycle to this modal. replace
        // discards any fragment already in that container.
        childFragmentManager.beginTransaction()
            .replace(R.id.o, RegularContentModalFragment.newInstance(subtitle, acceptText, rejectText))
            .commit()
    }

    private fun attachListener(parent: Fragment) {
        try {
            listener = parent as BottomLayoutListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parent must implement BottomLayoutListener")
        }
    }

    companion object {
        val logTag: String = RegularBottomModal::class.java.simpleName


        fun newInstance(
            iconId: Int? = null,
            iconUrl: String? = null,
            title: String,
            subtitle: String,
            acceptText: String,
            rejectText: String): RegularBottomModal {

            return RegularBottomModal().apply {
                arguments = Bundle().apply {
                    // The icon id is written only when non-null, while the icon URL is written
                    // even when it is null.
                    iconId?.let { putInt("ICON", it) }
                    putString("ICON_URL", iconUrl)
                    putString("TITLE", title)
                    putString("SUBTITLE", subtitle)
                    putString("ACCEPT", acceptText)
                    putString("REJECT", rejectText)

                }

            }
        }
    }

}
