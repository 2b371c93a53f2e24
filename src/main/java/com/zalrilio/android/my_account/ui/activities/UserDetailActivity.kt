/*
 * Shows the account screen in a collapsing app bar layout with two fragment slots, a top header
 * fragment and a main content fragment, on top of AuthenticatedActivity. onCreate sets the
 * toolbar, fills both slots, then attaches an offset listener that shows the collapsing toolbar's
 * title only when fully collapsed. As a CloseSessionAlertListener it also handles confirmation of
 * the session-close alert.
 */
package com.zalrilio.android.my_account.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.ui.modals.CloseSessionAlertListener
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.databinding.ActivityMyAccountBinding
import com.zalrilio.android.my_account.ui.fragments.MyAccountFragment
import com.zalrilio.android.my_account.ui.fragments.UserDetailTopFragment
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.google.android.material.appbar.AppBarLayout

class UserDetailActivity : AuthenticatedActivity(), CloseSessionAlertListener {

    companion object {
        private val TAG = UserDetailActivity::class.java.simpleName
        private const val SCREEN_NAME = "MY_ACCOUNT"
        fun createIntent(context: Context) = Intent(context, UserDetailActivity::class.java)
    }

    override val screenName = SCREEN_NAME

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMyAccountBinding.inflate(layoutInflater) }
    override fun getRootView(): View = binding.coordinator

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    fun showTopFragment() {
        // commitAllowingStateLoss lets this commit run even after state has been saved, at the
        // cost that the change may not survive a restore; the main slot uses a plain commit.
        supportFragmentManager.beginTransaction().replace(R.id.topFragmentContainer, UserDetailTopFragment.createInstance()).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(binding.toolbar, getString(R.string.mis_datos_label))

        showTopFragment()
        replaceFragment(MyAccountFragment.newInstance())

        // Shows the title only while the app bar is fully collapsed
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 marks the range as not yet measured; it is read once on the first callback and
            // cached from then on.
            private var scrollRange = -1
            private var isShow = true

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range; with a
                // range of 300, an offset of -300 gives 0, so the title appears only at full
                // collapse.
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbar.title = getString(R.string.mis_datos_label)
                    isShow = true
                } else if (isShow) {
                    binding.collapsingToolbar.title = " "
                    isShow = false
                }
            }
        })
    }

    /**
     * Confirming the alert dismisses the dialog and closes the session (unpair and logout).
     */
    override fun onConfirm() {
        dismissDialog()
        activityHelper.unpairAndLogout()
    }
}
