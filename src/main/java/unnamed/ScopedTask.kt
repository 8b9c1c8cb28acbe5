package unnamed

/** Runs [action]; afterwards, also when it fails, releases [resource] from [owner] and notifies [FirelogHolder]. */
internal suspend fun scopedTask(action: DraggableAnchorState, owner: TaskOwner, resource: TaskResource) {
    try { action.settle() }
    finally {
        // The release runs before the notification, also when settle throws.
        owner.registry.release(resource)
        FirelogHolder.onReleased(owner)
    }
}
