/*
 * Acts as a menu screen that routes to the expired, active and register-promotion screens, each
 * started with FLAG_ACTIVITY_NEW_TASK. The close handler finishes it. Every handler takes an
 * unused View parameter, which is the shape layout onClick attributes require.
 */
package com.zenmefen.edergi.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.databinding.ActivityPromotionsBinding
import com.zenmefen.edergi.extensions.navigateToActivity

class PromotionsActivity : BaseActivity() {

    lateinit var binding: ActivityPromotionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPromotionsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)
    }

    fun pastPromotionsClick(view: View) {
        navigateToActivity(ExpiredPromotionsActivity::class.java, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun activePromotionsClick(view: View) {
        navigateToActivity(ActivePromotionsActivity::class.java, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun registerPromotionClick(view: View){
        navigateToActivity(RegisterPromotionActivity::class.java, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun closeClick(view: View) {
        finish()
    }
}
