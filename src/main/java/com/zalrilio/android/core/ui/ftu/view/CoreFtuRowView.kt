/*
 * FTU row with an icon, a title, a subtitle and a step label. It has two ways to fill the row.
 * bindContent takes plain strings and an optional icon URL. bindRow takes resource ids from a
 * CoreFtuRow. Both apply the optional textTint color resource to the title last, after the text is
 * set. Titles and subtitles bound through bindContent also get an expanded contentDescription for
 * screen readers.
 */
package com.zalrilio.android.core.ui.ftu.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zalrilio.android.core.databinding.CoreFtuRowBinding
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.coreui.view.show

/**
 * FTU row with icon, title and subtitle, optionally showing a remote icon or a step label.
 */
class CoreFtuRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val iconTint: Int? = null,
    val textTint: Int? = null
) : BaseCoreFtuRowView(context, attrs, defStyleAttr) {

    /**
     * Inflates the row layout and attaches it to this view.
     */
    private val binding = CoreFtuRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns null when textTint is null, otherwise Unit from the setTextColor call.
     */
    fun bindContent(
        iconUrl: String? = null, title: String, subtitle: String, step: String? = null
    ): Unit? {
        // The remote icon loads only when there is a URL and no step. For example, the URL "a.png"
        // with step "2" takes the else branch. A blank step such as " " is not empty either, so it
        // also skips the remote icon, even though the step label stays hidden.
        if (!iconUrl.isNullOrBlank() && step.isNullOrEmpty()) {
            binding.coreFtuIconAlternative.apply {
                show()
                setImageFromUrl(iconUrl)
            }
        } else {
            binding.coreFtuIcon.hide()
            binding.coreFtuIconAlternative.hide()
        }
        // This runs after the branch, so it sets the final state of coreFtuIcon on both paths.
        binding.coreFtuIcon.makeInvisible()
        // isVisible sets VISIBLE or GONE, and a null or blank step collapses the label.
        binding.coreFtuStep.isVisible = !step.isNullOrBlank()
        binding.coreFtuStep.text = step
        // An empty subtitle collapses the view, but a blank one such as " " stays visible.
        binding.coreFtuSubtitle.isVisible = subtitle.isNotEmpty()
        binding.coreFtuSubtitle.text = subtitle
        binding.coreFtuSubtitle.contentDescription = subtitle.expandAbbreviations()
        binding.coreFtuTitle.text = title
        binding.coreFtuTitle.contentDescription = title.expandAbbreviations()
        return textTint?.let { tintResource ->
            binding.coreFtuTitle.setTextColor(context.getColorCompat(tintResource))
        }
    }

    /**
     * titleId and subtitleId of 0 hide their views. A non-null spannableTitle then overrides the
     * title, and textTint is applied last.
     */
    fun bindRow(ftuRow: CoreFtuRow) {
        binding.coreFtuIcon.let {
            setIcon(it, ftuRow.iconId)

            iconTint?.let { tint ->
                binding.coreFtuIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tint))
            }
        }

        setText(binding.coreFtuTitle, ftuRow.titleId)

        setText(binding.coreFtuSubtitle, ftuRow.subtitleId)

        setSpannableTitle(binding.coreFtuTitle, ftuRow.spannableTitle)

        textTint?.let {
            binding.coreFtuTitle.setTextColor(context.getColorCompat(it))
        }
    }
}
