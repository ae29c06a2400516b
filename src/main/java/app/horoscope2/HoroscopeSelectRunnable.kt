/*
 * Reports the horoscope matching the holder's selectedId (null when absent or the list is null),
 * then scrolls the carousel to a position read from BundleStore extras.
 */
package app.horoscope2

import app.crypto.BundleStore
import com.zenmefen.edergi.data.model.entity.content.Horoscope

class HoroscopeSelectRunnable(val holder: HoroscopeCarouselHolder, val horoscopes: List<Horoscope>?) : Runnable{
    override fun run() {
        holder.onHoroscopeSelected?.invoke(horoscopes?.find { it.id == holder.selectedId })
        val position = BundleStore.provider.get().extras.getInt(app.startup2.StartupHelper.uwg())
        holder.binding.recyclerView.scrollToPosition(position)
    }
}
