package app.library.callbacks

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.zenmefen.edergi.managers.ListenManager

// The home screen's mini player: releasing the bar seeks the playing newsletter to its position.
class MiniPlayerSeekListener : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        // The bar's maximum is the duration in milliseconds, so its progress is the position.
        ListenManager.seekTo(seekBar.progress.toLong())
    }
}
