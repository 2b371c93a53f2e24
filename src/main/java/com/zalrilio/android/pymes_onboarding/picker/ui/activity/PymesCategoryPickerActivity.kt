/*
 * Hosts the category picker. It inflates a holder layout and uses its layoutHolder container both
 * as the root view and as the fragment slot. It places a PymesCategoryPickerFragment there only on
 * first creation.
 */
package com.zalrilio.android.pymes_onboarding.picker.ui.activity

import com.zalrilio.android.core.ui.activities.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.pymes_onboarding.picker.ui.fragment.PymesCategoryPickerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesCategoryPickerActivity : Hilt_PymesCategoryPickerActivity(){
    /**
     * Inflated once on first use with no locking, so it should be touched only from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    companion object {
        fun newIntent(context: Context) = Intent(
            context,
            PymesCategoryPickerActivity::class.java
        )
    }
    override fun getRootView(): View = binding.layoutHolder

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    override val screenName: String? get() = "PYMES_PICKER_CATEGORY_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After recreation the fragment manager restores the existing fragment, so adding another
        // one here would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(PymesCategoryPickerFragment.newInstance())
        }
    }
}
