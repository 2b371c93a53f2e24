/*
 * Hosts PymesSubCategoryFragment for one chosen business category. createIntent stores the
 * category name as an extra; onCreate sets the shared holder layout as content, reads that extra
 * back and, only on first creation, shows a new fragment built from it. The binding is inflated
 * lazily on first use in onCreate, and getRootView hands the holder view to the superclass.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.activity

import com.zalrilio.android.core.ui.activities.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.pymes_onboarding.category.ui.fragment.PymesSubCategoryFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesSubCategoryActivity : Hilt_PymesSubCategoryActivity() {

    companion object {
        /**
         * The name travels under the "BUSINESS_NAME" key, which onCreate reads back, so both
         * strings must stay identical.
         */
        fun createIntent(context: Context, selectedCategory: String): Intent {
            return Intent(context, PymesSubCategoryActivity::class.java).apply {
                putExtra("BUSINESS_NAME", selectedCategory)
            }
        }
    }

    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String? get() = "PYMES_SUB_CATEGORY_SCREEN"

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // getStringExtra returns null when the extra is absent, for example when the Intent was
        // not built by createIntent, and that null is passed to the fragment.
        val selectedBusinessCategoryName = intent.getStringExtra("BUSINESS_NAME")
        // On recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            showFragment(PymesSubCategoryFragment.newInstance(selectedBusinessCategoryName))
        }
    }

    /**
     * replace removes any fragment already in the holder; commit is asynchronous, so the fragment
     * attaches after onCreate returns.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
