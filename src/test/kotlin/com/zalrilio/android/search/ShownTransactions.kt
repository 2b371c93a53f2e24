package com.zalrilio.android.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

/**
 * Test helper: the first fragment of type F anywhere in the activity's fragment tree. Frames are paused, so the fragment
 * transactions that wait for one are run here, as a drawn screen runs them.
 */
inline fun <reified F : Fragment> StartedApp.shownFragment(activity: FragmentActivity): F = await(F::class.java.simpleName) {
    activity.supportFragmentManager.executePendingTransactions()
    activity.supportFragmentManager.fragments.flatMap(::withChildren).filterIsInstance<F>().firstOrNull()
}

fun withChildren(f: Fragment): List<Fragment> =
    listOf(f) + f.childFragmentManager.also { it.executePendingTransactions() }.fragments.flatMap(::withChildren)

/** Test helper: the amounts a transactions list fragment shows, as its paged list adapter holds them, once it holds some. */
fun StartedApp.shownAmounts(list: Fragment): List<Long> {
    fun RecyclerView.Adapter<*>.paged(): PagingDataAdapter<*, *>? =
        this as? PagingDataAdapter<*, *> ?: (this as? ConcatAdapter)?.adapters?.firstNotNullOfOrNull { it.paged() }
    return await("the transactions shown") {
        list.view?.recyclers()?.firstNotNullOfOrNull { it.adapter?.paged() }?.snapshot()?.items
            ?.map { (it as TransactionModel).getAmount().amount }?.takeIf { it.isNotEmpty() }
    }
}
