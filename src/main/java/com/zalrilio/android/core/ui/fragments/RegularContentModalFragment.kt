/*
 * Shows a modal body with a subtitle and up to two buttons, and reports taps to its parent
 * fragment. newInstance puts the three texts in the arguments. onCreate binds the parent fragment
 * as a BottomLayoutListener and reads the texts. onCreateView inflates the layout and keeps the
 * views, and onViewCreated sets the texts, hides buttons that have no text and wires the clicks.
 * Accept calls the listener's onDismiss and decline calls its onShow.
 */
package com.zalrilio.android.core.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.modals.BottomLayoutListener

internal class RegularContentModalFragment : Fragment() {

    private val logTag = RegularContentModalFragment::class.java.simpleName

    private var subtitle = ""
    private var acceptText = ""
    private var declineText = ""

    private var subtitleView: TextView? = null
    private var acceptButton: Button? = null
    private var declineButton: Button? = null
    private lateinit var listener: BottomLayoutListener


    companion object {
        private val TAG = RegularContentModalFragment::class.java.simpleName

        /**
         * An empty acceptText or declineText hides that button. For example, newInstance("Sure?",
         * "OK", "") shows only the accept button.
         */
        fun newInstance(subtitle: String, acceptText: String,
                                         declineText: String) = RegularContentModalFragment()
            .apply {
                this.arguments = Bundle().apply {
                    putString("ACCEPT", acceptText)
                    putString("REJECT", declineText)
                    putString("SUBTITLE", subtitle)
                }
            }

        /**
         * These are declared as extensions on the fragment so the companion can reach its private
         * listener. The clicked view is not used.
         */
        private fun RegularContentModalFragment.onAcceptClick(view: View) {
            listener.onDismiss()
        }

        private fun RegularContentModalFragment.onDeclineClick(view: View) {
            listener.onShow()
        }
    }

    /**
     * Rethrows a failed cast as a ClassCastException that names the fragment, so a parent without
     * BottomLayoutListener fails as soon as this fragment is created.
     */
    private fun attachListener(fragment: Fragment) {
        try {
            listener = fragment as BottomLayoutListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$fragment must implement BottomLayoutListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is taken only from the parent fragment, never from the activity.
        parentFragment?.let { attachListener(it) }
        arguments?.let {
            // Missing keys fall back to "", which later hides the matching button.
            subtitle = it.getString("SUBTITLE", "")
            acceptText = it.getString("ACCEPT", "")
            declineText = it.getString("REJECT", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.E, container, false)
        // The views are held in nullable fields, so the later ?. writes do nothing if a lookup
        // returned null.
        acceptButton = view.findViewById<Button>(R.id.A0)
        declineButton = view.findViewById<Button>(R.id.B0)
        subtitleView = view.findViewById<TextView>(R.id.n0)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        acceptButton?.text = acceptText
        declineButton?.text = declineText
        subtitleView?.text = subtitle

        // hide button if empty text
        if (acceptText.isEmpty()) {
            acceptButton?.visibility = View.GONE
        }
        if (declineText.isEmpty()) {
            declineButton?.visibility = View.GONE
        }

        acceptButton?.setOnClickListener { onAcceptClick(it) }
        declineButton?.setOnClickListener { onDeclineClick(it) }
    }

}
