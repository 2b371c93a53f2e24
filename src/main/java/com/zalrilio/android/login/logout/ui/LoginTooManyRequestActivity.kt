/*
 * Shows the too-many-requests screen by hosting LoginTooManyRequestFragment inside this activity's
 * layout container.
 */
package com.zalrilio.android.login.logout.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.security.R
import com.zalrilio.android.security.databinding.ActivityLoginTooManyRequestBinding

class LoginTooManyRequestActivity : BaseActivity() {
    override val screenName = "LOGIN_TOO_MANY_REQUEST"

    companion object {
        /**
         * Builds an explicit intent for this activity and adds no extras.
         */
        fun createIntent(context: Context) = Intent(context, LoginTooManyRequestActivity::class.java)
    }

    /**
     * Inflated on first use without locking; the first access in this class is setContentView in
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE){ ActivityLoginTooManyRequestBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Uses replace rather than add, so a recreated activity whose fragment was restored does
        // not end up with two fragments in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.too_many_request_container, LoginTooManyRequestFragment.newInstance())
            .commit()
    }

    /**
     * Returns the binding's frame layout, not the binding root, as the view the base activity
     * treats as its root.
     */
    override fun getRootView(): View {
        return binding.frameLayout
    }


}
