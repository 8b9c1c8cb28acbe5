// material3 RowScope.NavigationBarItem under the name of its compiled restart lambda (WeightedContent): WeightedLayout.compose.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** NavigationBarItemColors as WeightedContent holds them (the name ContentSlot there means the app's screen entry elsewhere). */
class NavItemColors(@JvmField val real: NavigationBarItemColors)

object WeightedLayout {
    /** NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors) in the row scope [layout]. */
    @JvmStatic fun compose(layout: ButtonScope, selected: Boolean, onClick: ClickAction, icon: TrackedLambda, modifier: ComposedModifier,
                           enabled: Boolean, label: TrackedLambda?, alwaysShowLabel: Boolean, colors: NavItemColors, composer: Nf,
                           @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = {
            (layout as RowScope).NavigationBarItem(selected, { onClick.invoke() }, { icon.invoke(Nf.of(currentComposer), 0) }, modifier,
                enabled, label?.let { l -> @Composable { l.invoke(Nf.of(currentComposer), 0) } }, alwaysShowLabel, colors.real)
        }
        UiInternals.invoke(content, composer.composer)
    }
}
