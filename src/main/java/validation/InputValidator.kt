package validation

import android.widget.EditText
import com.zenmefen.edergi.extensions.validateEmail
import com.zenmefen.edergi.extensions.validateMobile

/**
 * The form checks of the extension file, under the names the feedback form calls: the e-mail
 * field must hold an address, the phone number must be "905" and nine more digits.
 */
object InputValidator {
    fun isNotEmpty(editText: EditText): Boolean = validateEmail(editText)

    fun isValid(phoneNumber: String): Boolean = validateMobile(phoneNumber)
}
