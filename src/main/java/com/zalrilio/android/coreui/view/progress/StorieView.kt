package com.zalrilio.android.coreui.view.progress

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.zalrilio.android.coreui.databinding.StoriesLayoutBinding
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.isScreenReaderActive

/**
 * A view that renders stories and their progressions.
 */
class StorieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = StoriesLayoutBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var models: List<StoryModel<*>>
    private lateinit var onNext: (model: StoryModel<*>, view: View) -> Unit

    /**
     * Called with an index into models, so it needs bind first or the lateinit fields throw. It
     * always passes child 0 of contentFrame, the single view that bind adds. Clearing and
     * requesting focus again moves screen reader focus to the new story.
     */
    private val onNextProgressListener: (Int) -> Unit = { index ->
        onNext(models[index], binding.contentFrame[0])
        binding.contentFrame.clearFocus()
        binding.contentFrame.requestFocus()
    }

    private var lastTouchTime = 0L
    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Bind the view with data.
     * @param models a collection of story models
     * @param view the view to be shown inside the story frame.
     * @param onNext an action to be executed when the next story is visualized.
     */
    fun bind(
        models: List<StoryModel<*>>,
        view: View,
        onNext: (model: StoryModel<*>, view: View) -> Unit
    ): StoriesLayoutBinding {
        this.models = models
        this.onNext = onNext
        // models and onNext are stored before the listener is attached, so any callback finds them
        // set.
        binding.apply {
            progressContainer.setOnNextProgress(onNextProgressListener)
            // Keeps exactly one child in the container, which the listener reads at index 0.
            contentFrame.removeAllViews()
            contentFrame.addView(view)
            // Screen reader state is read once, when bind runs.
            setStorieAccessibility(context.isScreenReaderActive())
            progressContainer.setStories(models)
            // The first story is reported here, not by the listener. An empty models list throws
            // here.
            onNext(models[0], view)
        }
        return binding
    }

    private fun onTouchDown() {
        lastTouchTime = SystemClock.elapsedRealtime()
        binding.progressContainer.pause()
    }

    private fun onTouchUp(onClick: () -> Unit) {
        binding.progressContainer.resume()
        // A press of up to 350 ms counts as a tap and moves story; a longer hold only pauses and
        // then resumes.
        if (SystemClock.elapsedRealtime() - lastTouchTime <= DEFAULT_INTERVAL) {
            onClick()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener(view: View, onClick: () -> Unit) {
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onTouchDown()
                // CANCEL also resumes, so an interrupted gesture does not leave progress paused.
                MotionEvent.ACTION_CANCEL -> binding.progressContainer.resume()
                MotionEvent.ACTION_UP -> onTouchUp(onClick)
            }
            // Consuming ACTION_DOWN is what makes the UP or CANCEL of the gesture arrive here.
            true
        }
    }

    /**
     * With a screen reader, the visible arrows navigate by click. Otherwise the two middle areas
     * take tap and hold gestures.
     */
    private fun setStorieAccessibility(isActivated: Boolean) {
        if (isActivated) {
            binding.storyImage.show()
            binding.avatarImage.show()
            binding.storyImage.setOnClickListener {
                binding.progressContainer.previous()
            }
            binding.avatarImage.setOnClickListener {
                binding.progressContainer.next()
            }
        } else {
            attachTouchListener(binding.overlayView) {
                binding.progressContainer.previous()
            }
            attachTouchListener(binding.touchOverlay) {
                binding.progressContainer.next()
            }
        }
    }

    companion object {
        /**
         * Longest press, in milliseconds, that still counts as a tap.
         */
        private const val DEFAULT_INTERVAL = 350L
    }
}
