package app.peltedor.view

import app.format.ContextFormatter
import app.format.ViewContainer
import app.peltedor.group.GroupSizeManager
import com.fentavio.peltedor.PeltedorView
import kotlin.jvm.internal.Lambda

class DelegateFactory(val source: Any, val type: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // type 0 needs a PeltedorView source and any other value needs a ViewContainer source, or
        // the cast throws.
        when (this.type) {
            0 -> {
                val view = GroupSizeManager()
                view.sizeListener = NoOpCallback(this.source as PeltedorView)
                return view
            }

            else -> {
                val container = this.source as ViewContainer
                return ContextFormatter(container.view.context)
            }
        }
    }
}
