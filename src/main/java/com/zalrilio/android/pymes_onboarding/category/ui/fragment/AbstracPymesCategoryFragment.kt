/*
 * Drives a category-picking screen whose view model and next-step action come from a subclass.
 * Once the session is authenticated, the fragment observes the view model's UI state and asks it
 * to fetch categories. Each emitted state is split into one-shot events that toggle loading, mark
 * the selected category, fill the list, or pass the chosen category to onCategorySelected. Clicks
 * go back the other way: picking a category resets the next button and stores the choice in the
 * view model, and the next button asks the view model to go on.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryUiModel
import com.zalrilio.android.pymes_onboarding.category.ui.viewmodel.AbstractPymesCategoryViewModel
import com.zalrilio.android.pymes_onboarding.databinding.FragmentPymesSubcategoryBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment

abstract class AbstracPymesCategoryFragment<T : AbstractPymesCategoryViewModel> :
    AuthenticatedFragment() {

    /**
     * Bound to the view inflated in onCreateView, so it can only be used while that view exists.
     */
    private val binding by viewBinding(FragmentPymesSubcategoryBinding::bind)

    abstract val viewModel: T

    /**
     * Called with the category carried by a showNextStep event; this class ignores the return
     * value.
     */
    abstract fun onCategorySelected(selectedCategory: PymesCategoryModel): Any?

        private val modelObserver = Observer<PymesCategoryUiModel> { model ->
            handleUiModel(model)
        }

    private val onNextClick: () -> Unit = {
        viewModel.onButtonClick()
    }

    private val onCategoryClick: (PymesCategoryModel) -> Unit = { category ->
        binding.categoryView.resetNextButton()
        viewModel.setCategory(category)
    }

    /**
     * Each event field returns its content only once, so a state that is observed again does not
     * repeat an effect already applied; a null result means there is nothing new to handle.
     */
    private fun handleUiModel(model: PymesCategoryUiModel) {
        model.showLoading.getContentIfNotConsumed()
                ?.let { shouldShowLoading ->
                    setLoading(shouldShowLoading)
                }
        model.updateSelectedCategory.getContentIfNotConsumed()
                ?.let { selectedCategory ->
                    binding.categoryView.setCurrentCategory(selectedCategory)
                }
        model.showCategories.getContentIfNotConsumed()
                ?.let { categories ->
                    binding.categoryView.submitItems(categories)
                }
        model.showNextStep.getContentIfNotConsumed()
                ?.let {
                    selectedCategory ->
                    onCategorySelected(selectedCategory)
                }
        model.showUnselectedCategoryError
                ?.let {
                    errorMessage ->
                    context?.let {
                        Toast.makeText(it, errorMessage, Toast.LENGTH_LONG)
                                .show()
                    }
                }
    }

    private fun setLoading(shouldShowLoading: Boolean) {
        binding.categoryView.setLoading(shouldShowLoading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_pymes_subcategory, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoryView.bind(
            onCategoryClick,
            onNextClick
        )
    }

    override fun onAuthenticated() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so the observer
        // stops touching binding once the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, modelObserver)
        viewModel.fetchCategories()
    }
}
