/*
 * Shows an information screen whose button opens YoungFTUActivity and passes on the token from
 * this fragment's arguments. The token is read in onCreate, the layout is inflated in
 * onCreateView, and the click listener is attached in onViewCreated through the view binding.
 */
package com.zalrilio.android.invites.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valbenex.android.invites.R
import com.valbenex.android.invites.databinding.InvitesYoungInfoBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.invites.ui.activities.YoungFTUActivity
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class YoungInfoFragment : AuthenticatedFragment() {

    private var underAgeToken: String? = null
    /**
     * Binds to the view returned by onCreateView, so it can be used only after that view exists.
     */
    private val binding: InvitesYoungInfoBinding by viewBinding(InvitesYoungInfoBinding::bind)

    private fun openFtuActivity(view: View) {
        // When the fragment is not attached, context is null and the click does nothing.
        context?.also {
            startActivity(YoungFTUActivity.createIntent(it, underAgeToken))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Same key that newInstance writes; a missing key gives null.
            underAgeToken = it.getString("underAgeToken", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the fragment manager adds it.
        return inflater.inflate(R.layout.invites_young_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The method reference fits the listener because openFtuActivity takes a single View.
        binding.button.setOnClickListener(::openFtuActivity)
    }

    companion object {
        private val TAG: String = YoungInfoFragment::class.java.simpleName

        fun newInstance(underAgeToken: String?) =
            YoungInfoFragment().apply {
                arguments = Bundle().apply {
                    // A null token leaves the arguments empty, so the activity gets null.
                    underAgeToken?.let {
                        putString("underAgeToken", underAgeToken)
                    }
                }
            }
    }
}
