package app.favorites

/** The favourite cells' star handler: hands the cell's position to the adapter's selection listener. */
typealias ListConsumer = ResultHandler
