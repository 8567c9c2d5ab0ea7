// Stands in for kirich1409's ViewBindingPropertyDelegate (by.kirich1409.viewbindingdelegate), which
// no registry here serves: the property a binding is read through.
package by.kirich1409.viewbindingdelegate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Binds on the first read and keeps the binding until the lifecycle of [lifecycleOwnerOf] (a
 * fragment's view, an activity) is destroyed; then runs [onViewDestroyed] and forgets it.
 */
class ViewBindingProperty<R : Any, T : ViewBinding>(
    private val viewBinder: (R) -> T,
    private val onViewDestroyed: (T) -> Unit,
    private val lifecycleOwnerOf: (R) -> LifecycleOwner,
) {
    private var binding: T? = null

    operator fun getValue(thisRef: R, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = lifecycleOwnerOf(thisRef).lifecycle
        val viewBinding = viewBinder(thisRef)
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                    onViewDestroyed(viewBinding)
                    binding = null
                }
            }
        })
        binding = viewBinding
        return viewBinding
    }
}
