/*
 * Kinds of metric value: a plain number or a time.
 */
package metrics

public enum class MetricType {
    NUMERIC,
    TIME
}
