/*
 * Lets the user enter a promotion code and redeem it through PromotionRepository. registerClick
 * sends the typed text in a ConsumePromotionRequest. The callback's result picks the dialog: a
 * non-null promotion shows the success dialog, and null shows the failure dialog. Both dialogs
 * close the screen from their action callback, while the failure dialog's retry clears the code
 * field so the user can try again.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.request.promotion.ConsumePromotionRequest
import com.zenmefen.edergi.data.repository.PromotionRepository
import com.zenmefen.edergi.databinding.ActivityRegisterPromotionBinding
import com.zenmefen.edergi.ui.dialog.ConsumePromotionFailDialog
import com.zenmefen.edergi.ui.dialog.ConsumePromotionSuccessDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterPromotionActivity : BaseActivity() {

    @Inject
    lateinit var repo: PromotionRepository

    lateinit var binding: ActivityRegisterPromotionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterPromotionBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)
    }


    /**
     * The code is sent as typed, with no trimming or empty check, so an empty field still makes a
     * request.
     */
    fun registerClick(view: View) {
        repo.consumePromotion(
            ConsumePromotionRequest(
                binding.code.text.toString(),
                ""
            )
        ) { promotion ->
            if (promotion != null) {
                ConsumePromotionSuccessDialog().apply {
                    setActionCallback {
                        // Finishing from the dialog's action means the screen stays open until the
                        // user acknowledges the outcome.
                        finish()
                    }
                }.show(supportFragmentManager, "success")
            } else {
                ConsumePromotionFailDialog().apply {
                    setActionCallback {
                        finish()
                    }
                    setRetryCallback {
                        // The label makes binding resolve to the activity's view binding, since
                        // inside apply the dialog is the receiver.
                        this@RegisterPromotionActivity.binding.code.setText("")
                    }
                }.show(supportFragmentManager, "fail")
            }
        }
    }

    fun closeClick(view: View) {
        finish()
    }

}
