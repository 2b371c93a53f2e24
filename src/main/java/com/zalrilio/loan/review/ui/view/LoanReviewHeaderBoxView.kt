/*
 * A FrameLayout header box that inflates its binding layout into itself and applies a fixed
 * drawable background during construction. The title text can be changed at any time through
 * setTitle.
 */
package com.zalrilio.loan.review.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.loan.R
import com.zalrilio.loan.databinding.LoanReviewHeaderBoxViewBinding

class LoanReviewHeaderBoxView @JvmOverloads internal constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the inflated views as children of the box.
     */
    private val binding: LoanReviewHeaderBoxViewBinding = LoanReviewHeaderBoxViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = context.getDrawableCompat(R.drawable.loan_review_header_box_background)
    }

    fun setTitle(boxTitle: String){
        binding.titleText.text = boxTitle
    }

}
