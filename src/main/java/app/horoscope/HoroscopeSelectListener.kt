/*
 * Handles a tap on a horoscope selector row. The row position and the horoscope id are written to
 * the shared BundleStore bundle, and the adapter's onSelected callback gets the tapped horoscope.
 * The tapped id then becomes selectedId, and all rows are rebound so the highlight moves to it.
 */
package app.horoscope

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.crypto.BundleStore
import app.horoscope2.HoroscopeItemHolder
import app.startup2.StartupHelper

class HoroscopeSelectListener(
    val adapter: HoroscopeSelectorAdapter,
    val holder: HoroscopeItemHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Returns early when the holder has no adapter position, so get() is never called with
        // NO_POSITION.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        adapter.run {
            onSelected?.run {
                BundleStore.provider.get().bundle.putInt(
                    StartupHelper.uwg(), holder.bindingAdapterPosition
                )
                invoke(
                    horoscopes?.get(holder.bindingAdapterPosition)
                )
            }

            horoscopes?.find {
                it.id == selectedId
            }
            // Every row is rebound on a later layout pass, which reads the updated selectedId and
            // clears the old highlight. The tapped row is highlighted right away below.
            adapter.notifyItemRangeChanged(0,
                adapter.getItemCount()
            )

            BundleStore.provider.get().bundle.putString(
                StartupHelper.horoscopeIdKey(),
                horoscopes?.get(holder.bindingAdapterPosition)?.id
            )

            selectedId = horoscopes?.get(holder.bindingAdapterPosition)?.id ?: ""
            holder.setHighlighted(
                isHighlighted = holder.horoscope?.id == selectedId
            )

        }
    }
}
