/*
 * Hosts LookUpOwnAccountScreen in a fragment that extends AuthenticatedFragment, building a
 * ComposeView as its view instead of inflating a layout. The screen's back callback forwards to
 * the host activity's back dispatcher, and does nothing while the fragment has no activity.
 */
package com.zalrilio.android.contacts.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalrilio.android.contacts.ui.screens.LookUpOwnAccountScreen
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class LookUpOwnAccountFragment : AuthenticatedFragment() {

    companion object {
        fun newInstance() = LookUpOwnAccountFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Going through the activity's dispatcher lets any registered back callbacks run
                // as they would for the system back button.
                LookUpOwnAccountScreen(
                    onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() }
                )
            }
        }
    }
}
