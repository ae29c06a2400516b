/*
 * One click handler shared by three kinds of views, chosen by type, with param1 and param2 cast to
 * whatever that type needs. Type 0 toggles a category code in a CategoryAdapter's selection. Type
 * 1 checks connectivity, then either shows a snackbar or opens a two-item dialog for an
 * UpdateProfileFragment. Any other type records a variant selection in VariantItemsState and
 * reports the chosen item. A param of the wrong class for its type fails with ClassCastException
 * only when the click happens.
 */
package app.magazine

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.library.LibraryTabViewHolder
import app.profile.listeners.PermissionDialogClickListener
import app.helpers.SnackbarColors
import app.ui.binding.SearchFormBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import com.google.android.material.snackbar.Snackbar
import app.startup2.StartupHelper
import peltedor.product.VariantItemsState

class MultiClickListener(val type: Int, val param1: Any, val param2: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val holder: LibraryTabViewHolder = param1 as LibraryTabViewHolder
                val selected = holder.bindingAdapterPosition
                // NO_POSITION means the holder is not bound to an adapter item at the moment, for
                // example mid-removal, so the click is ignored.
                if (selected != NO_POSITION)
                {
                    val categoryAdapter = param2 as CategoryAdapter
                    val categories = categoryAdapter.categories
                    val category: Category? = categories?.get(selected)

                    if (category != null)
                    {
                        val code = category.categoryCode
                        if (code != null) {
                            if (categoryAdapter.selectedCodes.contains(code))
                            {
                                holder.setActive(false)
                                categoryAdapter.selectedCodes.remove(code)
                                // setActive changes the view at once. notifyItemChanged then
                                // rebinds it, and onBindViewHolder derives the same state from
                                // selectedCodes.
                                categoryAdapter.notifyItemChanged(selected)
                            } else
                            {
                                holder.setActive(true)
                                categoryAdapter.selectedCodes.add(code);
                                categoryAdapter.notifyItemChanged(selected)
                            }
                        }
                    }
                }
            }
            1 -> {
                // The event is fired before the check, whatever the outcome.
                ConnectionManager.fireConnectionEvent()
                if (!ConnectionManager.isConnectedToInternet())
                {
                    // 1000 is a custom duration in milliseconds, which Snackbar accepts besides
                    // its LENGTH constants.
                    val snackbar = Snackbar.make((param1 as SearchFormBinding).root, StartupHelper.nq(), 1000);
                    SnackbarColors.setSnackbarColor(snackbar, R.color.button_primary)
                    snackbar.show()
                    return
                } else
                {
                    val fragment = param2 as UpdateProfileFragment
                    val builder = AlertDialog.Builder(fragment.requireContext())
                    builder.setTitle(StartupHelper.oeu())
                    // The dialog has two items, and PermissionDialogClickListener receives the
                    // index of the tapped one.
                    builder.setItems(arrayOf(StartupHelper.osv(), StartupHelper.gxn()), PermissionDialogClickListener(fragment))
                    builder.setCancelable(true)
                    builder.show()
                }
            }
            else -> {
                val binding = param1 as VariantItemsState
                val item = param2 as VariantItemsState.ProductVariantViewHolder
                // Comparing with true treats a null clickEnabled as disabled.
                if (binding.clickEnabled == true) {
                    val position = item.bindingAdapterPosition
                    binding.selectedIndex = position
                    // getOrNull passes null instead of throwing when position is NO_POSITION (-1)
                    // or past the end of items.
                    binding.onVariantSelection?.invoke(binding.items.getOrNull(position))
                }
            }
        }
    }
}
