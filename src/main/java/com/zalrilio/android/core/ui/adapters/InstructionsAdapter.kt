/*
 * Shows instruction steps in a RecyclerView, one holder per step, rebinding every row whenever
 * updateSteps replaces the list. Each holder fills a number, a title and a body. The body is
 * rendered as HTML and linkified, and link taps go to the optional LinkListener, which the adapter
 * passes to each holder. The step number and total count decide which connector lines around the
 * indicator show, so the first and last steps look open-ended.
 */
package com.zalrilio.android.core.ui.adapters

import android.text.Selection
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.R
import com.zalrilio.android.core.models.StepsUiModel
import com.zalrilio.android.core.ui.extensions.setHtmlText

/**
 * adapter showing numbered instruction steps
 */
class InstructionsAdapter(private val linkListener: LinkListener? = null):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var steps: List<StepsUiModel> = emptyList()

    /**
     * update steps and refresh
     */
    fun updateSteps(recoverSteps: List<StepsUiModel>) {
        steps = recoverSteps
        // There is no diffing, so every visible row rebinds even when only one step changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = steps.size

    /**
     * The total count is passed so each holder can tell whether its step is the last one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? InstructionViewHolder)?.bind(steps[position], steps.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_instruction_step, parent, false)
        return InstructionViewHolder(view, linkListener)
    }

    class InstructionViewHolder(view: View, private val linkListener: LinkListener?):
        RecyclerView.ViewHolder(view) {

        private fun bindLinkText(textView: TextView, text: String) {
            textView.setHtmlText(text)
            // Linkify wraps plain web and email addresses in URL spans, which the click handler
            // below looks up.
            Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
            textView.movementMethod = LinkMovementMethod.getInstance()
            // Takes the first URL span overlapping the text's current selection and forwards its
            // URL. A missing span or an empty URL does nothing.
            textView.setOnClickListener {
                val textView = it as? TextView
                textView?.text?.let { text ->
                    val start = Selection.getSelectionStart(text)
                    val end = Selection.getSelectionEnd(text)
                    val urlSpans = SpannableString.valueOf(text).getSpans(
                        start, end, URLSpan::class.java
                    )
                    val urlSpan = urlSpans.firstOrNull()
                    if (urlSpan != null && urlSpan.url != null && urlSpan.url.isNotEmpty()) {
                        linkListener?.onLinkClicked(urlSpan.url)
                    }
                }
            }
        }

        private fun updateStepIndicator(stepPosition: Int, stepSizes: Int) {
            // Positions are 1-based. Step 1 hides the top connector and the last step hides the
            // bottom one, so with 3 steps, step 2 shows both. A lone step matches 1 first, so its
            // bottom connector stays visible.
            when (stepPosition) {
                1 -> {
                    itemView.findViewById<LinearLayout>(R.id.step_top_connector).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.step_bottom_connector).visibility = View.VISIBLE
                }
                stepSizes -> {
                    itemView.findViewById<LinearLayout>(R.id.step_top_connector).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.step_bottom_connector).visibility = View.GONE
                }
                else -> {
                    itemView.findViewById<LinearLayout>(R.id.step_top_connector).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.step_bottom_connector).visibility = View.VISIBLE
                }
            }
        }

        /**
         * bind items
         */
        fun bind(recoverStepsUiModel: StepsUiModel, stepSizes: Int) {
            // If the position is null, both the number and the connectors are skipped, and a
            // recycled view keeps what it last showed. A null title or body likewise leaves the
            // old text.
            recoverStepsUiModel.position?.toInt()?.let {
                itemView.findViewById<TextView>(R.id.step_number).text = it.toString()
                updateStepIndicator(it, stepSizes)
            }
            recoverStepsUiModel.title?.let { itemView.findViewById<TextView>(R.id.step_title).text = it }
            recoverStepsUiModel.body?.let {
                val itemStep = itemView.findViewById<TextView>(R.id.step_body)
                bindLinkText(itemStep, it)
            }
        }
    }
}
