/*
 * Hosts the GIF picker screen. It reads a preselected GIF position, a message and a transfer
 * currency from its launch intent, themes itself by currency, sets up the toolbar and places a
 * GifPickerFragment in the container. The fragment receives only the position and message; the
 * currency only drives theming here.
 */
package com.zalrilio.android.transfers.gif.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.view.util.setTintWithMode
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.gif.ui.fragment.GifPickerFragment

class GifPickerActivity : AuthenticatedActivity() {

    private val TAG = GifPickerActivity::class.java.simpleName
    private var positionGifId: Int = -1
    private var message: String = ""
    private var currency: TransferCurrency = TransferCurrency.ARS

    companion object {

        /**
         * Builds the launch intent. onCreate reads the position, message and currency extras back
         * under these same keys, and the currency is read back as a serializable extra.
         */
        fun createIntent(context: Context, positionGifId: Int, msg: String, currency: TransferCurrency): Intent {
            val intent = Intent(context, GifPickerActivity::class.java)
            intent.putExtra("POSITION_GIF", positionGifId)
            intent.putExtra("MSG", msg)
            intent.putExtra("CURRENCY", currency)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to -1, which means no GIF is preselected. A missing message leaves the empty
        // string.
        positionGifId = intent.getIntExtra("POSITION_GIF", -1)
        intent.getStringExtra("MSG")?.let {
            message = it
        }
        currency = intent.getSerializableExtra("CURRENCY") as TransferCurrency

        // The theme is set before setContentView so that the layout inflates with it. USD gets its
        // own theme and status bar colour; every other currency gets the default ones.
        if (currency == TransferCurrency.USD) {
            setTheme(R.style.Theme_Transfers_Usd)
            setStatusBarColorResource(com.zalrilio.android.coreui.R.color.status_bar_usd, false)
        } else {
            setTheme(R.style.Theme_Transfers)
            setStatusBarColorResource(com.zalrilio.android.coreui.R.color.status_bar_default, false)

        }
        setContentView(com.zalrilio.android.core.R.layout.activity_toolbar_container)


        // The toolbar colour is resolved from the theme just set, so it follows the USD or default
        // theme rather than a fixed colour.
        val typedValue = TypedValue()
        theme.resolveAttribute(com.zalrilio.android.coreui.R.attr.toolbarBackgroundColor, typedValue, true)
        @ColorInt val color = typedValue.data

        with(findViewById<Toolbar>(com.zalrilio.android.core.R.id.toolbar)) {
            if (this != null) {
                setBackgroundColor(color)
                setupToolbar(
                    this@GifPickerActivity, this, getString(R.string.gif_picker_title),
                    com.zalrilio.android.core.R.style.ToolbarTitleText
                )
                // Tints the navigation icon only if the toolbar has one after setupToolbar.
                navigationIcon?.apply {
                    this@GifPickerActivity.applicationContext.getColorCompat(com.zalrilio.android.coreui.R.color.toolbar_icon_tint)
                        .let { color ->
                            setTintWithMode(color, BlendModeCompat.SRC_ATOP)
                        }
                }
            }
        }

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            replaceFragment(
                GifPickerFragment.newInstance(
                    positionGifId,
                    message)
            )
        }
    }

    /**
     * commitAllowingStateLoss lets the swap go through even after state has been saved, at the
     * cost that it may be lost if the activity is later restored.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(com.zalrilio.android.core.R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun getRootView(): View {
        return findViewById(com.zalrilio.android.core.R.id.fragment_container)
    }

    override val screenName: String
        get() {
        return "GIF_PICKER_ACTIVITY"
    }
}
