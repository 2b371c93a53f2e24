/*
 * Hosts a single MyInfoFragment below a toolbar, using the binding's holder view as both the root
 * view reported to the base class and the fragment container. onCreate inflates the layout, sets
 * the toolbar title and icon tint, then places the fragment.
 */
package com.zalrilio.android.my_account.ui.activities

import android.view.View
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.ui.fragments.MyInfoFragment

class MyInfoActivity : Hilt_MyInfoActivity() {
    override fun getRootView(): View = binding.layoutHolder
    override val screenName = SCREEN_NAME

    /**
     * Created on first access without locking, so it is only safe to touch from the main thread;
     * getRootView and onCreate share this one instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }

    companion object {
        private const val SCREEN_NAME = "MIS_DATOS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbar(binding.toolbarLayout.toolbar, getString(R.string.mis_datos_label), CoreR.style.toolbarStyle)
        setNavigationIconTint(CoreUiR.color.navigationIconTint)

        // Runs on every onCreate, including after recreation, so a fresh fragment replaces any one
        // the fragment manager restored.
        replaceFragment(MyInfoFragment.create())
    }

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }
}
