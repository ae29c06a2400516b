/*
 * Weak reference created with a null referent, so get returns null.
 */
package state2

import java.lang.ref.WeakReference

class WeakStateRef<T> protected constructor() : WeakReference<T>(null)
