/*
 * Inflates a static empty-state layout and has no other behavior; the pending authorization screen
 * puts it in place of the map when there is no location.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.cards.R
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class PendingAuthorizationsLocationEmptyStateFragment : AuthenticatedFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pending_authorizations_location_empty_state, container, false)
    }

    /**
     * Nothing needs to run after authentication, because the layout has no data to load.
     */
    override fun onAuthenticated() {}

    companion object {

        fun newInstance(): PendingAuthorizationsLocationEmptyStateFragment {
            return PendingAuthorizationsLocationEmptyStateFragment()
        }
    }
}
