package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Stores every batch of plates reported by the camera screen.
private suspend fun CoroutineScope.collectPlateBatches(ui: CameraUi) {
    // Each batch is saved in its own child coroutine, so disk writes don't hold up collection.
    ui.scanner.batches().collect { batch ->
        launch { PlateStore.savePlates(ui, batch) }
    }
}
