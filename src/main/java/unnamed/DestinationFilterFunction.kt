package unnamed

class DestinationFilterFunction(
    val isPrivacyPolicyAccepted: NavigatorState,
    val settingsContent: (NavBackStackEntry) -> Any?,
    val deniedContent: (NavBackStackEntry) -> Any?,
    val elementFilter: ElementFilter,
    val variant: Int
) : LambdaBase(1),
    Function1<NavBackStackEntry, Any> {
    override fun invoke(entry: NavBackStackEntry): Any {
        // Variant 0 reads the holder and yields a NavResult; any other variant reads the target holder.
        val destinationHolder = if (variant == 0) entry.holder() else entry.targetHolder()
        // Both casts throw ClassCastException if the holder or destination has another type.
        val composeDestination = (destinationHolder as NavDestinationHolder).destination as ComposeDestination
        // Either !! throws NullPointerException when the state or its value is null. The filter
        // check runs only when the policy is not accepted.
        return if (isPrivacyPolicyAccepted.state!!.value!! ||
            Utils.check(elementFilter)
        ) {
            // The hierarchy is walked, but neither destination type contributes anything.
            descendants(composeDestination).forEach {
                when (it) {
                    is ComposeDestination -> Unit
                    is DialogDestination -> Unit
                }
            }
            // The result must match the variant's type: NavResult for 0, TargetNavResult
            // otherwise, else the cast throws.
            if (variant == 0) settingsContent(entry) as NavResult else settingsContent(entry) as TargetNavResult
        } else {
            descendants(composeDestination).forEach {
                when (it) {
                    is ComposeDestination -> Unit
                    is DialogDestination -> Unit
                }
            }
            if (variant == 0) deniedContent(entry) as NavResult else deniedContent(entry) as TargetNavResult
        }
    }
}
