/*
 * A fourteen-key pad view inflated from a layout. It reads a text-colour resource from XML, lists
 * its keys for the base class's listener fan-out, and toggles three slot keys. pinItem12 is the
 * slot whose image and tint come from a FingerPrintState. pinItem13 is shown by
 * showSecondaryIndicator, and pinItem14 is hidden by hideIndicators only as INVISIBLE.
 */
package com.zalrilio.android.security.pin.ui.pinpad

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.zalrilio.android.security.R
import com.zalrilio.android.security.biometric.model.FingerPrintState
import com.zalrilio.android.security.databinding.PinpadViewBinding

class Pinpad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : AbstractPinpad(context, attrs, defStyle, defStyleRes) {

    /**
     * Holds a colour resource id, not a resolved colour. It defaults to coreui's N0 when the
     * attribute is absent.
     */
    var textColor: Int = 0

    private val binding = PinpadViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after binding is initialised, because initialisers execute in declaration order.
     */
    init {
        attrs?.let {
            readAttributes(it)
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val a: TypedArray =
                context.obtainStyledAttributes(it, R.styleable.c, 0, 0)
            textColor =
                a.getResourceId(R.styleable.c_d, com.zalrilio.android.coreui.R.color.N0)
            a.recycle()
        }
    }

    /**
     * Amount pads show the secondary item (the decimal key) in the indicator slot.
     */
    fun setupItems() {
        showSecondaryIndicator()
    }

    /**
     * Has the same effect as showPrimaryIndicator: pinItem12 is visible and slots 13 and 14 are
     * gone.
     */
    fun resetIndicator() {
        showPrimaryIndicator()
    }

    fun showPrimaryIndicator() {
        binding.pinItem12.visibility = View.VISIBLE
        binding.pinItem13.visibility = View.GONE
        binding.pinItem14.visibility = View.GONE
    }

    fun showSecondaryIndicator() {
        binding.pinItem13.visibility = View.VISIBLE
        binding.pinItem12.visibility = View.GONE
        binding.pinItem14.visibility = View.GONE
    }

    fun hideIndicators() {
        binding.pinItem12.visibility = View.GONE
        binding.pinItem13.visibility = View.GONE
        // INVISIBLE, not GONE, so slot 14 still takes up space when every indicator is hidden.
        binding.pinItem14.visibility = View.INVISIBLE
    }

    /**
     * Builds a new list on each call and reapplies textColor each time, so every caller, including
     * the listener setter and setItemBackgroundResource, also recolours the keys. pinItem12 is
     * skipped so the tint set by setFingerPrintState is kept.
     */
    override fun getListOfItems(): List<AbstractPinItemView> =
        with(binding) {
            listOf(
                pinItem1,
                pinItem2,
                pinItem3,
                pinItem4,
                pinItem5,
                pinItem6,
                pinItem7,
                pinItem8,
                pinItem9,
                pinItem10,
                pinItem14,
                pinItem11,
                pinItem13,
                pinItem12
            ).onEach {
                if (it != pinItem12)
                    it.setTextColor(textColor)
            }
        }

    /**
     * ENABLED and DISABLED both show pinItem12. Any other state, including null, hides all three
     * slots. For example, null leaves only slot 14's empty space and does not touch the image.
     */
    fun setFingerPrintState(fingerPrintState: FingerPrintState?) {
        when (fingerPrintState) {
            FingerPrintState.ENABLED -> showPrimaryIndicator()
            FingerPrintState.DISABLED -> resetIndicator()
            else -> hideIndicators()
        }
        fingerPrintState?.let {
            binding.pinItem12.setImageWithColor(it.fingerPrintImage, it.fingerPrintColor)
        }
    }

    /**
     * Through getListOfItems, this call also reapplies textColor to all keys except pinItem12.
     */
    fun setItemBackgroundResource(@DrawableRes drawable: Int) {
        getListOfItems().forEach { item ->
            item.setBackgroundResource(drawable)
        }
    }
}
