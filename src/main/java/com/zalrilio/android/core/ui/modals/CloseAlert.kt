/*
 * Builds a two-button confirmation dialog whose title, message and button labels come from string
 * resource ids that newInstance stores in the fragment arguments. onAttach binds the host activity
 * as a CloseSessionAlertListener. The accept button then calls onConfirm on it and the cancel
 * button calls onCancel. Instances should come from newInstance, because onCreateDialog reads all
 * four ids from the arguments.
 */
package com.zalrilio.android.core.ui.modals

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalrilio.android.core.R

class CloseAlert : DialogFragment() {

    private var listener: CloseSessionAlertListener? = null

    /**
     * Routing through dismissAllowingStateLoss lets callers close the alert after the host has
     * saved its state, where a plain dismiss would throw IllegalStateException.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context!!, R.style.c)
        // Bundle.getInt returns 0 for an absent key. newInstance leaves out any key whose argument
        // was passed as null, so such an id reads back as 0.
        val titleResId = arguments!!.getInt(TITLE_RESOURCE_ID_EXTRA)
        val messageResId = arguments!!.getInt(MESSAGE_BUTTON_RESOURCE_ID_EXTRA)
        val cancelResId = arguments!!.getInt(CANCEL_BUTTON_RESOURCE_ID_EXTRA)
        val acceptResId = arguments!!.getInt(ACCEPT_BUTTON_RESOURCE_ID_EXTRA)

        builder.setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(acceptResId) { _, _ -> notifyConfirmed() }
                .setNegativeButton(cancelResId) { _, _ -> notifyCancelled() }

        return builder.create()
    }

    /**
     * onAttach runs before onCreateDialog, so the listener is in place before either button can be
     * pressed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast targets the hosting activity, not a parent fragment. A failed cast is
            // rethrown with a message naming the required interface.
            listener = activity as CloseSessionAlertListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement CloseSessionAlertListener")
        }
    }

    private fun notifyConfirmed () {
        listener?.onConfirm()
    }

    private fun notifyCancelled () {
        listener?.onCancel()
    }

    companion object {

        val logTag: String = CloseAlert::class.java.simpleName
        private const val TITLE_RESOURCE_ID_EXTRA = "TITLE_RESOURCE_ID_EXTRA"
        private const val MESSAGE_BUTTON_RESOURCE_ID_EXTRA = "MESSAGE_BUTTON_RESOURCE_ID_EXTRA"
        private const val CANCEL_BUTTON_RESOURCE_ID_EXTRA = "CANCEL_BUTTON_RESOURCE_ID_EXTRA"
        private const val ACCEPT_BUTTON_RESOURCE_ID_EXTRA = "ACCEPT_BUTTON_RESOURCE_ID_EXTRA"

        /**
         * Each default is a string resource id. Passing null for a parameter keeps its key out of
         * the bundle rather than storing a value.
         */
        fun newInstance( titleResourceId: Int? = R.string.Y,
                       messageResourceId: Int? = R.string.F,
                       positiveButtonResourceId: Int? = R.string.Y1,
                       negativeButtonResourceId: Int? = R.string.l ): CloseAlert {
            val fragment = CloseAlert()
            val arguments = Bundle()
            titleResourceId?.let { arguments.putInt(TITLE_RESOURCE_ID_EXTRA, it) }
            messageResourceId?.let { arguments.putInt(MESSAGE_BUTTON_RESOURCE_ID_EXTRA, it) }
            positiveButtonResourceId?.let { arguments.putInt(ACCEPT_BUTTON_RESOURCE_ID_EXTRA, it) }
            negativeButtonResourceId?.let { arguments.putInt(CANCEL_BUTTON_RESOURCE_ID_EXTRA, it) }
            fragment.arguments = arguments
            return fragment
        }
    }
}
