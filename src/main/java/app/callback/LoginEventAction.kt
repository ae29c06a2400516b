package app.callback

import com.zenmefen.edergi.managers.GenericEventManager

/**
 * Lambda whose [kind] selects the expected value type; only the last kind
 * forwards its value to [GenericEventManager.postLoginEvent], the others ignore it.
 */
class LoginEventAction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 only cast the value; a wrong type throws and nothing else happens.
            0 -> value as Boolean
            1 -> value as List<*>?
            else -> GenericEventManager.postLoginEvent(value as String)
        }
    }
}
