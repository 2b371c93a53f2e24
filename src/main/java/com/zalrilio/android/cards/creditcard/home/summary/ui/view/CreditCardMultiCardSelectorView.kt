/*
 * Shows one chip per card inside the inner motionLyt layout and animates the chips from a pile
 * into a chain. bind() must run first: it clears old chips, adds each card's chip under a fresh
 * view id and builds a scene whose start set stacks the chips at the top start corner and whose
 * end set chains them side by side. playAnimation() runs that transition. Selection lives on the
 * Selectable children and changes on a chip click or through selectChip(), which also scrolls to
 * the chosen chip.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.constraintlayout.motion.widget.TransitionBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.StatementCardModel
import com.zalrilio.android.cards.databinding.CreditCardMultiCardSelectorViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreditCardMultiCardSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

    val binding: CreditCardMultiCardSelectorViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToParent true, so the layout becomes a child of this view; chips are
        // added to its motionLyt, not to this MotionLayout itself.
        binding = CreditCardMultiCardSelectorViewBinding.inflate(inflater, this, true)
    }

    fun bind(cards: List<StatementCardModel>, onClickListener: (StatementCardModel, Int) -> Unit) {
        val views = mutableListOf<Int>()
        removeAllChips()

        cards.forEachIndexed { index, item ->
            val newId = addChip(item) { onClickListener(item, index) }
            views.add(newId)
        }
        applyChipScene(views)
    }

    private fun addChip(item: StatementCardModel, onClickListener: (View) -> Unit): Int {
        val viewId = ViewCompat.generateViewId()
        val newChip = CreditCardChipView(context)
        newChip.bindChip(item.getLabel(), item.isSelected(), item.getColor())
        newChip.id = viewId
        newChip.setOnClickListener { onChipClicked(onClickListener, this, viewId, it) }

        binding.motionLyt.addView(newChip)
        return viewId
    }

    private fun onChipClicked(
        onClickListener: (View) -> Unit,
        chipContainer: CreditCardMultiCardSelectorView,
        chipId: Int,
        clicked: View
    ) {
        // The caller's listener runs before the selection state of the chips is changed below.
        onClickListener(clicked)
        chipContainer.binding.motionLyt.children.forEach {
            if (it is Selectable) {
                it.setState(it.id == chipId)
            }
        }
    }

    private fun applyChipScene(views: List<Int>) {
        val scene = MotionScene(binding.motionLyt)

        val start = buildChipConstraints(views, binding.motionLyt)
        val end = buildChainConstraints(views, binding.motionLyt)

        scene.addTransition(
            TransitionBuilder.buildTransition(
                scene,
                R.id.chipsTransition,
                R.id.chipsStart,
                start,
                R.id.chipsEnd,
                end
            )
        )
        binding.motionLyt.setScene(scene)
        binding.motionLyt.setTransition(R.id.chipsTransition)
    }

    // End state: each chip is attached to the end of the previous one
    private fun buildChainConstraints(views: List<Int>, layout: ConstraintLayout): ConstraintSet {
        val cs = ConstraintSet()
        cs.clone(layout)

        // zipWithNext pairs neighbours: for ids [a, b, c] it links b's start to a's end and c's
        // start to b's end, each with margin 7, leaving a where the clone placed it.
        views.zipWithNext { thisIndex, nextIndex ->
            cs.connect(nextIndex, ConstraintSet.START, thisIndex, ConstraintSet.END, 7)
        }

        cs.applyTo(layout)
        return cs
    }

    private fun removeAllChips() {
        binding.motionLyt.removeAllViews()
    }

    // Start state: all chips stacked at the parent's top start corner
    private fun buildChipConstraints(views: List<Int>, layout: ConstraintLayout): ConstraintSet {
        val cs = ConstraintSet()
        cs.clone(layout)

        // Reversing gives the first chip the highest translationZ: with three chips, chip 0 gets 2
        // and chip 2 gets 0, so the first chip is drawn on top of the pile.
        views.reversed().forEachIndexed { index, viewId ->
            cs.setTranslationZ(viewId, index.toFloat())
            cs.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 7)
            cs.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 7)
        }
        cs.applyTo(layout)
        return cs
    }

    private fun animateToEnd() {
        // 800 ms matches the delay in selectChip, so that scroll waits out the chain animation.
        binding.motionLyt.setTransitionDuration(800)
        binding.motionLyt.transitionToEnd()
    }

    fun playAnimation() {
        animateToEnd()
    }

    fun selectChip(position: Int) {
        if (position in 0..binding.motionLyt.childCount) {
            var viewToScroll: View? = null
            binding.motionLyt.children.forEachIndexed { index, view ->
                val isSelected = index == position
                if (view is Selectable) {
                    view.setState(isSelected)
                }
                if (isSelected) viewToScroll = view
            }

            // Without a lifecycle owner the scroll is skipped, though the selection above still
            // applies.
            findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
                delay(800)
                // Scrolls the root horizontally to the chip's x inside motionLyt.
                viewToScroll?.let { binding.root.smoothScrollTo(it.x.toInt(), it.scrollY) }
            }
        }
    }

    companion object
}
