/*
 * Configures a builder by setting its c flag to true.
 */
package app.peltedor.data

import zc.f_2

object JsonConfigInitializer : (f_2) -> Unit {
    override fun invoke(builder: f_2) {
        builder.c = true
    }
}
