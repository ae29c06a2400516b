package pdf.cos

/** A PDF array. */
class PdfArray(val items: MutableList<Any?> = ArrayList()) {

    fun getObject(index: Int): Any? = items[index]
}
