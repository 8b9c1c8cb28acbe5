package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator

class DestinationFilterFunction(
    val isPrivacyPolicyAccepted: NavigatorState,
    val settingsContent: (NavBackStackEntry) -> Any?,
    val deniedContent: (NavBackStackEntry) -> Any?,
    val elementFilter: androidx.compose.runtime.State<Boolean>,
    val variant: Int
) : LambdaBase(1),
    Function1<NavBackStackEntry, Any> {
    override fun invoke(entry: NavBackStackEntry): Any {
        // Variant 0 reads the holder and yields an EnterTransition; any other variant reads the target holder.
        val destinationHolder = if (variant == 0) entry.holder() else entry.targetHolder()
        // Both casts throw ClassCastException if the holder or destination has another type.
        val composeDestination = (destinationHolder as androidx.navigation.NavBackStackEntry).destination as ComposeNavigator.Destination
        // Either !! throws NullPointerException when the state or its value is null. The filter
        // check runs only when the policy is not accepted.
        return if (isPrivacyPolicyAccepted.state!!.value!! ||
            Utils.check(elementFilter)
        ) {
            // The hierarchy is walked, but neither destination type contributes anything.
            descendants(composeDestination).forEach {
                when (it) {
                    is ComposeNavigator.Destination -> Unit
                    is NavGraph -> Unit
                }
            }
            // The result must match the variant's type: EnterTransition for 0, ExitTransition
            // otherwise, else the cast throws.
            if (variant == 0) settingsContent(entry) as EnterTransition else settingsContent(entry) as ExitTransition
        } else {
            descendants(composeDestination).forEach {
                when (it) {
                    is ComposeNavigator.Destination -> Unit
                    is NavGraph -> Unit
                }
            }
            if (variant == 0) deniedContent(entry) as EnterTransition else deniedContent(entry) as ExitTransition
        }
    }
}
