/*
 * Shows newspaper headlines as settings grid rows, each backed by a SettingsController holder that
 * gets its click and close listeners when it is created. Binding stores the headline on the holder
 * and then styles the row in one of two ways, depending on whether its id matches
 * StartupHelper.hj(). It ends by calling the holder's bind(). Because holders are recycled, each
 * view property changed by the StartupHelper.hj() branch is set again in the other branch.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsGridItemBinding
import app.helpers.ImageLoader
import app.settings.SettingsClickListener
import app.settings.SettingsCloseListener
import app.settings.SettingsController
import app.util.ViewInflater
import views.ViewSetup
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.startup2.StartupHelper

class NewspaperHeadlineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Null means no rows. getOrNull turns a position past the end into a null headline instead of
	 * an exception.
	 */
	var headlines: ArrayList<NewspaperHeadline>? = null

	override fun getItemCount(): Int {
		return headlines?.size ?: 0
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as SettingsController
		// The headline is stored first so that the else branch can read its dateString and
		// paperName back from the holder.
		viewHolder.headline = headlines?.getOrNull(position)

		// The item whose id equals StartupHelper.hj() gets a fixed icon and text, with no title, no close
		// button and no end margin.
		if (headlines?.getOrNull(position)?.id == StartupHelper.hj()) {
			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)
			// Both margins are set explicitly: zero here, and a 35 dp end margin in the other
			// branch.
			params.setMargins(
				0, 0, 0,
				0
			)

			viewHolder.binding.subtitleText.layoutParams = params
			viewHolder.binding.iconView.setImageResource(R.drawable.ic_affinity_25)
			viewHolder.binding.titleText.visibility = View.GONE
			viewHolder.binding.closeButton.visibility = View.GONE
			viewHolder.binding.subtitleText.text =
				StartupHelper.hn()
		} else {
			ImageLoader.loadScaledImage(
				viewHolder.binding.iconView, headlines?.getOrNull(position)
					?.poster, 450f * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
				R.drawable.default_thumb
			)

			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)
			// The 35 dp end margin is converted to pixels and applied only to ordinary headline
			// rows.
			params.setMargins(
				0, 0, LayoutSpecs.dpToPx(35),
				0
			)
			viewHolder.binding.subtitleText.layoutParams = params

			viewHolder.binding.titleText.text = viewHolder.headline?.dateString

			// These must be reset because a recycled holder may last have shown the StartupHelper.hj() item
			// with them hidden.
			viewHolder.binding.closeButton.visibility = View.VISIBLE
			viewHolder.binding.subtitleText.visibility = View.VISIBLE
			viewHolder.binding.titleText.visibility = View.VISIBLE

			viewHolder.binding.subtitleText.text = viewHolder.headline?.paperName
		}
		viewHolder.bind()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = ViewInflater.inflate(
			parent,
			R.layout.settings_grid_item,
			parent,
			false
		)
		ViewSetup.prepare(view, view)
		val viewHolder = SettingsController(view)
		val binding = SettingsGridItemBinding.bind(view)
		// The binding is assigned after construction, and onBindViewHolder reads every view
		// through it, so this must happen before the holder is returned.
		viewHolder.binding = binding
		binding.root.setOnClickListener(SettingsClickListener(viewHolder))
		binding.closeButton.setOnClickListener(SettingsCloseListener(viewHolder, 0))
		return viewHolder
	}
}
