/*
 * Lets the user pick, search and confirm a category for a transaction in a bottom sheet.
 * newInstance stores the arguments, onCreate and initList read them, and initList seeds the view
 * model with the starting category. Each state the view model publishes goes through handleUiModel
 * to the save button, the adapter or the result. When that state carries a category, the sheet
 * posts it under TRANSACTION_CHANGE and dismisses itself.
 */
package com.zalrilio.android.transactions.category.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.addAfterTextChangedListener
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.category.adapter.CategoryAdapter
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.category.model.CategoryItem
import com.zalrilio.android.transactions.category.model.ChangeCategoryUiModel
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.databinding.ChangeCategoryBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeCategoryBottomSheet : Hilt_ChangeCategoryBottomSheet() {

    private val viewModel: ChangeCategoryViewModel by viewModels()
    private val binding: ChangeCategoryBottomSheetBinding by viewBinding(ChangeCategoryBottomSheetBinding::bind)
    private lateinit var currency: CoreCurrency
    /**
     * Created in initList; submitCategories would throw if a model with categories were handled
     * before setupViews ran.
     */
    private lateinit var adapter: CategoryAdapter
    private var actualBarColor: Int? = null
    private val categoryObserver = Observer<ChangeCategoryUiModel> { handleUiModel(it) }
    private var transactionId: String? = null

    private fun initList() {
        adapter = CategoryAdapter { viewModel.selectCategory(it.category) }
        binding.categoryList.adapter = adapter
        binding.categoryList.layoutManager = LinearLayoutManager(context)
        // Seeds the view model with the starting selection. Category.valueOf throws if the
        // argument is not an exact constant name, and a missing argument falls back to other.
        viewModel.selectCategory(
            Category.valueOf(
                arguments?.getString("CATEGORY")
                    ?: Category.other.name
            )
        )
    }

    private fun handleUiModel(uiModel: ChangeCategoryUiModel) {
        uiModel.showLoading?.let { setLoadingVisible(it) }
        uiModel.showError?.let { showErrors(it) }
        // Only a non-null category triggers the result and dismissal, and loading and errors from
        // the same model are applied first.
        uiModel.onCategoryChange.getContentIfNotConsumed()?.let { returnCategory(it) }
        uiModel.showCategories?.let { submitCategories(it) }
    }

    private fun returnCategory(newCategory: Category) {
        // The enum goes into the bundle as a Serializable, not as its name like the arguments do;
        // the result is posted before the sheet dismisses.
        setFragmentResult(
            "TRANSACTION_CHANGE",
            bundleOf("CATEGORY" to newCategory)
        )
        dismiss()
    }

    // Keeps the parent sheet from taking over the list's touch gestures
    private fun interceptTouch(view: View, motionEvent: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        // Returning true consumes the event, so the list scrolls only because the event is
        // forwarded here by hand, and the request repeats on every event.
        view.onTouchEvent(motionEvent)
        return true
    }

    private fun setupViews(): ChangeCategoryBottomSheetBinding {
        return binding.apply {
            initList()
            actionButton.setOnClickListener(::onSaveClick)
            // Each text change, including clearing the field, is sent to the view model as a
            // search string.
            searchField.addAfterTextChangedListener {
                viewModel.updateSearch(it.toString())
            }
        }
    }

    private fun onSaveClick(view: View) {
        // transactionId may be null when the sheet was opened without one; the view model receives
        // it as is.
        viewModel.confirmCategory(transactionId, currency)
    }

    private fun submitCategories(submitCategories: List<CategoryItem>) {
        adapter.submitList(submitCategories)
    }

    private fun setLoadingVisible(showLoading: Boolean) {
        if (showLoading) {
            binding.actionButton.showLoading()
        } else {
            binding.actionButton.restoreState()
        }
    }

    override fun onAuthenticated() {
    }

    override fun getImageUrl(): String? = null

    override fun getTitle(): String? = null

    override fun hasNavigationIcon(): Boolean = false

    override fun getLayoutResId() = R.layout.b

    override fun setupContent() {
        viewModel.uiModel.observe(this, categoryObserver)
        setupViews()
        binding.categoryList.setOnTouchListener { view, motionEvent ->
            interceptTouch(
                view,
                motionEvent
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transactionId = arguments?.getString("TRANSACTION_ID")
        // A missing currency falls back to ARS; valueOf throws if the stored code is not a
        // TransactionCurrency constant name.
        val currencyCode = arguments?.getString("CURRENCY") ?: TransactionCurrency.ARS.code
        this.currency = TransactionCurrency.valueOf(currencyCode)
        actualBarColor = arguments?.getInt("color")
    }

    companion object {
        private val TAG = ChangeCategoryBottomSheet::class.java.simpleName

        fun newInstance(
            transactionId: String? = null,
            category: Category? = null,
            actualBarColor: Int? = null,
            currency: CoreCurrency? = null
        ): BaseBottomSheetDialogFragment = ChangeCategoryBottomSheet().also {
            // Null parameters are left out of the bundle, so the readers' defaults apply: category
            // other, currency ARS and no transaction id.
            it.arguments = Bundle().apply {
                category?.let { putString("CATEGORY", category.name) }
                transactionId?.let { putString("TRANSACTION_ID", transactionId) }
                currency?.let { putSerializable("CURRENCY", currency.code) }
                actualBarColor?.let { putInt("color", actualBarColor) }
            }
        }

        fun getTag() = TAG
    }
}
