package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/** What a screen gets from the app: the account view model and the camera link. */
open class ScreenEntry(@JvmField val viewModel: Any?, client: CameraDownloader) : ConnectionHolder(client)

class ContentSlot(viewModel: Any?, client: CameraDownloader) : ScreenEntry(viewModel, client)

object ContentHost {
    @Composable
    fun AboutContent(slot: ContentSlot) = RuntimeHost { c -> AboutScreen.AboutContent(slot, c, 0) }
}

/** The routes of the bottom bar, in its order, and the others. */
object Screen {
    object Live { const val route = "live" }
    object Gallery { const val route = "gallery" }
    object Settings { const val route = "settings" }
    object Storage { const val route = "storage" }
    object Profile { const val route = "profile" }
}

/** A value that the code sets through a property delegate's setter. */
class ArrayCopy(initial: Int) {
    val state = mutableIntStateOf(initial)
    fun setValue(thisRef: Any?, value: Any?) {
        state.intValue = value as Int
    }
}

object AppState {
    /** The selected bottom-bar tab. */
    @JvmField val state = ArrayCopy(0)
}

/** Options of a bottom-bar destination: one copy above the start, its state kept. */
class NavigatorAction(private val navigator: ScreenNavigator, private val kind: Int) : (NavOptionsBuilder) -> kotlin.Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navigator.controller.graph.findStartDestination().id) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
