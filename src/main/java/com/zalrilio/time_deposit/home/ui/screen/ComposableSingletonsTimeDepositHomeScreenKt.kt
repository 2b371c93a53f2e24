/*
 * Keeps the home screen's two section headers and its icon as composable lambdas, each built once
 * at top level and read through a getter. The header lambdas need a LazyGridItemScope receiver, so
 * they run as grid item content, and each passes its own section title to HeaderItem.
 */
package com.zalrilio.time_deposit.home.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.time_deposit.R

@JvmField
internal val homeItemHeader: @Composable LazyGridItemScope.() -> Unit = {
    HeaderItem(stringResource(R.string.time_deposit_home_first_section_title))
}

@JvmField
internal val homeItemLabel: @Composable LazyGridItemScope.() -> Unit = {
    HeaderItem(stringResource(R.string.time_deposit_home_second_section_title))
}

/**
 * Decorative icon: contentDescription is null, so accessibility services skip it. Width and height
 * are both 20.sdp.
 */
@JvmField
internal val homeIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_time_deposit),
        contentDescription = null,
        modifier = Modifier.size(
            20.sdp,
        ),
    )
}

/**
 * Each getter returns the stored field, so every read yields the same lambda object.
 */
val itemHeaderLambda: @Composable LazyGridItemScope.() -> Unit
    get() {
        return homeItemHeader
    }

val itemLabelLambda: @Composable LazyGridItemScope.() -> Unit
    get() {
        return homeItemLabel
    }

/**
 * This one takes no receiver, so it runs in any composable context.
 */
val iconLambda: @Composable () -> Unit
    get() {
        return homeIcon
    }
