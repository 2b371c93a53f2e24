/*
 * Shows a row of numbered bubbles built from a list of models and reports that list to the row
 * listener after each tap. The models in bubbles are the state. Every change builds new models and
 * passes them through setBubbles, which drops the child views and draws fresh ones;
 * notifyResultChanged then sends the list. Tapping an enabled bubble toggles it and updates the
 * selection by value, and hasIndividualSelection decides whether lower and higher bubbles follow.
 * Tapping a disabled bubble resets the selection to the disabled ones only.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui.view.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationBubblesModel
import com.zalrilio.android.pymespaymentslink.databinding.PymesPaymentCreationBubblesBinding

class PymesPaymentCreationBubblesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PymesPaymentCreationRowAction<List<PymesPaymentCreationBubblesModel>>(context, attrs, defStyleAttr) {

    private val binding: PymesPaymentCreationBubblesBinding =
        PymesPaymentCreationBubblesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Backing list that getResult hands out directly; setBubbles clears and refills it in place,
     * so a caller holding that list sees later changes.
     */
    private val bubbles = mutableListOf<PymesPaymentCreationBubblesModel>()
    /**
     * When false, selecting a bubble also selects every lower value and clears every higher one.
     */
    private var hasIndividualSelection = true

    init {
        val params = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        layoutParams = params
    }

    override fun getResult(): List<PymesPaymentCreationBubblesModel> {
        return bubbles
    }

    fun setBubbles(bubbles: List<PymesPaymentCreationBubblesModel>) {
        // The argument is copied after the clear, so passing the list returned by getResult would
        // leave it empty.
        this.bubbles.clear()
        this.bubbles.addAll(bubbles)
        binding.bubbles.removeAllViews()
        renderBubbles(bubbles)
    }

    fun getHasIndividualSelection() = hasIndividualSelection

    fun setHasIndividualSelection(hasIndividualSelection: Boolean) {
        this.hasIndividualSelection = hasIndividualSelection
    }

    private fun renderBubbles(bubbles: List<PymesPaymentCreationBubblesModel>) {
        bubbles.forEach { bubbleModel ->
            val bubble = PymesPaymentCreationBubbleView(context).apply {
                this.setNumber(bubbleModel.value)
                this.setWasTapped(bubbleModel.isSelected)
                this.setTapEnabled(bubbleModel.isTapEnabled)
                // Disabled bubbles still get a listener, and it resets the whole selection instead
                // of toggling one bubble.
                if (bubbleModel.isTapEnabled) setOnClickListener { onBubbleClicked(this@apply,this@PymesPaymentCreationBubblesView,it)  }
                else setOnClickListener { onBlankAreaClicked(this@PymesPaymentCreationBubblesView,it) }
            }

            binding.bubbles.addView(bubble)
        }
    }

    private fun onBubbleClicked(bubble: PymesPaymentCreationBubbleView, bubblesView: PymesPaymentCreationBubblesView, view: View){
        // The view is toggled first, so updateSelection and shouldBeSelected read the new tapped
        // state.
        bubble.setWasTapped(!bubble.getWasTapped())
        bubblesView.selectBubble(view as PymesPaymentCreationBubbleView)
        bubblesView.notifyResultChanged()
    }

    private fun onBlankAreaClicked(bubblesView: PymesPaymentCreationBubblesView, view: View){
        bubblesView.toggleAllBubbles()
        bubblesView.notifyResultChanged()
    }

    private fun toggleAllBubbles() {
        setBubbles(bubbles.map { flipTapped(it) })
    }

    private fun selectBubble(selectedBubble: PymesPaymentCreationBubbleView) {
        setBubbles(bubbles.map { updateSelection(it, selectedBubble) })
    }

    // Bubbles that cannot be tapped become selected, tappable ones are cleared
    private fun flipTapped(currentBubble: PymesPaymentCreationBubblesModel) = PymesPaymentCreationBubblesModel(
        value = currentBubble.value,
        isSelected = !currentBubble.isTapEnabled,
        isTapEnabled = currentBubble.isTapEnabled
    )

    /**
     * Matches by value, so bubbles sharing a value all take the tapped bubble's outcome. Example
     * with values 1 to 4, 1 to 3 selected and hasIndividualSelection false: tapping 2 unselects
     * its view, but 3 is still selected in the models, so 2 stays selected, 1 stays selected, and
     * 3 and 4 are cleared.
     */
    private fun updateSelection(currentBubble: PymesPaymentCreationBubblesModel, selectedBubble: PymesPaymentCreationBubbleView) = when {
        currentBubble.value == selectedBubble.getNumber() ->
            PymesPaymentCreationBubblesModel(
                value = currentBubble.value,
                isSelected = shouldBeSelected(selectedBubble),
                isTapEnabled = currentBubble.isTapEnabled
            )

        currentBubble.value < selectedBubble.getNumber() && !hasIndividualSelection ->
            PymesPaymentCreationBubblesModel(
                value = currentBubble.value,
                isSelected = true,
                isTapEnabled = currentBubble.isTapEnabled
            )

        currentBubble.value > selectedBubble.getNumber() && !hasIndividualSelection ->
            PymesPaymentCreationBubblesModel(
                value = currentBubble.value,
                isSelected = false,
                isTapEnabled = currentBubble.isTapEnabled
            )

        else -> currentBubble
    }

    // The tapped bubble stays selected if it is tapped or a higher bubble is already selected
    private fun shouldBeSelected(
        selectedBubble: PymesPaymentCreationBubbleView,
    ) = if (selectedBubble.getWasTapped()) {
        true
    } else when {
        selectedBubble.getWasTapped() -> true
        else -> bubbles.any {bubble ->
            selectedBubble.getNumber() < bubble.value && bubble.isSelected
        }
    }
}
