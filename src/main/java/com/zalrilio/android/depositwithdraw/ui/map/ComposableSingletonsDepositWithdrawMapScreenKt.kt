/*
 * Holds four composable lambdas as fields of one object, so each caller reuses the same instance;
 * each lambda looks up its strings, drawables and colours only when composed, drawing on both this
 * feature's resources and the core UI resources.
 */
package com.zalrilio.android.depositwithdraw.ui.map

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.depositwithdraw.R

// Composable lambdas shared by the deposit/withdraw map screen.
object ComposableSingletonsDepositWithdrawMapScreenKt {
  val textComposable: @Composable () -> Unit = {
    Text(text = stringResource(R.string.deposit_withdraw_map_label), color =
        colorResource(id = CoreUiR.color.label_text))
  }

  /**
   * Shares its tint colour with the next icon; the two differ only in which module supplies the
   * drawable.
   */
  val firstIconComposable: @Composable () -> Unit = {
    Icon(painter = painterResource(id = CoreUiR.drawable.ic_map_action), contentDescription = "",
        tint = colorResource(id = CoreUiR.color.icon_tint))
  }

  val secondIconComposable: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_map_secondary_action), contentDescription = "",
        tint = colorResource(id = CoreUiR.color.icon_tint))
  }

  /**
   * Unlike the other icons, its tint follows the current MaterialTheme rather than a colour
   * resource, and it is the only icon with a non-empty content description.
   */
  val thirdIconComposable: @Composable () -> Unit = {
    Icon(painter = painterResource(id = CoreUiR.drawable.ic_toolbar_action), contentDescription =
        stringResource(id = CoreUiR.string.toolbar_action_description), tint = MaterialTheme.colors.onSurface)
  }
}
