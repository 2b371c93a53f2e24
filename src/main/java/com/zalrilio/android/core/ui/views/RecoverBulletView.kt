/*
 * Renders a recovery bullet from a BulletObject and forwards taps on the whole view to a
 * RecoverBulletViewListener. bind stores the listener, fills four texts, recolors the subtitle,
 * icon and title for fast recovery, and registers the click handler.
 */
package com.zalrilio.android.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.core.databinding.RecoverBulletBinding
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.coreui.R as CoreUiR

class RecoverBulletView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        @Suppress("unused") defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    // Nullable; a click while no listener is set does nothing.
    private var listener: RecoverBulletViewListener? = null

    private val binding = RecoverBulletBinding.inflate(LayoutInflater.from(context), this, true)


    private fun onBulletClick(view: View) {
        listener?.onRecoverClicked()
    }

    fun bind(bulletObject: BulletObject, listener: RecoverBulletViewListener?) {
        this.listener = listener
        // Colors are only set here, never reset, so a view rebound from a fast-recover object to
        // another object keeps the accent colors.
        if (bulletObject.isFastRecover) {
            binding.subtitleView.setTextColor(context.getColor(CoreUiR.color.text_primary))
            binding.iconView.setColorFilter(context.getColor(CoreUiR.color.accent))
            binding.titleView.setTextColor(context.getColor(CoreUiR.color.accent))
        }
        binding.actionView.text = bulletObject.title
        binding.detailView.text = bulletObject.body
        binding.titleView.text = bulletObject.recoverActionStartTitleLabel
        binding.subtitleView.text = bulletObject.recoverActionTypeLabel

        setOnClickListener {
            onBulletClick(it)
        }
    }
}
