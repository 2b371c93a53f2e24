package com.zalrilio.android.coreui.view.compose.information

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Sdp
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.information.model.InformationButtonModel
import com.zalrilio.android.coreui.view.compose.information.model.InformationModel

@Composable
private fun InformationButton(model: InformationButtonModel, onClick: () -> Unit, isPrimary: Boolean) {
    // Loading and enabled states come from the model, so callers change them by passing a new
    // model.
    LoadingButton(
        title = model.title,
        modifier = Modifier
            .padding(top = Sdp(8)),
        isLoading = model.isLoading,
        isEnabled = model.isEnabled,
        isPrimary = isPrimary,
        onClick = onClick
    )
}

@Composable
private fun InformationImage(imageId: Int) {
    // A null description makes screen readers skip this image.
    Image(
        painter = painterResource(imageId),
        contentDescription = null,
        modifier = Modifier
            .padding(Sdp(26))
            .size(Sdp(60), Sdp(60))
    )
}

@Composable
fun InformationScreen(model: InformationModel, openExams: () -> Unit = { }, shareToWhatsapp: () -> Unit = { }) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background))
            .padding(Sdp(17)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon, title and subtitle are each omitted when null, leaving no gap, so later items move
        // up.
        model.icon?.let {
            InformationImage(it)
        }
        model.title?.let {
            Title(
                text = it,
                modifier = Modifier
                    .padding(top = Sdp(14))
            )
        }

        model.subtitle?.let {
            Subtitle(
                text = it,
                modifier = Modifier
                    .padding(Sdp(3)),
            )
        }

        // Buttons stack in a nested column after the text, primary above secondary when both
        // exist.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Primary always triggers openExams and secondary shareToWhatsapp; with the default
            // empty lambdas both buttons still render, but clicks do nothing.
            model.primaryButton?.let { InformationButton(model = it, onClick = openExams, isPrimary = true) }
            model.secondaryButton?.let { InformationButton(it, shareToWhatsapp, false) }
        }
    }
}
