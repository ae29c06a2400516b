package dots

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Redraws the indicator's dots from its pager once the indicator has been laid out.
 */
class IndicatorRunnable(private val indicator: DotsIndicator) : Runnable {
    override fun run() {
        indicator.refreshDots()
    }
}
