/*
 * Hosts a Compose congratulations screen inside a fragment. newInstance stores a
 * PremiumCongratsModel under "MODEL". onCreateView sets the status bar style, reads that model
 * back, and passes SubscriptionCongratsView a formatted title, the benefit list and a close
 * callback.
 */
package com.zalrilio.android.premium_account.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.model.PremiumCongratsModel
import com.zalrilio.android.premium_account.ui.views.SubscriptionCongratsView

class PremiumAccountCongratsFragment : Fragment() {

    companion object {
        fun newInstance(model: PremiumCongratsModel) =
            PremiumAccountCongratsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("MODEL", model)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarStyle(R.color.congrats_status_bar, false)
        val model = arguments?.getParcelable<PremiumCongratsModel>("MODEL")
        return ComposeView(requireContext()).apply {
            setContent {
                // With no model, planName is null and Kotlin's toString on null puts the text
                // "null" into the title, while the benefit list is passed as null.
                SubscriptionCongratsView(
                    getString(
                        R.string.premium_congrats_title,
                        model?.planName.toString()
                    ),
                    model?.benefitList,
                    {
                        // Closing goes through the host activity's back handling.
                        activity?.onBackPressed()
                    }
                )
            }
        }
    }
}
