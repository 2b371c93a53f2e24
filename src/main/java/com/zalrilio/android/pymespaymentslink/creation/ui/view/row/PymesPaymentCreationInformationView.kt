/*
 * Holds an information text inside fixed padding, 18sdp left and right and 8sdp top and bottom,
 * and lets callers show or hide the text.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui.view.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrilio.android.pymespaymentslink.databinding.PymesCreationInformationViewBinding
import com.intuit.sdp.R.dimen

internal class PymesPaymentCreationInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding : PymesCreationInformationViewBinding =
        PymesCreationInformationViewBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        val hPadding = context.resources.getDimensionPixelSize(dimen._18sdp)
        val vPadding = context.resources.getDimensionPixelSize(dimen._8sdp)
        setPadding(hPadding,vPadding,hPadding,vPadding)
    }

    fun setTextVisibility(visibility: Boolean){
        // Hiding uses GONE rather than INVISIBLE, so a hidden text takes no space and only the
        // padding remains.
        binding.infoText.setVisibility(if (visibility) VISIBLE else GONE)
    }

}
