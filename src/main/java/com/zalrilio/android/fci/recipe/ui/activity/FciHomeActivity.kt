/*
 * Shows a home screen. onCreate sets the layout, configures the toolbar with a title, then places
 * a new FciHomeFragment in the container. createIntent builds the Intent that opens this activity.
 */
package com.zalrilio.android.fci.recipe.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setupToolbarWithColor
import com.zalrilio.android.fci.recipe.ui.fragment.FciHomeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FciHomeActivity : Hilt_FciHomeActivity() {
    /**
     * Replaces whatever fragment occupies the container instead of adding one, so only one
     * fragment sits there.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.k0, fragment)
            .commit()
    }

    override val screenName: String get() = FciHomeActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the toolbar and container lookups below, which would
        // otherwise find no views.
        setContentView(R.layout.e)

        setupToolbarWithColor(
            findViewById<Toolbar>(R.id.R0),
            getString(R.string.j0)
        )
        showFragment(FciHomeFragment.createInstance())
    }

    override fun getRootView(): View = findViewById(R.id.k0)

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, FciHomeActivity::class.java)
    }
}
