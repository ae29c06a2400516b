package pdf.cos

/** Keys of AcroForm field dictionaries. */
object OperatorNames {
    /** The field's children: fields or widget annotations. */
    const val FIELDS = "Kids"
    /** The partial field name; a child that has one is a field rather than a widget. */
    const val KIDS = "T"
    const val FF = "Ff"
    const val FT = "FT"
    const val PARENT = "Parent"
    const val ALT_PARENT = "P"
}
