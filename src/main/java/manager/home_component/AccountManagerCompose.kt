/*
 * Draws a home-screen row for an account manager: a round remote avatar, a title, the manager's
 * name, a WhatsApp button and a trailing arrow. AccountManagerComposable gets a ComponentViewModel
 * and the Android context from composition. It passes AccountManagerLayout a click handler that
 * asks the view model to navigate with model.goToAccountManager. The layout keeps no state and
 * only draws model fields, so it also works with its default no-op click. AccountManagerSkeleton
 * is a fixed-size placeholder, and colors() turns color resources into the button's styling.
 */
package manager.home_component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrilio.android.companies.home.R as HomeR
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.home_component.core.compose.images.ImageResourceView
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import manager.home_component.model.HomeAccountManagerModel

/**
 * When no view model is passed, viewModel() supplies the one scoped to the current owner. The
 * context is read here during composition because the click lambda runs later, outside
 * composition, and navigate needs it.
 */
@Composable
fun AccountManagerComposable(
    model: HomeAccountManagerModel,
    viewModel: ComponentViewModel = viewModel()
) {
    val context = LocalContext.current

    AccountManagerLayout(
        model = model,
        onClick = { viewModel.navigate(context, model.goToAccountManager) }
    )
}

@Composable
fun AccountManagerLayout(model: HomeAccountManagerModel, onClick: () -> Unit = {}) {
    // The whole row is one click target leading to the account manager screen, while the WhatsApp
    // button inside it has its own separate click.
    Row(
        modifier = Modifier
            .rippleSingleClickable(onClick = onClick)
            .padding(horizontal = 15.sdp, vertical = 8.sdp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(model.avatar)
        Spacer(modifier = Modifier.width(15.sdp))
        Information(model.name, model.phone)
        // The weighted spacer takes all width left over after the avatar and text, which pushes
        // the arrow to the row's right edge.
        Spacer(modifier = Modifier.weight(1f))
        Arrow()
    }
}

@Composable
fun AccountManagerSkeleton() {
    // Fills the available width at a fixed 81.sdp height, whatever the model holds.
    ViewSkeleton(Modifier
        .fillMaxWidth()
        .height(81.sdp))
}

/**
 * The URL is wrapped as a remote image model, and the 50.sdp square is clipped to a circle.
 */
@Composable
private fun Avatar(imageUrl: String) {
    ImageResourceView(
        modifier = Modifier
            .size(50.sdp)
            .clip(CircleShape),
        imageResourceModel = ImageResourceModel.RemoteImageModel(
            imageUrl
        )
    )
}

@Composable
private fun Information(name: String, phone: String) {
    // Captured during composition so the button's click lambda can use it later to fire the deep
    // link intent.
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = HomeR.string.account_manager_title),
            color = colorResource(id = R.color.account_manager_text),
            fontSize = 10.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(2.sdp))
        Text(
            text = name,
            color = colorResource(id = R.color.account_manager_text),
            fontSize = 12.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Normal,
        )
        // The phone string is added unchanged, with no trimming or reformatting, to WhatsApp's
        // chat link and opened through IntentUtils. For example, "5511999990000" becomes the chat
        // path for exactly those digits.
        ButtonWhatsApp {
            IntentUtils.openDeepLink(context, "https://wa.me/$phone")
        }
    }
}

@Composable
private fun ButtonWhatsApp(onClick: () -> Unit) {
    // The 24.sdp corner radius on a short button gives a pill shape, and padding is set only
    // horizontally so the height comes from Button's defaults.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(24.sdp),
        colors = colors(),
        contentPadding = PaddingValues(horizontal = 10.sdp),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null because the text next to it already labels the
                // button. The icon and the label share one tint resource so they match.
                Icon(
                    painter = painterResource(id = R.drawable.bis_whatsapp),
                    tint = colorResource(id = R.color.whatsapp_button_content),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(2.sdp))
                Text(
                    text = stringResource(id = R.string.whatsapp_button),
                    color = colorResource(id = R.color.whatsapp_button_content),
                    fontSize = 9.textSdp,
                    fontFamily = defaultFontFamily,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    )
}

@Composable
private fun Arrow() {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow),
        contentDescription = null,
        tint = colorResource(id = R.color.arrow_tint)
    )
}

@Composable
private fun colors(): ButtonColors {
    // Maps four color resources onto Material ButtonDefaults, covering both the enabled and the
    // disabled states.
    return ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = R.color.button_background),
        contentColor = colorResource(id = R.color.button_content),
        disabledBackgroundColor = colorResource(id = R.color.button_disabled_background),
        disabledContentColor = colorResource(id = R.color.button_disabled_content)
    )
}
