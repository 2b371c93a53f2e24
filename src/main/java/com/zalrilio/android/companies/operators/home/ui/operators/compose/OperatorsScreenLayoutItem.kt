package com.zalrilio.android.companies.operators.home.ui.operators.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.zalrilio.android.companies.operators.data.dto.Operators
import com.zalrilio.android.coreui.view.compose.sdp

/**
 * Header block drawn above the paged operator list. It only forwards the add and select callbacks
 * and keeps no state of its own.
 */
internal class OperatorsScreenLayoutItem(
    private val items: LazyPagingItems<Operators>,
    private val onAddClick: () -> Unit,
    private val onSelect: (operatorId: String) -> Unit,
 ) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The column modifier depends on the loaded items: Modifier.fillMaxSize() only when there
        // are none, otherwise a plain Modifier.
        Column(
            modifier = if (items.itemSnapshotList.isEmpty()) Modifier.fillMaxSize() else Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            tooltip(numberOfOperators = items.itemCount)
            Spacer(modifier = Modifier.height(10.sdp))
            linkPaySalary(onClick = onAddClick)
            Spacer(modifier = Modifier.height(10.sdp))
            textFieldAddOperators(onAdd = onSelect)
            Spacer(modifier = Modifier.height(10.sdp))
            description()
            Spacer(modifier = Modifier.height(10.sdp))
            // The list title and its spacer appear only when items are loaded, so an empty list
            // shows no heading.
            if (items.itemSnapshotList.isNotEmpty()) {
                TitleListOperators()
                Spacer(modifier = Modifier.height(4.sdp))
            }

        }
    }
}
