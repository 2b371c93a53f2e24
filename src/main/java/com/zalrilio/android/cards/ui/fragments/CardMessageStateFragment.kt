/*
 * Base screen that shows a title, a message and an optional action button. Subclasses supply the
 * text through the abstract getters, and button taps are routed to onButtonClick.
 */
package com.zalrilio.android.cards.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.CardStateFragmentBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment

abstract class CardMessageStateFragment : AuthenticatedFragment() {

    private val binding by viewBinding(CardStateFragmentBinding::bind)
    private val tag = CardMessageStateFragment::class.java.simpleName

    /**
     * Called on each action button tap; the returned value is ignored.
     */
    abstract fun onButtonClick(): Unit?
    abstract fun getSubtitle(): String
    abstract fun getTitle(): String
    /**
     * Returning null hides the action button.
     */
    abstract fun getButtonText(): String?

    private fun onActionClick(view: View) {
        onButtonClick()
    }

    /**
     * Left empty, so authentication alone changes nothing on this screen.
     */
    override fun onAuthenticated() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.card_state_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached even when the button ends up invisible.
        binding.actionButton.setOnClickListener { onActionClick(it) }
        binding.messageText.setText(getSubtitle())
        binding.titleText.setText(getTitle())
        // A non-null label shows the button with that text. Null makes it INVISIBLE, which, unlike
        // GONE, keeps its space in the layout.
        getButtonText()?.let {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setText(it)
        } ?: run {
            binding.actionButton.visibility = View.INVISIBLE
        }
    }
}
