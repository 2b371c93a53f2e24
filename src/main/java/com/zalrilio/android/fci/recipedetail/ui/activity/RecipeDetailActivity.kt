/*
 * Shows one recipe's detail screen by hosting a fragment inside a shared holder layout. Callers
 * build the launching intent with createIntent, which stores the recipe id under a private key.
 * onCreate inflates the layout and sets the toolbar title, then reads that same key and places a
 * RecipeDetailFragment for the id into the holder.
 */
package com.zalrilio.android.fci.recipedetail.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import androidx.activity.enableEdgeToEdge
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.fci.recipedetail.ui.fragment.RecipeDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class RecipeDetailActivity : Hilt_RecipeDetailActivity() {
    /**
     * The lazy value is unsynchronized, so it must first be read on a single thread, as
     * setContentView in onCreate does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String get() = RecipeDetailActivity::class.java.simpleName
    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.recipe_detail_title))
        enableEdgeToEdge()

        // If the extra is absent, no fragment is added and the holder stays empty.
        intent.getStringExtra(RECIPE_ID)?.let {
            showFragment(RecipeDetailFragment.newInstance(it))
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment).commit()
    }

    companion object {
        private const val RECIPE_ID = "RECIPE_ID"

        /**
         * The id goes under RECIPE_ID, the same key onCreate reads back.
         */
        fun createIntent(context: Context, recipeId: String): Intent {
            val intent = Intent(context, RecipeDetailActivity::class.java)
            intent.putExtra(RECIPE_ID, recipeId)
            return intent
        }
    }
}
