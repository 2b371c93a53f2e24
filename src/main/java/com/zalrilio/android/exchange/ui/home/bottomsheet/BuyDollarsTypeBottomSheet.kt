/*
 * Shows a bottom sheet that lists dollar operation types as tappable rows above a help card. The
 * OperationParams given to newInstance travel in the arguments bundle and are restored in
 * onCreate. They then set the title and the items loaded into the activity-scoped
 * OperationDollarsTypeViewModel. Each emitted item list becomes ItemDollarView rows. Tapping a row
 * reports its type to the view model and closes the sheet, while tapping the card opens help
 * content and closes it.
 */
package com.zalrilio.android.exchange.ui.home.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.extensions.appendForegroundText
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.BottomsheetDollarsTypeBinding
import com.zalrilio.android.exchange.model.OperationDollarsSellBuyUiModel
import com.zalrilio.android.exchange.model.OperationParams
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent

class BuyDollarsTypeBottomSheet : Hilt_BuyDollarsTypeBottomSheet() {

    private val binding: BottomsheetDollarsTypeBinding by viewBinding(BottomsheetDollarsTypeBinding::bind)
    /**
     * Scoped to the host activity, so the choice posted through onItemSelected can still be read
     * after this sheet is dismissed.
     */
    private val viewModel by activityViewModels<OperationDollarsTypeViewModel>()
    /**
     * Set in onCreate; getTitle and setupContent read it, so they must run after onCreate or they
     * throw for an uninitialized property.
     */
    private lateinit var operationParams: OperationParams

    private val bottomSheetObserver = Observer<List<OperationDollarsSellBuyUiModel>> { itemList ->
        addItemViews(itemList)
    }

    companion object {
        val tag: String = BuyDollarsTypeBottomSheet::class.java.simpleName

        fun newInstance(operationParams: OperationParams): BuyDollarsTypeBottomSheet {
            val fragment = BuyDollarsTypeBottomSheet()
            // This key must match the one read back in onCreate, or the argument is not found.
            val bundle = bundleOf("SELL_PRICES" to operationParams)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.bottomsheet_dollars_type

    private fun addItemViews(itemList: List<OperationDollarsSellBuyUiModel>) {
        itemList.forEach { item ->
            context?.let {
                binding.container.addView(ItemDollarView(it).apply {
                    // The row's type reaches the view model before dismiss, so the activity-scoped
                    // model holds the choice once the sheet is gone.
                    bind(item) { itemType ->
                        viewModel.onItemSelected(itemType)
                        dismiss()
                    }
                })
            }
        }
    }

    private fun setupViews() {
        viewModel.loadItems(operationParams)
        viewModel.getItems().observe(this@BuyDollarsTypeBottomSheet, bottomSheetObserver)
        // Builds a highlighted title line followed by the description; if context is null the
        // builder stays empty and the label is cleared.
        binding.label.text = SpannableStringBuilder().apply {
            context?.let {
                val color = it.getColorCompat(CoreR.color.text_highlight)
                appendForegroundText(color, getString(R.string.dollars_type_help_title))
                appendLine()
                append(getString(R.string.dollars_type_help_description))
            }
        }
        binding.card.setOnClickListener(::onHelpClicked)
    }

    private fun onHelpClicked(view: View) {
        // Opens the help-center collection with the single id listed, then closes the sheet.
        Intercom.client().presentContent(IntercomContent.HelpCenterCollections(listOf("3834064")))
        dismiss()
    }

    /**
     * Each operation mode maps to its own title string, so the same sheet serves both selling and
     * buying.
     */
    override fun getTitle(): String? = when (operationParams.operationMode) {
        MepOperationMode.SELL -> getString(R.string.sell_dollars_type_title)
        MepOperationMode.BUY -> getString(R.string.buy_dollars_type_title)
    }

    override fun setupContent() {
        viewModel.loadItems(operationParams)
        setupViews()
    }

    override fun getImageUrl(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelable overload only exists from API 33 on
        operationParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("SELL_PRICES", OperationParams::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("SELL_PRICES") as? OperationParams
        }!!
    }
}
