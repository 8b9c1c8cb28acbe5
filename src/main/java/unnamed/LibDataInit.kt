package unnamed

/** DataStore's InitializerApi as the init tasks receive it (ChannelCollector). */
typealias Handler = DataInitializer
