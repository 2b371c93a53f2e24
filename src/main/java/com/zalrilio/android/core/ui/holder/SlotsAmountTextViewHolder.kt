/*
 * Shows one character of an amount in a switcher-rooted list item, sliding from the old character
 * to the new one when it changes. The holder is also the switcher's view factory and keeps both
 * TextViews it creates, so setCharacter can restyle them together. Clicks on the root go to the
 * optional callback.
 */
package com.zalrilio.android.core.ui.holder

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.LayoutSlotsAmountTextItemViewBinding
import com.zalrilio.android.coreui.R as CoreUiR

class SlotsAmountTextViewHolder(
    private val context: Context,
    private val binding: LayoutSlotsAmountTextItemViewBinding,
    private val onItemClick: ((() -> Unit)?)
) : RecyclerView.ViewHolder(binding.root), ViewSwitcher.ViewFactory {

    companion object {
        private const val ANIMATION_DURATION = 850L
    }

    private var firstText: TextView? = null
    private var secondText: TextView? = null

    init {
        with(binding.root) {
            inAnimation =
                AnimationUtils.loadAnimation(this.context, R.anim.h).also { it.duration = ANIMATION_DURATION }
            outAnimation =
                AnimationUtils.loadAnimation(this.context, R.anim.j).also { it.duration = ANIMATION_DURATION }
            setFactory(this@SlotsAmountTextViewHolder)
            setOnClickListener {
                onItemClick?.invoke()
            }
        }
    }

    /**
     * Styles both children so whichever one ends up visible matches. A null fontSize or intColor
     * leaves that property unchanged.
     */
    fun setCharacter(prevChar: Char?, newChar: Char, animated: Boolean, fontSize: Float?, intColor: Int?) {
        for (view in listOf(firstText, secondText)) {
            intColor?.let {
                view?.setTextColor(it)
            }
            fontSize?.let {
                view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                // Separators get a narrow slot, digits share the width of "8"
                val widthSample = if (newChar == '.' || newChar == ',') "." else "8"
                view?.let { textView -> textView.width = textView.paint.measureText(widthSample).toInt() }
            }
        }

        // Setting the previous character first puts the outgoing side in place for the slide; a
        // null prevChar passes null.
        binding.root.setCurrentText(prevChar?.toString())
        // For example, prevChar '3' and newChar '3' replaces the text without animating, and so
        // does animated=false.
        if ((prevChar == null || prevChar != newChar) && animated)
            binding.root.setText(newChar.toString())
        else
            binding.root.setCurrentText(newChar.toString())

    }

    override fun makeView(): View {
        return TextView(context).apply {
            when {
                // setFactory creates two views, so the first fills firstText and the second fills
                // secondText.
                firstText == null -> firstText = this
                else -> secondText = this
            }
            typeface = ResourcesCompat.getFont(context, CoreUiR.font.c)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }
}
