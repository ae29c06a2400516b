/*
 * Checks the profile edit form against the stored profile and, if it still passes, sends an update
 * request built from the form fields and the values passed in. A name or surname that was stored
 * but is now empty marks the form invalid and shows a message. The validity flag is a shared
 * reference that earlier checks may already have set to false. The request result goes to a
 * handler wrapping the fragment.
 */
package app.profile.listeners

import android.view.View
import app.callbacks2.FragmentResultHandler
import app.startup2.StartupHelper
import app.ui.binding.SearchFormBinding
import app.ui.misc.ProfileUpdateResultHandler
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.enums.ChildAgeRange
import com.zenmefen.edergi.data.model.enums.Sex
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import java.util.Date
import kotlin.jvm.internal.Ref

class ProfileSaveHandler(
    private val binding: SearchFormBinding,
    private val valid: Ref.BooleanRef,
    private val fragment: UpdateProfileFragment,
    private val sex: Sex?,
    private val birthDate: Date?,
    private val number: Int?
) : (Profile?) -> Unit {
    /** The form's validity as checked so far; this handler may still lower it. */
    constructor(binding: SearchFormBinding, valid: Boolean, fragment: UpdateProfileFragment, sex: Sex?, birthDate: Date?, number: Int?) :
        this(binding, Ref.BooleanRef().apply { element = valid }, fragment, sex, birthDate, number)

    override fun invoke(profile: Profile?) {
        // A null profile skips both the checks and the save.
        if (profile != null) {
            val nameValue = binding.amountInput.text.toString()
            // The test below holds exactly when the stored name is non-empty and the field is
            // empty: stored Ann with an empty field fails, stored Ann with Bob passes, and a
            // never-set name with an empty field passes.
            val textValue = profile.name ?: ""
            // Only a cleared field is reported as an error
            if ((textValue != "" || textValue.length > 0) && (nameValue.length == 0 || nameValue != "")
                && textValue != nameValue && nameValue.length == 0
            ) {
                binding.summaryText.visibility = View.VISIBLE
                valid.element = false
                binding.summaryText.text = fragment.getString(R.string.profile_check_details)
            }
            val surnameValue = binding.noteInput.text.toString()
            val surname = profile.surname ?: ""
            // The surname follows the same rule, with its message in a second text view; both
            // checks run, so both messages can show at once.
            if ((surname != "" || surname.length > 0) && (surnameValue.length == 0 || surnameValue != "")
                && surname != surnameValue && surnameValue.length == 0
            ) {
                binding.errorText.visibility = View.VISIBLE
                valid.element = false
                binding.errorText.text = fragment.getString(R.string.profile_required_fields)
            }
            // Stops before any request if this check or an earlier one failed.
            if (!valid.element) {
                return
            }
            val resource = fragment.profileResource
            val profileImage = resource?.data?.profileImage
            // The request reads the fields again and uses the fragment's pending image in
            // preference to the stored one. It sends the dropdown value as true only when its text
            // equals the helper's string.
            fragment.viewModel.repository.updateProfile(
                UpdateProfileRequest(
                    binding.amountInput.text.toString(),
                    binding.noteInput.text.toString(),
                    null,
                    fragment.pendingValue ?: profileImage,
                    sex,
                    birthDate,
                    binding.typeDropdown.text.toString().contentEquals(StartupHelper.jnt()),
                    number,
                    ChildAgeRange.selectedRanges(fragment.childAgeSelection),
                    binding.descriptionInput.text.toString()
                ),
                ProfileUpdateResultHandler(
                    callback = FragmentResultHandler(fragment, 2),
                    viewModel = fragment.viewModel
                )
            )
        }
    }
}
