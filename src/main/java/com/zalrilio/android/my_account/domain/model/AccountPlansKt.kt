/*
 * Draws one account-plan row from an AccountPlans model, choosing how it looks from the model's
 * fields. A disabled model draws nothing. An enabled model with a plan name gets a Compose row of
 * icon, label and arrow. One without a plan name gets an UpgradeBannerView wrapped in AndroidView.
 * Both rows share the background colour and make the whole padded area a tap target that opens the
 * model's action destination through IntentUtils.openDeepLink, using the Context read from
 * LocalContext.
 */
package com.zalrilio.android.my_account.domain.model

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.util.toBruAsset
import com.zalrilio.android.premium_account.domian.dto.BannerFlow
import com.zalrilio.android.premium_account.model.BannerModel
import com.zalrilio.android.premium_account.ui.views.UpgradeBannerView

@Composable
fun UpgradeAccountItemComposable(model: AccountPlans) {
    val context = LocalContext.current

    // Read on every composition, so a later model carrying another action opens the new one.
    val deepLink = model.action.destination
    // The nested ifs have no outer else, so a disabled model adds nothing to the layout, whatever
    // its plan name.
    if (model.isEnabled) if (model.planName != null) ProUserComponent(
        context, deepLink, model
    ) else CommonUserComponent(context, deepLink, model)
}

/**
 * Only called when planName is null, so isBasic in the banner below is always true on that path.
 */
@Composable
private fun CommonUserComponent(context: Context, deepLink: String, plans: AccountPlans) {
    // The factory runs only when the view is created; the update block, which also runs right
    // after the factory, sets the banner from the current plans.
    AndroidView(factory = { context ->
        UpgradeBannerView(context).apply {
            // Set once in the factory, so the flow is not reapplied on recomposition, unlike the
            // banner text.
            setBannerFlow(BannerFlow.ACCOUNT)
        }
    }, modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.component_background))
        .clickable {
            // Clickable comes before padding, so the 10sdp padding is part of the tap area.
            IntentUtils.openDeepLink(context, deepLink)
        }
        .padding(10.sdp)
        .fillMaxWidth()
        .wrapContentHeight(), update = { view ->
        view.setBanner(
            BannerModel(
                header = plans.title,
                title = plans.description,
                isBasic = plans.planName == null
            )
        )
    })
}

@Composable
private fun ProUserComponent(context: Context, deepLink: String, plans: AccountPlans) {
    // The row lays out three children: icon, a label that fills the free width, and a trailing
    // arrow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.component_background))
            .clickable {
                IntentUtils.openDeepLink(context, deepLink)
            }
            .padding(10.sdp), verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = plans.activatedIcon.toBruAsset(),
            contentDescription = null,
            modifier = Modifier
                .padding(3.sdp)
                .size(size = 20.sdp)
        )
        // Weight 1f gives the label all width left after the two icons, which pushes the arrow to
        // the end. A planName of "Gold" shows "Beneficios Gold".
        Text(
            text = "Beneficios ${plans.planName}",
            modifier = Modifier
                .weight(weight = 1f)
                .padding(
                    start = 10.sdp
                ),

            color = colorResource(id = com.zalrilio.android.my_account.R.color.plan_name_text),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
        // Padding after size insets the drawing, so the arrow paints at 10sdp inside a 20sdp box.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(size = 20.sdp)
                .padding(5.sdp),
            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.icon_tint))
        )
    }
}
