/*
 * Builds a full-screen loading layout shaped like the promotions screen: a working toolbar, then
 * skeleton shapes for the tab row, the filter chips and a three-column promotions grid, stacked
 * top to bottom in a horizontally centered column. Only onBackClick comes in from the caller; the
 * skeleton composables take no input and share no state.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.view.compose.ToolbarComponent
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation
import com.zalrilio.android.promotions.R

@Composable
fun LoadingPage(
    onBackClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The toolbar is the only interactive element, so the user can still go back while content
        // loads; onBackClick defaults to doing nothing.
        ToolbarComponent(
            title = stringResource(id = R.string.promotions_title),
            iconRes = com.zalrilio.android.coreui.R.drawable.toolbarBackIcon,
            onNavigationClick = onBackClick
        )
        TabRowSkeleton()
        Spacer(modifier = Modifier.height(13.sdp))
        FilterSkeleton()
        Spacer(modifier = Modifier.height(24.sdp))
        PromotionsListSkeleton()
    }
}

@Composable
private fun TabRowSkeleton(){
    // The 25.dp rounded clip is applied after the 12.sdp horizontal padding, so the rounded
    // corners fall on the inset bar rather than on the screen edges.
    BreathAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.sdp)
            .clip(RoundedCornerShape(25.dp))
            .height(33.sdp)
    )
}

@Composable
private fun FilterSkeleton(){
    Row(
        modifier = Modifier
            .padding(horizontal = 16.sdp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Twelve 48.sdp chips, each followed by a 10.sdp spacer, need 696.sdp plus 32.sdp of
        // padding; the Row does not scroll, so on narrow screens only the first few chips fit.
        var counter = 0
        while (counter < 12){
            BreathAnimation(
                modifier = Modifier
                    .clip(CircleShape)
                    .height(20.sdp)
                    .width(48.sdp)
            )
            Spacer(modifier = Modifier.width(10.sdp))
            counter++
        }
    }

}

@Composable
private fun PromotionsListSkeleton(){
    // Unlike LoadingItems, this grid fills only the width and sets no content padding; its twelve
    // loadingPageSkeleton cells form four rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(horizontal = 16.sdp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.sdp),
        horizontalArrangement = Arrangement.spacedBy(8.sdp),
        content = {
            items(
                count = 12,
                itemContent = loadingPageSkeleton
            )
        }
    )

}
