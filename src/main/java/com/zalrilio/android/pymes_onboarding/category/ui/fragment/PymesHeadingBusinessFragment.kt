/*
 * Concrete category step that gets its view model through the viewModels() delegate. When a
 * category is chosen, it opens PymesSubCategoryActivity with that category's title.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.fragment

import androidx.fragment.app.viewModels
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.category.ui.activity.PymesSubCategoryActivity
import com.zalrilio.android.pymes_onboarding.category.ui.viewmodel.PymesHeadingBusinessViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesHeadingBusinessFragment :
    Hilt_PymesHeadingBusinessFragment<PymesHeadingBusinessViewModel>() {

    override val viewModel: PymesHeadingBusinessViewModel by viewModels()

    /**
     * Returns null without navigating when the fragment has no context; otherwise it returns Unit
     * once the activity has been started.
     */
    override fun onCategorySelected(selectedCategory: PymesCategoryModel): Unit? {
        return context?.let {
            startActivity(
                PymesSubCategoryActivity.createIntent(it, selectedCategory.title)
            )
        }
    }

    companion object {
        private val TAG = PymesHeadingBusinessFragment::class.java.simpleName

        fun newInstance() = PymesHeadingBusinessFragment()
    }
}
