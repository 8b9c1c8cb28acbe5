package unnamed

/** The restart scope returned by endRestartGroup() (a RecomposeScopeImpl, so also a DerivedStateRecord); the block left in block runs on recomposition. */
open class RestartScope : DerivedStateRecord(null)
