/*
 * Ends the under-age flow with a title that names the given email and a button that goes to the
 * main screen through goToMainActivity. newInstance puts the email into the arguments, and
 * onCreate reads it back before the view uses it.
 */
package com.zalrilio.android.invites.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valbenex.android.invites.R
import com.valbenex.android.invites.databinding.InvitesYoungFinishBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class YoungFinishFragment : AuthenticatedFragment() {
    private val binding by viewBinding(InvitesYoungFinishBinding::bind)
    /**
     * Must be set before onViewCreated reads it. newInstance always supplies the arguments that
     * set it, and a missing key yields an empty string.
     */
    lateinit var email: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            email = bundle.getString("EMAIL", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.invites_young_finish, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The title string resource takes the email as its format argument.
            titleText.text = getString(R.string.young_completed_title, email)
            actionButton.setOnClickListener(::onNextClicked)
        }
    }

    private fun onNextClicked(view: View) {
        goToMainActivity()
    }

    companion object {
        /**
         * The email is always stored under the key that onCreate reads, so the title can show it.
         */
        fun newInstance(email: String): YoungFinishFragment {
            val frag = YoungFinishFragment()
            val args = Bundle()
            args.putString("EMAIL", email)
            frag.arguments = args
            return frag
        }
    }
}
