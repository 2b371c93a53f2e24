/*
 * A clickable card that shows either an image icon or a text label and toggles between a selected
 * and a deselected look. The icon and textIcon setters swap which of the two child views is shown.
 * select() and deselect() change the card stroke colour, the check mark and the label's spoken
 * description.
 */
package com.zalrilio.android.coreui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.databinding.LayoutSelectableIconBinding

class SelectableIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding = LayoutSelectableIconBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Once textIcon holds a non-null value, this setter returns without change, so the two modes
     * exclude each other. A null value still switches to the image view but leaves its drawable as
     * it was.
     */
    var icon: Int? = null
        set(value) {
            if (textIcon != null) return
            binding.labelText.hide()
            binding.iconImage.show()
            value?.let { binding.iconImage.setImageResource(it) }
            field = value

        }

    var textIcon: String? = null
        set(value) {
            if (icon != null) return
            binding.labelText.show()
            binding.iconImage.hide()
            binding.labelText.text = value
            field = value

        }

    init {
        this.isClickable = true
    }

    fun select() {
        binding.cardView.setStrokeColor(ResourcesCompat.getColor(
            resources,
            R.color.y,
            null
        ))
        binding.checkImage.show()
        // The R.string.a text is appended to the label text, so a screen reader announces the
        // selected state along with the label.
        binding.labelText.contentDescription = binding.labelText.text.toString() + " " + context.getString(R.string.a)
        invalidate()
    }

    fun deselect() {
        binding.cardView.setStrokeColor(ResourcesCompat.getColor(resources, R.color.p0, null))
        binding.checkImage.hide()
        binding.labelText.contentDescription = binding.labelText.text.toString() + " "
        invalidate()
    }
    override fun setOnClickListener(l: OnClickListener?) {
        // Listeners go to the inner card, not to this FrameLayout, so taps on the card fire them.
        binding.cardView.setOnClickListener(l)
    }

}
