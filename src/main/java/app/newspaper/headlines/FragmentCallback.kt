package app.newspaper.headlines

import androidx.fragment.app.Fragment
import app.ui.sort2.HoroscopeSortDialogFragment
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment

/** Shared callback; [kind] selects which target [fragment] is and what to do with the value. */
class FragmentCallback(
    val fragment: Fragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The index showPage publishes: kept as the page the PDF opens at. Showing it
                // again here would publish it again, without end.
                val resource = value as Resource<Int>?
                val fragment = fragment as NewspaperHeadlinesFragment
                fragment.pageResource = resource
            }

            else -> {
                val type = value as GenericHoroscopeSortType
                val dialog = fragment as HoroscopeSortDialogFragment
                val callback = dialog.sortListener
                if (callback != null) {
                    GenericHoroscopeSortType.selectedPosition = type.value
                    callback.invoke(type)
                }
            }
        }
    }
}
