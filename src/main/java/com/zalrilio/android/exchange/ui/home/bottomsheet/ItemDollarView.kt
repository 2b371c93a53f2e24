/*
 * Renders one dollar operation type as a card row and forwards taps on it. The view inflates its
 * own layout into itself. Then bind fills the texts, optional colors, labels and price from an
 * OperationDollarsSellBuyUiModel, and wires the card click to report the item's type.
 */
package com.zalrilio.android.exchange.ui.home.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.exchange.databinding.LayoutItemDollarTypeBinding
import com.zalrilio.android.exchange.model.ItemType
import com.zalrilio.android.exchange.model.OperationDollarsSellBuyUiModel

class ItemDollarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
     * binding.root is that card.
     */
    private val binding = LayoutItemDollarTypeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun bind(item: OperationDollarsSellBuyUiModel, onClick: (type: ItemType) -> Unit) {
        binding.typeName.run {
            text = item.title
            // Content descriptions go through expandAbbreviations, so what accessibility services
            // read can differ from the visible text.
            contentDescription = item.title.expandAbbreviations()
        }
        binding.dollarDescription.run {
            text = item.description
            contentDescription = item.description.expandAbbreviations()
        }
        // Colors arrive as resource ids; a null one leaves the layout's default color in place.
        item.textColor?.let { binding.typeName.setTextColor(resources.getColor(it)) }
        item.backgroundColor?.let { binding.root.setCardBackgroundColor(resources.getColor(it)) }
        item.strokeColor?.let { binding.root.strokeColor = resources.getColor(it) }
        // Labels are only shown here and never hidden, so a false flag keeps whatever visibility
        // the layout declares.
        if (item.labelNew) {
            binding.buyLabel.show()
        }
        if (item.labelNoParking) {
            binding.sellLabel.show()
        }
        // Without a sell price the amounts and icon keep the layout's visibility. With one, the
        // spoken description joins the current buyAmount text and the price before
        // translateMovementLabels.
        item.sellPrice?.let {
            binding.sellAmount.text = it
            binding.sellAmount.contentDescription = ("${binding.buyAmount.text} $it").translateMovementLabels()
            binding.buyAmount.show()
            binding.sellAmount.show()
            binding.typeIcon.show()
        }
        binding.root.setOnClickListener { onClick(item.type) }
    }
}
