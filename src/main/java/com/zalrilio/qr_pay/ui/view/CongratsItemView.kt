/*
 * Draws one row of a congratulations list from a CongratsItemModel, with padding set once when the
 * view is built. Callers then use bindItem, which sets the image, switches the row between
 * clickable receipt mode and plain mode, and fills the two text views from the model.
 */
package com.zalrilio.qr_pay.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.qr_pay.databinding.LayoutCongratsItemBinding
import com.zalrilio.qr_pay.domain.models.CongratsItemModel
import com.intuit.sdp.R as SdpR

class CongratsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The two-argument inflate attaches the layout directly under this view.
     */
    private val binding = LayoutCongratsItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Vertical padding is 8sdp and side padding is 17sdp, both converted to pixels for the
        // current screen.
        val padding = context.resources.getDimensionPixelSize(SdpR.dimen._8sdp)
        val paddingSide = context.resources.getDimensionPixelSize(SdpR.dimen._17sdp)
        setPadding(paddingSide, padding, paddingSide, padding)

    }

    private fun bindImage(model: CongratsItemModel) {
        // A URL image takes priority over a drawable icon; if both are null, the image view keeps
        // whatever it showed before.
        when {
            model.image != null -> binding.image.setImageFromUrl(model.image)
            model.icon != null -> {
                binding.image.background = context.getDrawableCompat(model.icon)
            }
        }
    }

    private fun setReceiptMode(isShowReceipt: Boolean, onClick: () -> Unit) {
        if (isShowReceipt) {
            // Reads the theme's selectableItemBackground to give standard touch feedback. Index 0
            // matches the only requested attribute, and the TypedArray is recycled after reading.
            val attrs = context.obtainStyledAttributes(
                intArrayOf(R.attr.selectableItemBackground)
            )
            setBackgroundResource(attrs.getResourceId(0, 0))
            attrs.recycle()
            binding.arrowIcon.show()
            setOnClickListener { onClick() }
        } else {
            binding.arrowIcon.hide()
            setBackgroundResource(0)
        }
    }

    fun bindItem(model: CongratsItemModel, isShowReceipt: Boolean, onClick: () -> Unit) {
        bindImage(model)
        setReceiptMode(isShowReceipt, onClick)
        binding.messageText.text = context.getString(model.title)
        // An empty description hides binding.root instead of showing a blank line.
        if (model.description.isNotEmpty()) {
            binding.titleText.text = model.description
        } else {
            binding.root.hide()
        }
    }


}
