/*
 * Row that shows one block of text, formatted by setHtmlText.
 */
package com.zalrilio.android.core.ui.ftu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalrilio.android.core.databinding.CoreFtuRowTextBinding
import com.zalrilio.android.core.ui.extensions.setHtmlText

class CoreFtuRowTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCoreFtuRowView(context, attrs, defStyleAttr) {

    private val binding = CoreFtuRowTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The string passes to setHtmlText as is, so any markup in it is handled there.
     */
    fun bindText(ftuText : String){
        binding.coreFtuText.setHtmlText(ftuText)
    }

}
