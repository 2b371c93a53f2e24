/*
 * A pad key view that inflates a text label and an optional image. From XML attributes it reads
 * the label, the reported pin value and an image. setTextColor tints both the label and the image
 * with one colour resource.
 */
package com.zalrilio.android.security.pin.ui.pinpad

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.security.R
import com.zalrilio.android.security.databinding.PinItemViewBinding

class PinItemView : AbstractPinItemView {

    /**
     * Inflated while the object is being constructed, after the superclass constructor and before
     * the constructor bodies, so applyAttributes can already use the binding.
     */
    val binding = PinItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        applyAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet? = null, attributeSetId: Int = 0) : super(context, attrs, attributeSetId) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Attributes are read only when an AttributeSet is given. The one-argument constructor
            // skips them entirely.
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.e, 0, 0)

            binding.textView.text =
                resources.getText(
                    typedArray.getResourceId(
                        R.styleable.e_g,
                        com.zalrilio.android.core.R.string.j0
                    )
                )

            // The reported value comes from its own attribute, separate from the label. When that
            // attribute is missing, it falls back to the same default string resource as the
            // label.
            pin_value =
                resources.getText(
                    typedArray.getResourceId(
                        R.styleable.e_h,
                        com.zalrilio.android.core.R.string.j0
                    )
                ).toString()

            // -1 marks a missing image attribute. In that case the image view keeps its layout
            // state and is not made visible here.
            val resourceId = typedArray.getResourceId(R.styleable.e_f, -1)
            if (resourceId != -1) {
                binding.imageView.apply {
                    setImageResource(resourceId)
                    visibility = View.VISIBLE
                }
            }

            // The TypedArray must be recycled after the reads and never used afterwards.
            typedArray.recycle()
        }
    }

    fun setImageWithColor(@DrawableRes image: Int?, @ColorRes color: Int?) {
        image?.let { binding.imageView.setImageResource(image) }
        // A null image or colour leaves that part unchanged.
        color?.let { setTextColor(color) }
    }

    fun setTextColor(@ColorRes color: Int) {
        // color is a resource id, resolved here to a colour value.
        binding.textView.setTextColor(context.getColor(color))
        binding.imageView.setColorFilter(
            context.getColor(color),
            PorterDuff.Mode.SRC_IN,
        )
    }
}
