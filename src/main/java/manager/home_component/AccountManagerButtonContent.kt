/*
 * Lays out the account manager button's contents: a small icon, a fixed gap, then a bold, centered
 * label in the core UI button text color. As a RowScope extension it can only be called inside a
 * Row, which places the three children side by side. It takes no parameters and holds no state.
 */
package manager.home_component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.companies.home.R
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun RowScope.AccountManagerButtonContent() {
    val commonModifier = Modifier
        .size(
            10.sdp,
        )
    // The icon is decorative: with a null contentDescription, accessibility services skip it and
    // announce only the label.
    Icon(
        painter = painterResource(id = R.drawable.ic_account_manager),
        contentDescription = null,
        modifier = commonModifier,
    )
    Spacer(modifier = Modifier.width(5.sdp))
    Text(
        text = stringResource(id = R.string.account_manager_button),
        color = colorResource(id = CoreUiR.color.button_text),
        fontSize = 10.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
