/*
 * Base class for FTU row views that fills an icon and a title from resource ids, and hides any
 * view whose id is 0. Subclasses pass in their own bound views. setText should run before
 * setSpannableTitle, so that a non-null spannable title can replace the text and show the view
 * again.
 */
package com.zalrilio.android.core.ui.ftu.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.coreui.view.show

/**
 * Base class for FTU rows, holding the common setters.
 */
open class BaseCoreFtuRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 0 is the "no resource" value, so only nonzero ids count as set.
     */
    private fun Int.isResourceSet() = this != 0

    /**
     * A nonzero id only sets the image and leaves visibility as it is, so this call does not undo
     * an earlier GONE.
     */
    fun setIcon(imageView: ImageView, @DrawableRes resourceId: Int) {
        if (resourceId.isResourceSet()) {
            imageView.setImageResource(resourceId)
        } else imageView.visibility = View.GONE
    }

    /**
     * With an id of 0, the text is left unchanged and the view is hidden.
     */
    fun setText(textView: TextView, @StringRes resourceId: Int) {
        if (resourceId.isResourceSet()) textView.text = resources.getString(resourceId)
        else textView.visibility = View.GONE
    }

    /**
     * A null title leaves the view untouched. A non-null title replaces any text set by setText
     * and calls show().
     */
    fun setSpannableTitle(textView: TextView, spannableTitle: CharSequence?) {
        if (spannableTitle != null) textView.apply {
            text = spannableTitle
            show()
        }
    }
}
