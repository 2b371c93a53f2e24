/*
 * Fragment counterpart of DisableActivity. newInstance stores a DisableModel in the arguments
 * Bundle under "MODEL", and onCreateView builds a ComposeView that reads it back and renders
 * DisableTransferScreen. Back presses from the screen go to the host activity's back dispatcher.
 */
package com.zalrilio.android.disable.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalrilio.android.disable.domain.DisableModel
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class DisableFragment: AuthenticatedFragment(){

    override fun onAuthenticated() {

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Throws if the arguments or the model are missing, so create this fragment
                // through newInstance.
                val model = arguments?.getParcelable<DisableModel>("MODEL")!!

                DisableTransferScreen(
                        model = model,
                        onBack = { onBackClick() }
                )
            }
        }
    }

    private fun onBackClick() {
        // Does nothing when the fragment has no host activity.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        private val TAG = DisableFragment::class.java.simpleName

        fun newInstance(disableModel: DisableModel): DisableFragment {
            val fragment = DisableFragment()
            val args = Bundle()
            args.putParcelable("MODEL", disableModel)
            fragment.arguments = args
            return fragment
        }
    }
}
