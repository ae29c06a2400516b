/*
 * Fixed monitoring settings: a 3000 ms timeout and a frame rate of 15.
 */
package performance

class PerformanceMonitorConfig {
    val timeoutMs = 3000L //3 seconds
    val frameRate = 15
}
