/*
 * Categories of update a queue item carries, used to drop waiting items by type.
 */
package app.peltedor.data

enum class UpdateType {
    PeltedorLocalData,
    PeltedorData,
    ProductFallbackUpdate,
    UserDataUpdate,
    SeenStateUpdate,
    ProductDataUpdate,
    ConditionalDataUpdate,
    ClientAutomatedShoppableUpdate,
}
