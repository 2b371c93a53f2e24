/*
 * Lays out one full-width horizontal row with fixed padding and a title taken from a string
 * resource.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui.view.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationRowType
import com.zalrilio.android.pymespaymentslink.databinding.PymesPaymentCreationRowBinding
import com.intuit.sdp.R.dimen

internal class PymesPaymentCreationRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var type: PymesPaymentCreationRowType

    private val binding : PymesPaymentCreationRowBinding =
        PymesPaymentCreationRowBinding.inflate(LayoutInflater.from(context),this)

    init {
        // Match-parent width with wrap-content height, so each row spans its container.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        orientation = HORIZONTAL

        val hPadding = context.resources.getDimensionPixelSize(dimen._18sdp)
        val vPadding = context.resources.getDimensionPixelSize(dimen._13sdp)
        // 18sdp left and right, 13sdp top and bottom.
        setPadding(hPadding,vPadding,hPadding,vPadding)
    }

    /**
     * Takes a string resource id rather than text; an id with no string behind it makes getString
     * throw Resources.NotFoundException.
     */
    fun setTitle(title: Int){
        binding.rowText.text = context.resources.getString(title)
    }

}
