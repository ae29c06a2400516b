/*
 * Function object that passes each progress value to the GroupView's updateProgress.
 */
package peltedor.group.view

internal class ProgressUpdateFunction(private val receiver: GroupView) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        receiver.updateProgress(progress)
    }
}
