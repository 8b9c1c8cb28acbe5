// Navigation-compose NavHost, node traversal, view-tree owner and Popup internals as the copies use them
// (DestinationFilterFunction, ListUpdateLambda, VectorConverter, PrefetchNodeVisitor, ScrollPositionWatcher).
package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

// ---- NavHost transitions and predictive back
/** AnimatedContentTransitionScope<NavBackStackEntry>: holder = targetState, targetHolder = initialState. */
interface NavBackStackEntry {
    fun holder(): Any?
    fun targetHolder(): Any?
}
/** The same scope as VectorConverter's sizeTransform reads it (current = initialState). */
interface EntryHolder { fun current(): Any? }
object Utils { @JvmStatic fun check(filter: androidx.compose.runtime.State<Boolean>): Boolean = filter.value }
/** NavDestination.hierarchy. */
fun descendants(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
object DestinationHierarchy { @JvmStatic fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy }

// ---- node traversal
/** LazyLayoutPrefetchState. */
interface PrefetchItem
/** TraversablePrefetchStateNode: item = its prefetchState. */
interface PrefetchNode : TraversableNode { val item: PrefetchItem }
/** A traversed node with a cached value (VectorConverter kind 21). */
interface TraversalNode {
    val node: androidx.compose.ui.Modifier.Node
    var cached: Any?
}

// ---- view-tree owners (VectorConverter kinds 14-20; tags in R.id)

// ---- Popup position polling (ScrollPositionWatcher)
object ScopeStates { @JvmStatic fun isActive(scope: kotlinx.coroutines.CoroutineScope) = scope.isActive }
/** The popup layout: location = its on-screen position, view = its parent view, notifyMoved = updateParentBounds. */
interface ScrollTracker {
    val location: IntArray
    val view: android.view.View
    fun notifyMoved()
}
object FramePolicy { @JvmField val KEY: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key }
/** The context's MonotonicFrameClock. */
@OptIn(ExperimentalComposeApi::class)
object FrameClocks {
    @JvmStatic fun from(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
    @JvmStatic fun of(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}
suspend fun MonotonicFrameClock.withFrame(block: (Long) -> Unit) = withFrameNanos(block)
suspend fun MonotonicFrameClock.withFrame(block: Any?) = withFrameNanos { @Suppress("UNCHECKED_CAST") (block as? (Long) -> Any?)?.invoke(it) }
