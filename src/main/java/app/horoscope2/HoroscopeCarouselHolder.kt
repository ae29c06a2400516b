/*
 * Holds the horoscope carousel row and wires its controls. Construction runs in a fixed order: it
 * checks the layout for each expected view, wraps them in a binding and reads the selected id from
 * BundleStore extras. It then sets up a horizontal selector carousel, attaches a listener to each
 * control and finally starts loading horoscopes. The three callback fields start null, so invoking
 * them does nothing until something assigns them; ActionClickListener calls onStyleChanged and
 * HoroscopeSelectRunnable calls onHoroscopeSelected. lastPosition lives here but
 * RecyclerTouchListener updates it.
 */
package app.horoscope2

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.crypto.BundleStore
import app.grid.decoration.PaddingItemDecoration
import app.horoscope.HoroscopeSelectorAdapter
import app.ui.binding.HoroscopeCarouselHeaderBinding
import app.ui.callbacks.ArticleClickListener2
import app.ui.callbacks.ArticlesLoadObserver
import app.ui.callbacks.HomeActionClickListener
import app.ui.horoscope.SwitchingFunction
import app.viewmodel2.AccountCallback
import app.viewmodel2.HoroscopeCallback
import app.newspaper.headlines.HomeMenuClickListener
import com.zenmefen.edergi.R
import dagger.hilt.EntryPoints
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.google.android.material.button.MaterialButton

class HoroscopeCarouselHolder  internal constructor(view: View) : RecyclerView.ViewHolder(view) {
    val binding: HoroscopeCarouselHeaderBinding
@JvmField
    val adapter: HoroscopeSelectorAdapter
    val selectedId: String?
     var onItemClick : HoroscopeCallback?=null
     var onStyleChanged : SwitchingFunction?=null
     var onHoroscopeSelected : AccountCallback? = null
     /**
      * Last carousel position RecyclerTouchListener scrolled to; -1 means none yet, so the first
      * touch on a real item always scrolls.
      */
     internal var lastPosition: Int
    init {
        // Looks up the layout's views in order; the first missing one fails with its resource name
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(app.startup2.StartupHelper.jhv() + view.resources.getResourceName(id))

        // Views whose result is not kept are looked up only so that construction fails at once
        // when the layout lacks them.
        requireView<AppCompatImageView>(R.id.header_logo)
        requireView<RelativeLayout>(R.id.horoscope_header)
        val recyclerView = requireView<RecyclerView>(R.id.horoscope_carousel)
        val firstButton = requireView<AppCompatImageButton>(R.id.horoscope_first_button)
        requireView<ImageView>(R.id.horoscope_first_image)
        requireView<ImageView>(R.id.horoscope_second_image)
        requireView<LinearLayout>(R.id.header_buttons)
        val secondButton = requireView<AppCompatImageButton>(R.id.horoscope_second_button)
        val infoButton = requireView<AppCompatImageButton>(R.id.horoscope_info_button)
        val titleView = requireView<AppCompatTextView>(R.id.horoscope_title)
        val menuView = requireView<TextView>(R.id.horoscope_menu)
        requireView<ConstraintLayout>(R.id.header_search_container)
        val actionButton = requireView<MaterialButton>(R.id.horoscope_action_button)
        val imageButton = requireView<ImageButton>(R.id.horoscope_image_button)
        requireView<TextView>(R.id.horoscope_subtitle)
        // The root view must itself be a ConstraintLayout, or this cast throws.
        binding = HoroscopeCarouselHeaderBinding(view as ConstraintLayout, recyclerView, firstButton, secondButton, infoButton,
            titleView, menuView, actionButton, imageButton)

        // Read once from the shared BundleStore extras; a missing key leaves selectedId null, and
        // the adapter then gets an empty string instead.
        selectedId = BundleStore.provider.get().extras.getString(app.startup2.StartupHelper.bas())
        adapter = HoroscopeSelectorAdapter().also {
            it.selectedId = selectedId ?: ""
        }
        // Must run after binding is assigned, since updateTint reads the binding's buttons; it
        // starts with the first (grid) button highlighted.
        updateTint(true)

        secondButton.visibility = View.VISIBLE
        titleView.text = app.startup2.StartupHelper.qbz()
        val context = Emag.appContext

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(10), 0, 0))
        }
        recyclerView.adapter = adapter
        // Touches on carousel items scroll the carousel through RecyclerTouchListener, which
        // tracks lastPosition on this holder.
        recyclerView.addOnItemTouchListener(RecyclerTouchListener(this))
        // Action 0 makes ActionClickListener call onStyleChanged with Grid and re-run
        // updateTint(true).
        firstButton.setOnClickListener(ActionClickListener(this, 0))
        actionButton.setOnClickListener(HomeActionClickListener(1))
        secondButton.setOnClickListener(ArticleClickListener2(this, 1))
        menuView.setOnClickListener(HomeMenuClickListener(1))
        // Mapping inferred: close clears the page back to home, info as the horoscope detail page's info button.
        imageButton.setOnClickListener(HomeActionClickListener(0))

        infoButton.setOnClickListener(app.ui.callbacks.HomeNavigationClickListener())

        // The fetch starts last, after the adapter and listeners exist; results go to an
        // ArticlesLoadObserver tied to this holder.
        EntryPoints.get(context, RepositoryModule.RepositoryModuleInterface::class.java)
            .contentRepo
            .fetchHoroscopes(ArticlesLoadObserver(this, 1))
        lastPosition = -1
    }

    /**
     * true tints the first button light_blue and the second black_color4, and false swaps them, so
     * exactly one button is highlighted after each call.
     */
    internal fun updateTint(isGridSelected:Boolean){
        if (isGridSelected) {
            binding.firstButton.imageTintList =  ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext, R.color.light_blue))
            binding.secondButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext, R.color.black_color4))
        }else{
            binding.firstButton.imageTintList =  ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext, R.color.black_color4))
            binding.secondButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext, R.color.light_blue))
        }
    }
}
