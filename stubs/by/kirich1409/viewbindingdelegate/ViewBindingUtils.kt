// Stands in for kirich1409's ViewBindingPropertyDelegate (by.kirich1409.viewbindingdelegate), which
// no registry here serves: the viewBinding delegates of fragments and activities, and the child
// lookup the binding factories use.
@file:JvmName("ViewBindingUtils")

package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A binding made by [viewBinder] from the fragment, kept while the fragment's view lives. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    viewBinding(viewBinder, ViewLifecycle.DESTROY_VIEW)

/** As above, running [onViewDestroyed] on the binding when the view is destroyed. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    viewBinder: (F) -> T,
    onViewDestroyed: (T) -> Unit,
): ViewBindingProperty<F, T> = ViewBindingProperty(viewBinder, onViewDestroyed) { it.viewLifecycleOwner }

/**
 * A binding made by [vbFactory] from the fragment's view, kept while that view lives. (Its default
 * argument lets a lambda argument resolve to the overload above.)
 */
@JvmName("viewBindingFromView")
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    vbFactory: (View) -> T,
    onViewDestroyed: (T) -> Unit = ViewLifecycle.DESTROY_VIEW,
): ViewBindingProperty<F, T> =
    ViewBindingProperty({ fragment: F -> vbFactory(fragment.requireView()) }, onViewDestroyed) { it.viewLifecycleOwner }

/** A binding made by [viewBinder] from the activity's content, kept until the activity is destroyed. */
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(
    viewBinder: (A) -> T,
    onViewDestroyed: (T) -> Unit = ViewLifecycle.DESTROY_VIEW,
): ViewBindingProperty<A, T> = ViewBindingProperty(viewBinder, onViewDestroyed) { it }

/** The view's descendant (or the view itself) with the id, or null. */
fun findRequiredView(rootView: View, id: Int): View? = rootView.findViewById(id)
