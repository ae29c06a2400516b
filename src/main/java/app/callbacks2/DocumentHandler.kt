package app.callbacks2

import com.zenmefen.edergi.data.model.entity.resource.Document

/** Handles one loaded document (the A4 agreement text). */
typealias DocumentHandler = (Document) -> Unit
