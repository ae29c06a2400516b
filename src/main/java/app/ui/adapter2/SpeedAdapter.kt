/*
 * Lists playback speed options as image rows, each showing a filled or empty circle and a divider.
 * The filled circle goes to the option whose value equals ListenerSpeedType.selectedPosition, a
 * value kept outside this adapter. After that value changes, callers must call refresh to redraw
 * the circles.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.newsletter2.PlainHolder
import app.ui.binding.ImageItemBindingBase
import app.ui.callbacks.LayoutToggleAction
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ListenerSpeedType

class SpeedAdapter : RecyclerView.Adapter<PlainHolder>() {

    var listener: LayoutToggleAction? = null
    var speedTypes: ArrayList<ListenerSpeedType>
    var selectedType: ListenerSpeedType? = null

    init
    {
        speedTypes = ArrayList<ListenerSpeedType>()
    }

    /** Redraws every row. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return speedTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlainHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.card_image_item, parent, false)
        val holder = PlainHolder(view)
        holder.binding = ImageItemBindingBase.bind(view)
        // Set once per holder when it is created; the listener receives the holder itself, not a
        // position.
        view.setOnClickListener(SpeedItemClickListener(this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: PlainHolder, position: Int) {
        val type: ListenerSpeedType? = speedTypes.get(position)
        val binding: ImageItemBindingBase = holder.binding
        binding.titleView.setText(type?.uiName)

        if (ListenerSpeedType.selectedPosition == type?.value) {
            binding.imageView.setImageResource(R.drawable.ic_menu_circle)
        } else {
            binding.imageView.setImageResource(R.drawable.ic_menu_circle_off)
        }

        // Only the last row hides its divider: with four speeds, position 3 is GONE and positions
        // 0 to 2 are VISIBLE.
        binding.divider
            .setVisibility(if (position == speedTypes.size - 1) View.GONE else View.VISIBLE)
    }
}
