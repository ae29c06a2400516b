/*
 * An ArrayAdapter of strings that forces black text in the collapsed view and in each dropdown
 * row, whatever colour the row layout sets.
 */
package ui.feedback

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * context must not be null, because the !! throws NullPointerException before the adapter is
 * built. Both overrides cast the row to TextView, so resource must be a layout whose root is a
 * TextView.
 */
class BlackTextArrayAdapter(context: Context?, resource:  Int, objects: List<String>)
    : ArrayAdapter<String>(context!!, resource, objects){
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        return (super.getDropDownView(position, convertView, parent) as TextView).apply {
            setTextColor(Color.BLACK)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (super.getView(position, convertView, parent) as TextView).apply {
            setTextColor(Color.BLACK)
        }
    }
}
