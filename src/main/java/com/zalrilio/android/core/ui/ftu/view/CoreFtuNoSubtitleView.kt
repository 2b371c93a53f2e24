/*
 * Single FTU row showing an icon and a title, bound from a CoreFtuRow model. It uses the base
 * class helpers and, if given one, applies a color resource as the icon tint.
 */
package com.zalrilio.android.core.ui.ftu.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.databinding.CoreFtuNoSubtitleRowBinding
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow

/**
 * FTU row without a subtitle.
 */
class CoreFtuNoSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val iconTint: Int? = null
) : BaseCoreFtuRowView(context, attrs, defStyleAttr) {

    /**
     * Inflates the row layout and attaches it to this view.
     */
    private val binding = CoreFtuNoSubtitleRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setText runs before setSpannableTitle, so a spannable title wins over titleId.
     */
    fun bindRow(ftuRow: CoreFtuRow) {
        binding.coreFtuIcon.let {
            setIcon(it, ftuRow.iconId)
            // iconTint is a color resource id. It is applied even if setIcon has just hidden the
            // icon.
            iconTint?.let {
                binding.coreFtuIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it))
            }
        }

        setText(binding.coreFtuTitle, ftuRow.titleId)
        setSpannableTitle(binding.coreFtuTitle, ftuRow.spannableTitle)
    }
}
