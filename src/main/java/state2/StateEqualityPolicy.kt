/*
 * Marker interface without members, typing the policy a MutableState carries.
 */
package state2

interface StateEqualityPolicy<T> {
}
