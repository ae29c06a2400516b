package util

/** Joins the parts as they are, with no separator: "n1" and "c2" give "n1c2". */
object PathJoiner {
    fun join(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
