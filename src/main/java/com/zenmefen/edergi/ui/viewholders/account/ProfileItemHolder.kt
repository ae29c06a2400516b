/*
 * Renders one row of the profile settings list and carries out its action on tap. Assigning item
 * shows a Title row as bare text and other rows with an icon and a name. The click handler is set
 * once in init. It signals the connection manager and then switches on item. Promotions and
 * account deletion need an internet connection and otherwise show a snackbar. Deletion runs a
 * chain of callbacks: confirmation dialog, repository delete, toast, logout and a restart into
 * StartupActivity.
 */
package com.zenmefen.edergi.ui.viewholders.account

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.ProfileItemType
import com.zenmefen.edergi.databinding.HolderSettingItemBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.navigate
import com.zenmefen.edergi.ui.activity.StartupActivity

import dagger.hilt.EntryPoints

class ProfileItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderSettingItemBinding.bind(itemView)
    var item: ProfileItemType? = null
    set(value) {
        field=value
        if(field is ProfileItemType.Title) {
            binding.icon.visibility= View.GONE
            binding.name.text=(field as ProfileItemType.Title).name
        } else {
            binding.icon.visibility= View.VISIBLE
            binding.name.text=value?.name
            // A null item falls back to resource id 0.
            binding.icon.setImageResource(value?.icon ?: 0)
        }
    }
    init{
        binding.root.setOnClickListener {
            // This runs before the type check, so every tap triggers it, even on Title rows that
            // have no action.
            ConnectionManager.fireConnectionEvent()
            when(item) {
                is ProfileItemType.ProfileSetting -> {
                    // Profile settings open without any connectivity check.
                    HomeActivity.navigate(R.id.push_profile)
                }
                is ProfileItemType.Promotions -> {
                    if (!ConnectionManager.isConnectedToInternet()) {
                        SnackBarManager.show(R.color.aqua,"L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol ediniz!")
                    } else {
                        HomeActivity.navigate(R.id.push_register_promotion)
                    }
                }
                is ProfileItemType.DeleteAccount -> {
                    if (!ConnectionManager.isConnectedToInternet()) {
                        SnackBarManager.show(R.color.aqua,"L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol ediniz!")
                    } else {
                        val builder: AlertDialog.Builder = AlertDialog.Builder(binding.root.context)
                        builder.apply {
                            setTitle("Onayla")
                            setMessage("Hesab\u0131n\u0131 sildi\u011finde, favorilerin ve t\u00fcm verilerin 30 g\u00fcn i\u00e7inde silinecek ve yeniden hesap olu\u015fturdu\u011funda kay\u0131tl\u0131 verin olmayacakt\u0131r. Onayl\u0131yor musun?")
                            setIcon(android.R.drawable.ic_dialog_alert)
                            // The repositories are resolved only once the user confirms, through
                            // the Hilt entry point on Emag.context.
                            setPositiveButton("Hesab\u0131m\u0131 Sil") { dialog, which ->
                                val hiltModuleInterface = EntryPoints.get(
                                    Emag.context,
                                    RepositoryModule.RepositoryModuleInterface::class.java
                                )
                                val authRepo=hiltModuleInterface.authRepo
                                val accountRepo=hiltModuleInterface.accountRepo
                                // With no signed-in account, the confirm button does nothing
                                // beyond closing the dialog.
                                authRepo.account?.let { account ->
                                    accountRepo.deleteAccount(account.id){ deleted ->
                                        if (deleted == true) {
                                            // Only an explicit true continues. A false or null
                                            // result from deleteAccount leaves the session
                                            // untouched and shows nothing.
                                            Toast.makeText(
                                                binding.root.context,
                                                "Hesab\u0131n\u0131z ba\u015far\u0131yla silindi",
                                                Toast.LENGTH_LONG
                                            )
                                                .show()

                                            // Logout runs only after a confirmed deletion, and
                                            // navigation waits until its callback reports success.
                                            authRepo.logOut {
                                                if (it) {
                                                    // NEW_TASK combined with CLEAR_TASK starts
                                                    // StartupActivity as the root of a fresh task and
                                                    // drops the existing back stack, so the signed-in
                                                    // screens cannot be reached with back.
                                                    Emag.context.navigateToActivity(
                                                        StartupActivity::class.java,
                                                        null,
                                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    )
                                                    // The preference is written through whichever
                                                    // activity is in the foreground, and the null-safe
                                                    // chain skips the write if there is none. It resets
                                                    // the stored lastSelectedItem to homeFragment after
                                                    // navigation has been requested.
                                                    val sharedPreferences = Emag.foregroundActivity?.getSharedPreferences("lastSelectedItem", Context.MODE_PRIVATE)
                                                    sharedPreferences?.edit()?.putString("lastSelectedItem","homeFragment")?.apply()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            setNegativeButton("Vazge\u00e7") { dialog, which ->
                                dialog.dismiss()
                            }
                            val dialog = create()
                            // The dialog is not cancelable, so back presses and outside taps
                            // cannot dismiss it, and the user has to choose one of the two
                            // buttons.
                            dialog.setCancelable(false)
                            dialog.show()
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
