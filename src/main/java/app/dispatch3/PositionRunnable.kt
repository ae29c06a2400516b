/*
 * Runs one deferred step chosen by kind. Kind 0 treats target as a StoryPlayer.P_Listener and
 * applies the action code in position to its outer player. Any other kind treats target as an a_2
 * and passes position and 1 to its adapter's a.e. Callers must pair each kind with the matching
 * target type, or the cast throws ClassCastException.
 */
package app.dispatch3

import com.fentavio.peltedor.storylypresenter.a_2

class PositionRunnable(
    private val target: Any,
    private val position: Int,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val player = (target as StoryPlayer.P_Listener).outer
                val session = player.session
                val action = position

                // position is an action code: -3 and -2 proceed or stop, -1 resets, 1 sets state
                // 1, and anything else is ignored.
                when (action) {
                    -3, -2 -> {
                        // -2 always proceeds; -3 only when the session kind is 1
                        val skip = if (action == -2) true else (session?.kind == 1)
                        // For -3 with a session of another kind, or a null session (null == 1 is
                        // false), nothing is dispatched and the player only moves to state 3.
                        if (skip) {
                            player.dispatch(0)
                            player.state = 2
                        } else {
                            player.state = 3
                        }
                    }
                    -1 -> {
                        player.dispatch(-1)
                        player.reset()
                    }
                    1 -> {
                        player.state = 1
                        player.dispatch(1)
                    }
                    else -> Unit
                }
            }
            else -> {
                val rv = target as a_2
                val adapter = rv.adapter
                if (adapter != null) {
                    adapter.a.e(position, 1)
                }
            }
        }
    }
}
