/*
 * Routes a tap on a document row by the row's documentType, read at tap time. The terms, document
 * and feedback types navigate HomeActivity to their destinations, and the Instagram type starts an
 * outside activity. Any other type, or a null one, does nothing.
 */
package app.library

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import app.startup2.StartupHelper
import app.crypto.ErrorReporter

class DocumentClickListener(private val owner: DocumentViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        ConnectionManager.fireConnectionEvent()
        val type = owner.documentType
        when (type) {
            is DocumentItemType.RemoteSalesAgreement -> {
                HomeActivity.navigateTo(R.id.nav_terms_and_contracts, null)
            }
            is DocumentItemType.Doc -> {
                // The document is stored under the key from StartupHelper.kfd(), so the receiving
                // screen has to read it with that same key.
                val bundle = Bundle().apply {
                    val key = StartupHelper.kfd()
                    val extra = owner.documentType as DocumentItemType.Doc
                    putSerializable(key, extra.document)
                }
                HomeActivity.navigateTo(R.id.nav_document, bundle)
            }
            is DocumentItemType.Feedback -> {
                HomeActivity.navigateTo(R.id.nav_feedback, null)
            }
            is DocumentItemType.Instagram -> try {
                val intent = Intent(StartupHelper.xco())
                intent.data = Uri.parse(StartupHelper.nqo())
                // The intent is started from the application context rather than an Activity,
                // which Android only allows with FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Emag.appContext.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no app can handle the intent, the error is logged instead of crashing. A
                // null message is logged as the text "null".
                ErrorReporter.logError(
                    1,
                    StartupHelper.br(),
                    e.message.toString()
                )
            }
            else -> Unit
        }
    }
}
