/*
 * Each invoke builds a fresh a_2 from the given context, config and locale resources. Its swipe
 * calls the owner dialog's tryDismiss(null, false).
 */
package app.zentabex

import android.content.Context
import app.locale.LocaleResources
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import com.fentavio.peltedor.zentabex.group.a_2

class GroupRecyclerViewFactory(
    private val ctx: Context,
    private val cfg: PeltedorZentaBexConfig,
    private val loc: LocaleResources,
    private val owner: ZentaBexDialog
) : () -> Any {
    override fun invoke(): Any = a_2(ctx, cfg, loc).apply {
        onSwipe = { owner.tryDismiss(null, false) }
    }
}
