/*
 * Draws one tab cell: a formatted string with a close day and a payment day, plus an icon, a text
 * colour and a stroked background taken from a SelectableDateStatus. setDates fills in the text
 * and applies the starting status. setStatus can be called again later to restyle the cell. Each
 * status change builds a new background drawable. Switching to the selected status also plays a
 * 300 ms animator on the icon.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.ui.view

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.billingdueduate.model.SelectableDateStatus
import com.zalrilio.android.cards.databinding.CardBillDaleSelectableDateViewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColorRes
import com.intuit.sdp.R.dimen

/**
 * Custom view used to display card dates in a step style view.
 */
@SuppressLint("ViewConstructor")
internal class CardBillDateStepSelectableDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CardBillDaleSelectableDateViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Fills the parent in both directions, with the content centred and the same _8sdp padding
        // on every side.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = context.resources.getDimensionPixelSize(dimen._8sdp)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Starts from a plain rectangle GradientDrawable, then applies the _10sdp corner helper and
     * the fill colour before the stroke. strokeWidth is a dimension resource turned into pixels. A
     * null strokeColor reaches setStroke as a null colour list.
     */
    private fun createBackground(
        @ColorRes backgroundColor: Int,
        @DimenRes strokeWidth: Int,
        @ColorRes strokeColor: Int?,
    ): GradientDrawable = GradientDrawable().apply { shape = ShapeType.RECTANGLE.ordinal }
        .withCornerRadius(context, dimen._10sdp)
        .withSolidColorRes(context, backgroundColor)
        .apply {
            setStroke(
                resources.getDimensionPixelSize(strokeWidth),
                strokeColor?.let { context.getColorStateList(it) }
            )
        }

    private fun playSelectAnimation() {
        // A new animator is inflated on every call, so each selection starts its own run on the
        // icon.
        AnimatorInflater.loadAnimator(context, R.animator.select_date)
            .apply {
                setTarget(binding.icon)
                duration = 300
                start()
            }
    }

    fun setDates(closeDayForPosition: String, paymentDayDateForPosition: String, isSelected: Boolean) {
        binding.dateText.text = context.getString(
            R.string.card_bill_dates_format,
            closeDayForPosition,
            paymentDayDateForPosition
        )
        if (isSelected) {
            setStatus(SelectableDateStatus.DATE_SELECTED)
        } else {
            setStatus(SelectableDateStatus.DATE_UNSELECTED)
        }
    }

    fun setStatus(selectableDateStatus: SelectableDateStatus) {
        // The animation starts before the new drawable is set, so it runs while the icon changes
        // to the selected image.
        if (selectableDateStatus == SelectableDateStatus.DATE_SELECTED) {
            playSelectAnimation()
        }
        binding.icon.setImageDrawable(context.getDrawableCompat(selectableDateStatus.drawableTop))
        binding.dateText.setTextColor(context.getColorCompat(selectableDateStatus.textColor))
        // The background is replaced rather than changed in place, so the stroke width and colour
        // always match the current status.
        background = createBackground(
            selectableDateStatus.backgroundColor,
            selectableDateStatus.strokeWidth,
            selectableDateStatus.strokeColor
        )
    }

    companion object
}
