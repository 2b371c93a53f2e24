/*
 * Hosts CreateGroupFragment and passes it an optional group id taken from the launch intent.
 * onCreate first makes the status bar translucent, then inflates the binding, pushes the toolbar
 * below the status bar by its height and installs it as the action bar, and finally places the
 * fragment. The binding is created lazily on first access and then reused for the root view.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.databinding.BrusplitCreateGroupActivityBinding
import com.zalrilio.android.brusplit.ui.fragments.CreateGroupFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateGroupActivity : Hilt_CreateGroupActivity() {

    /**
     * Created on first use by setContentView in onCreate; NONE mode skips synchronization, so it
     * must only be touched on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        BrusplitCreateGroupActivityBinding.inflate(layoutInflater)
    }

    private val binding: BrusplitCreateGroupActivityBinding
        get() = viewBinding

    private fun getStatusBarHeight(): Int? {
        // Looks up the platform status_bar_height dimension by name; getIdentifier returns 0 when
        // it is not found, which yields null.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            null
        }
    }

    // Method to make the status bar translucent
    private fun makeStatusBarTranslucent() {
        window.apply {
            // Assigning flags overwrites every window flag already set with this single one, and
            // reassigning attributes makes the window apply the change.
            attributes =
                attributes.apply {
                    flags =
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                }
        }
    }

    // Method to set up the toolbar; returns the toolbar height, or 0 without a status bar height
    private fun setupToolbar(statusBarHeight: Int?): Int {
        val toolbar = findViewById<Toolbar>(R.id.createGroupToolbar)
        // With a status bar height of, say, 72 px, the toolbar gets a 72 px top margin so it sits
        // below the translucent status bar; the value returned is the toolbar's own layout height,
        // not the margin.
        val height = statusBarHeight?.let {
            val layoutParams =
                toolbar.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = it
            toolbar.layoutParams = layoutParams
            layoutParams.height
        } ?: 0
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is cleared after setSupportActionBar, so the toolbar shows only the up arrow.
        supportActionBar?.title = null
        return height
    }

    // Method to replace fragments
    private fun replaceFragment(fragment: Fragment) =
        supportFragmentManager.beginTransaction().replace(R.id.createGroupContentContainer, fragment).commit()

    override val screenName: String get() = "Splitwise Create Group"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeStatusBarTranslucent()
        setContentView(binding.root)

        val statusBarHeight = getStatusBarHeight()
        // The height this returns is not used here.
        setupToolbar(statusBarHeight)

        // A missing extra, or a null intent, passes null to the fragment.
        replaceFragment(CreateGroupFragment.newInstance(intent?.getStringExtra(GROUP_ID_EXTRA)))
    }

    override fun getRootView(): View {
        return binding.layout
    }

    companion object {
        private const val GROUP_ID_EXTRA = "group_id_extra"

        /**
         * A null groupId still writes the key with a null value, which getStringExtra reads back
         * as null.
         */
        fun createIntent(
            context: Context,
            groupId: String? = null
        ): Intent = Intent(context, CreateGroupActivity::class.java)
            .putExtra(GROUP_ID_EXTRA, groupId)
    }
}
