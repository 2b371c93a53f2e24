/*
 * Shows the send-email screen as Compose content and wires its two actions to the host activity.
 * Back goes through the activity's back dispatcher, and the open button calls openEmailChooser.
 * The optional address travels in the fragment arguments under a key private to this class.
 */
package com.zalrilio.android.login.presentation.send_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.util.extensions.openEmailChooser

class LoginSendEmailFragment : BaseFragment() {

    companion object {
        private const val EXTRA_USER_EMAIL = "USER_EMAIL"

        fun newInstance(userEmail: String?): LoginSendEmailFragment {
            val fragment = LoginSendEmailFragment()
            val args = Bundle()
            userEmail?.let {
                args.putString(EXTRA_USER_EMAIL, it)
            }
            // The arguments bundle is set even when it is empty, so a later read of the address
            // gets null rather than finding no arguments at all.
            fragment.arguments = args
            return fragment
        }
    }


    private fun onBackClick() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun openEmail() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.openEmailChooser()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val userEmail = arguments?.getString(EXTRA_USER_EMAIL)
                LoginSendEmailScreen(
                    email = userEmail,
                    onOpenEmailClick = { openEmail() },
                    onBackClick = { onBackClick() }
                )
            }
        }
    }
}
