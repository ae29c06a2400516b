/*
 * Serves as one click listener for two unrelated actions, chosen by kind. Kind 0 passes the
 * current item of an IssueFavoriteItemViewHolder to the clickListener of a FavoriteIssuesAdapter.
 * Any other kind saves the profile shown by an UpdateProfileFragment. It checks the connection,
 * refuses while the fragment reports hasChildState, reads the dropdowns, and validates
 * descriptionInput against a string kept in shared preferences. It then hands everything to
 * ProfileSaveHandler through saveProfile. owner and data are cast according to kind, so the caller
 * must pair each kind with the matching types or the cast throws.
 */
package app.favorites

import android.view.View
import app.crypto.DateUtils
import app.handlers.CompletionHandler
import app.helpers.setSnackbarColor
import app.library.IssueFavoriteItemViewHolder
import app.profile.listeners.ProfileSaveHandler
import app.ui.binding.SearchFormBinding
import app.validation.isEditTextValid
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.Sex
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat

class ClickHandler(private val kind: Int, private val owner: Any, private val data: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val callback = (owner as FavoriteIssuesAdapter).clickListener
                // A null clickListener makes the click do nothing.
                callback?.invoke((data as IssueFavoriteItemViewHolder).currentItem())
            }

            else -> {
                // Fires the connection event before reading the connection state. When offline, a
                // snackbar is shown for 1000 ms and nothing is saved.
                ConnectionManager.fireConnectionEvent()
                val isConnected = ConnectionManager.isConnectedToInternet()
                val binding = owner as SearchFormBinding
                if (!isConnected) {
                    val snackbar = Snackbar.make(
                        binding.root,
                        app.startup2.StartupHelper.nq(),
                        1000
                    )
                    snackbar.setSnackbarColor(R.color.coolOrange)
                    snackbar.show()
                    return
                }
                val fragment = data as UpdateProfileFragment
                // Only an explicit true blocks the save; a null hasChildState counts as false.
                if (fragment.hasChildState == true) {
                    val snackbar = Snackbar.make(
                        binding.root,
                        app.startup2.StartupHelper.oea(),
                        1000
                    )
                    snackbar.setSnackbarColor(R.color.coolOrange)
                    snackbar.show()
                } else {
                    val b = fragment.binding
                    // With no binding, the click does nothing.
                    if (b != null) {
                        val gender = Sex.fromUIName(
                            b.dateDropdown.text.toString()
                        )
                        val day = b.unitDropdown.text.toString()
                        val month = b.sourceDropdown.text.toString()
                        val year = b.accountDropdown.text.toString()
                        // Text that does not parse yields a null date instead of an exception, and
                        // the save still goes ahead with that null date.
                        val date = try {
                            SimpleDateFormat(app.startup2.StartupHelper.iv()).parse(
                                DateUtils.formatDate(day, month, year)
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The first city whose name equals the dropdown text wins. With no
                        // match, cityId is null.
                        val cityId = fragment.cities
                            ?.firstOrNull { it.name == b.categoryDropdown.text.toString() }
                            ?.id
                        var valid = true
                        // Read from a preferences file and key that share the same name,
                        // defaulting to an empty string when absent.
                        val savedToken = Emag.getAppContext()
                            .getSharedPreferences(app.startup2.StartupHelper.en(), 0)
                            .getString(app.startup2.StartupHelper.en(), "")
                        val descriptionField = b.descriptionInput
                        val descriptionValue = descriptionField.text.toString()
                        val label = b.labelText

                        if (descriptionField.isEditTextValid()) {
                            label.visibility = View.GONE
                        } else {
                            // An invalid but empty description changes nothing here, and the label
                            // keeps whatever state it had.
                            val text = descriptionField.text
                            if (text != null && text.isNotEmpty()) {
                                label.visibility = View.VISIBLE
                                label.text = fragment.getString(R.string.error_invalid_character)
                                valid = false
                            }
                        }

                        // Applies when a stored value exists and the description differs from it.
                        // The blank-fields message is set last, so it overrides the
                        // invalid-character one. Example: with a stored value present and an empty
                        // description, the label shows the blank-fields error and valid becomes
                        // false.
                        if ((savedToken != "" || (savedToken?.length ?: 0) > 0) &&
                            (descriptionValue.isEmpty() || descriptionValue != "") &&
                            savedToken != descriptionValue
                        ) {
                            label.visibility = View.VISIBLE
                            if (!descriptionField.isEditTextValid()) {
                                label.text = fragment.getString(R.string.error_invalid_character)
                                valid = false
                            }
                            val text = descriptionField.text
                            if (text == null || text.isEmpty()) {
                                label.text = fragment.getString(R.string.error_blank_fields)
                                valid = false
                            }
                        }

                        val viewModel = fragment.getViewModel()
                        val handler = ProfileSaveHandler(
                            b, valid, fragment, gender, date, cityId
                        )
                        // saveProfile runs even when valid is false. valid reaches
                        // ProfileSaveHandler together with gender, date and cityId.
                        viewModel.accountRepository
                            .saveProfile(CompletionHandler(handler, 1))
                    }
                }
            }
        }
    }
}
