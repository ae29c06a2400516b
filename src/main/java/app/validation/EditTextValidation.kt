package app.validation

import analytics.session.SessionStarter
import android.widget.EditText

/** The form fields' character check (non-empty text wholly matching the allowed pattern). */
fun EditText.isEditTextValid(): Boolean = SessionStarter.isEditTextValid(this)
