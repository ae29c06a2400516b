/*
 * Creates the matching form-field object for a PDF form dictionary by reading its field type and
 * flag bits. A dictionary whose field array holds any entry with its own kids becomes a
 * FieldGroup. Otherwise the type, inherited through parents if needed, selects a choice, text,
 * signature or button class. Helpers for glyph names and on-screen view positions are also
 * included.
 */
package pdf.forms

import android.graphics.Point
import android.view.View
import java.util.Locale
import pdf.cos.ContentDictionary
import pdf.cos.OperatorNames
import pdf.cos.PdfArray

object FormFieldFactory {
    /**
     * Returns null when no type is found or the type is not one of the four handled values.
     */
    fun createField(document: PdfDocument, dictionary: ContentDictionary, parent: FieldGroup?): FormField? {
        if (dictionary.items.containsKey(OperatorNames.FIELDS)) {
            val kids = dictionary.getDictionaryObject(OperatorNames.FIELDS) as PdfArray?
            if (kids != null && kids.items.size > 0) {
                var containsFields = false
                // A single entry that has kids is enough to treat the whole dictionary as a group.
                for (i in 0 until kids.items.size) {
                    val obj = kids.getObject(i)
                    if (obj is ContentDictionary) {
                        val kidsField = obj.getItem(OperatorNames.KIDS)
                        if (kidsField != null) {
                            containsFields = true
                            break
                        }
                    }
                }
                if (containsFields) return FieldGroup(document, dictionary, parent)
            }
        }
        val type = getFieldType(dictionary)
        if ("Ch" == type) {
            // A missing flags entry defaults to 0, which gives a list box here and a check box in
            // the button branch.
            val ff = dictionary.getInt(OperatorNames.FF, null, 0)
            // Flag 0x20000 selects a combo box
            return if ((ff and 0x20000) != 0) ComboBoxField(document, dictionary, parent) else ListBoxField(document, dictionary, parent)
        }
        if ("Tx" == type) return TextField(document, dictionary, parent)
        if ("Sig" == type) return SignatureField(document, dictionary, parent)
        if ("Btn" == type) {
            val ff = dictionary.getInt(OperatorNames.FF, null, 0)
            // Flag 0x8000 selects a radio button, 0x10000 a push button
            return if ((ff and 0x8000) != 0) {
                RadioButtonField(document, dictionary, parent)
            } else if ((ff and 0x10000) != 0) {
                PushButtonField(document, dictionary, parent)
            } else CheckBoxField(document, dictionary, parent)
        }
        return null
    }

    /**
     * Looks at the parent chain through PARENT or ALT_PARENT until a type is found, and returns
     * null if no ancestor has one.
     */
    fun getFieldType(dictionary: ContentDictionary): String? {
        var type = dictionary.getString(OperatorNames.FT)
        if (type == null) {
            val parent = dictionary.getDictionaryObject(OperatorNames.PARENT, OperatorNames.ALT_PARENT)
            if (parent is ContentDictionary) type = getFieldType(parent)
        }
        return type
    }

    /**
     * Pads the hex code to four digits after "uni", so 65 becomes "41" and then "uni0041"; codes
     * longer than four hex digits, such as 0x1F600, get no padding ("uni1F600").
     */
    fun toGlyphName(value: Int): String {
        val hex = Integer.toString(value, 16).uppercase(Locale.US)
        return when (hex.length) {
            1 -> "uni000$hex"
            2 -> "uni00$hex"
            3 -> "uni0$hex"
            else -> "uni$hex"
        }
    }

    /**
     * Returns the view's top-left corner in screen coordinates.
     */
    fun getScreenLocation(view: View): Point {
        val output = IntArray(2)
        view.getLocationOnScreen(output)
        return Point(output[0], output[1])
    }
}
