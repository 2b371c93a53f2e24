package com.zalrilio.android.companies.operators.home.ui.operators.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
        // The column modifier depends on items.h(): Modifier.c() only when it is empty, otherwise
        // a plain Modifier.
        Column(
            modifier = if (items.h().isEmpty()) Modifier.c() else Modifier,
            verticalArrangement = Arrangement.h(),
            horizontalAlignment = Alignment.a.k(),
        ) {
            tooltip(hasAddEnableOperator = items.g())
            Spacer(modifier = Modifier.height(10.sdp))
            linkPaySalary(onClick = onAddClick)
            Spacer(modifier = Modifier.height(10.sdp))
            TextFieldAddOperators(onSubmit = onSelect)
            Spacer(modifier = Modifier.height(10.sdp))
            description()
            Spacer(modifier = Modifier.height(10.sdp))
            // The list title and its spacer appear only when items.h() has entries, so an empty
            // list shows no heading.
            if (items.h().isNotEmpty()) {
                titleListOperators()
                Spacer(modifier = Modifier.height(4.sdp))
            }

        }
    }
}
