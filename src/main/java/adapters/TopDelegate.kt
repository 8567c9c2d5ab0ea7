package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.TopItemViewHolder
import com.daltevo.lines98.pojo.Top
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/** The leaderboard's row delegate, put together from its parts. */
fun TopDelegate(
    viewHolderFactory: (LayoutInflater, ViewGroup) -> TopItemViewHolder,
    itemMatcher: (Top, List<Top>, Int) -> Boolean,
    bindingBlockFactory: AdapterDelegateViewBindingViewHolder<Top, TopItemViewHolder>.() -> Unit,
    inflaterProvider: (ViewGroup) -> LayoutInflater
): AdapterDelegate<List<Top>> =
    adapterDelegateViewBinding(viewHolderFactory, itemMatcher, inflaterProvider, bindingBlockFactory)
