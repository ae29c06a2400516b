/*
 * Sends a view click to one of three actions chosen by kind. The actions are switching the library
 * fragment to the grid layout, handling a tapped profile row (promotions, settings or account
 * deletion), and reporting a button action on an interactive layer. Promotions and account
 * deletion both need an internet connection, and a tap while offline only shows a snackbar. If
 * target does not match the type that kind expects, the cast throws ClassCastException.
 */
package app.library.callbacks

import android.app.AlertDialog
import android.view.View
import app.crypto.BundleStore
import app.library.AccountDeleteListener
import app.profile.DialogCancelListener
import app.library.ProfileItemViewHolder
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ProfileItemType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment

// kind selects the action; target is cast to the matching type
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val b = target as LibraryFragment
                val style = CollectionPresentationStyle.Grid
                // The style is set and the flag is stored only when the style actually changes, so
                // tapping grid again while already in grid does nothing.
                if (b.presentationStyle != style) {
                    b.setPresentationStyle(style)
                    // Stores true in the bundle store under the key from StartupHelper.oin(), so
                    // the change of layout is persisted after it is applied.
                    BundleStore.provider.instance().values.putBoolean(app.startup2.StartupHelper.oin(), true)
                }
            }
            1 -> {
                // The connection event is fired for every profile row click, including settings,
                // which navigates whether or not the device is online.
                ConnectionManager.fireConnectionEvent()
                val vh = target as ProfileItemViewHolder
                // Item types not listed here fall through, and the click has no effect.
                when (vh.itemType) {
                    is ProfileItemType.Promotions -> {
                        if (ConnectionManager.isConnectedToInternet()) {
                            HomeActivity.navigate(2131428316, null)
                        } else {
                            SnackBarManager.show(2131100287, app.startup2.StartupHelper.nq())
                        }
                    }
                    is ProfileItemType.ProfileSetting -> {
                        HomeActivity.navigate(2131428314, null)
                    }
                    is ProfileItemType.DeleteAccount -> {
                        // If the device is offline, no dialog is built.
                        if (ConnectionManager.isConnectedToInternet()) {
                            val alertDialogBuilder = AlertDialog.Builder(vh.binding.root.context)
                            alertDialogBuilder.setTitle(app.startup2.StartupHelper.hzq())
                            alertDialogBuilder.setMessage(app.startup2.StartupHelper.gbj())
                            alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
                            // Confirming passes the view holder to AccountDeleteListener, and
                            // cancelling goes to DialogCancelListener.
                            alertDialogBuilder.setPositiveButton(app.startup2.StartupHelper.ll(), AccountDeleteListener(vh))
                            alertDialogBuilder.setNegativeButton(app.startup2.StartupHelper.rrq(), DialogCancelListener())
                            val alertDialog: AlertDialog = alertDialogBuilder.create()
                            // Because the dialog is not cancelable, a back press or a touch
                            // outside it cannot dismiss it, so it closes only through one of its
                            // two buttons.
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } else {
                            SnackBarManager.show(2131100287, app.startup2.StartupHelper.nq())
                        }
                    }
                }
            }
            else -> {
                // This branch handles every kind other than 0 and 1.
                val story = target as peltedor.ui.Z_2
                // The layer's reaction callback receives ButtonActionClicked and the layer item,
                // with its last three arguments left null; the y4 call then runs with the same
                // item.
                story.`getOnUserReaction$peltedor_release`()
                    .invoke(K2.a_2.ButtonActionClicked, story.`getPeltedorLayerItem$peltedor_release`(), null, null, null)
                y4.a_2.a_3.a(story, story.`getPeltedorLayerItem$peltedor_release`(), null, 6)
            }
        }
    }
}
