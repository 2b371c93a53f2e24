/*
 * Introduces the under-age flow with three fixed rows of text and icons and a button that opens
 * the form activity. The token travels through the arguments bundle: newInstance writes it,
 * onCreate reads it back, and the button's click handler passes it to the form.
 */
package com.zalrilio.android.invites.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valbenex.android.invites.R
import com.valbenex.android.invites.databinding.InvitesYoungFtuBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.invites.ui.activities.YoungFormActivity
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class YoungFTUFragment : AuthenticatedFragment() {
    /**
     * Null when no token was given; the form activity receives it unchanged, null included.
     */
    private var underAgeToken: String? = null
    private val binding by viewBinding(InvitesYoungFtuBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the value is in place before the button can be tapped. A missing
        // bundle or a missing key both leave it null.
        arguments?.let { bundle ->
            underAgeToken = bundle.getString("underAgeToken", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.invites_young_ftu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Each row is given a title string, a body string and an icon, all fixed resources.
            firstRow.bind(
                R.string.young_ftu_first_row_title,
                R.string.young_ftu_first_row_body,
                R.mipmap.young_ftu_first_icon
            )
            secondRow.bind(
                R.string.young_ftu_second_row_title,
                R.string.young_ftu_second_row_body,
                R.mipmap.young_ftu_second_icon
            )
            thirdRow.bind(
                R.string.young_ftu_third_row_title,
                R.string.young_ftu_third_row_body,
                R.mipmap.young_ftu_third_icon
            )
            button.setOnClickListener(::openYoungForm)
        }
    }

    private fun openYoungForm(view: View) {
        // Does nothing if the fragment is no longer attached to a context.
        context?.let {
            startActivity(YoungFormActivity.newIntent(it, underAgeToken))
        }
    }

    companion object {
        fun newInstance(underAgeToken: String?): YoungFTUFragment {
            val frag = YoungFTUFragment()
            val args = Bundle()
            // The key is written only for a non-null token. Because onCreate reads it with a null
            // default, both cases come back as null.
            if (underAgeToken != null) {
                args.putString("underAgeToken", underAgeToken)
            }
            frag.arguments = args
            return frag
        }
    }
}
