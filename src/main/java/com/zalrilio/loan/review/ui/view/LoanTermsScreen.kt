/*
 * Renders a terms-and-conditions HTML string in a WebView under a gray close toolbar, with a close
 * button underneath. The toolbar action and the button both call onBackClick, so either one closes
 * the screen the same way. The string is wrapped in an html element with a style block that swaps
 * in a bundled font and sets the body width and text size.
 */
package com.zalrilio.loan.review.ui.view

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.loan.R as LoanR

@Composable
fun LoanTermsScreen(
    onBackClick: () -> Unit = {},
    termsAndConditions: String,
) {
    CloseGrayToolbar(backgroundColorRes = R.color.screen_background, onClick = onBackClick) {
        Column(
            modifier = Modifier.background(colorResource(id = R.color.screen_background))
        ) {
            AndroidView(modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
                factory = { context ->
                    WebView(context)
                },
                update = { webView ->
                    webView.loadDataWithBaseURL(
                        "file:///android_res/",
                        "<html>" +
                                "<style type='text/css'> " +
                                "@font-face { font-family: brufont; src: url('font/proxima_nova_soft_regular.otf'); }" +
                                " * {" +
                                " font-family: brufont !important;" +
                                " }" +
                                " body { width: 95% !important; font-size: large !important; } " +
                                ".body { margin: 10px !important; }" +
                                "</style>" +
                                termsAndConditions +
                                "</html>",
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            )
            // Uses the same onBackClick as the toolbar, so this button only closes the screen.
            StateButton(
                buttonTitle = stringResource(id = LoanR.string.terms_close_button),
                onClick = onBackClick,
                modifier = Modifier.padding(6.sdp)
            )
        }
    }
}
