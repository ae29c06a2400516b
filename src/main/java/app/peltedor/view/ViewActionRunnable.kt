package app.peltedor.view

import app.reels.GroupViewHolder
import androidx.room.AutoCloser
import com.fentavio.peltedor.PeltedorView

class ViewActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // kind 0 needs a PeltedorView target, 1 a GroupViewHolder, and any other value an
        // AutoCloser. A mismatched target throws ClassCastException.
        when (this.kind) {
            0 -> {
                val recyclerView = PeltedorView.k(this.target as PeltedorView)
                recyclerView?.l0(0)
            }

            1 -> {
                // Only checks the target type; the hidden state is not kept
                this.target as GroupViewHolder
            }

            else -> AutoCloser.b(this.target as AutoCloser)
        }
    }
}
