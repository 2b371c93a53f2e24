/*
 * Supplies a PymesSubCategoryViewModel to the shared category fragment base, stores the business
 * name from its arguments, and opens the category picker when a category is chosen. Create it
 * through newInstance so onCreate finds the argument.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.category.ui.viewmodel.PymesSubCategoryViewModel
import com.zalrilio.android.pymes_onboarding.picker.ui.activity.PymesCategoryPickerActivity

class PymesSubCategoryFragment : AbstracPymesCategoryFragment<PymesSubCategoryViewModel>() {

    /**
     * Scoped to this fragment; the viewModel override exposes it to the base class.
     */
    private val viewModelDelegate by viewModels<PymesSubCategoryViewModel>()

    companion object {
        private val TAG = PymesSubCategoryFragment::class.java.simpleName

        // Stores businessName under the key onCreate reads back.
        fun newInstance(businessName: String) = PymesSubCategoryFragment().apply {
            arguments = Bundle().apply {
                putString("BUSINESS_NAME", businessName)
            }
        }
    }

    override val viewModel: PymesSubCategoryViewModel
        get() = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without the BUSINESS_NAME argument.
        viewModel.businessName = arguments?.getString("BUSINESS_NAME")!!
    }

    override fun onCategorySelected(selectedCategory: PymesCategoryModel): Unit? {
        // Returns null and starts nothing when detached; the selected category is not put in the
        // intent.
        val context = context ?: return null
        startActivity(PymesCategoryPickerActivity.newIntent(context))
        return Unit
    }

}
