/*
 * Single SerialRunner of kind 0 for the whole process, which means one single-thread executor.
 */
package state

@PublishedApi
internal object RunnerHolder {
    val runner = SerialRunner(0)
}
