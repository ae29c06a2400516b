package app.ui.action

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageCardBaseBinding
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.enums.BannerRedirectionType

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var banner: Banner? = null
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageCardBaseBinding

    /**
     * The case of each banner redirection type (indexed by ordinal) in the banner tap's switch:
     * 1 article, 2 interview, 3 category, 4 issue, 5 paper, 6 horoscope interpretation, 7
     * horoscope, 8 lottery; 0 (the other types) does nothing.
     */
    object RedirectionTypeMap {
        @JvmField
        val `$SwitchMap$com$avea$edergi$data$model$enums$BannerRedirectionType` = IntArray(BannerRedirectionType.entries.size).also {
            it[BannerRedirectionType.Article.ordinal] = 1
            it[BannerRedirectionType.Interview.ordinal] = 2
            it[BannerRedirectionType.Category.ordinal] = 3
            it[BannerRedirectionType.Issue.ordinal] = 4
            it[BannerRedirectionType.Paper.ordinal] = 5
            it[BannerRedirectionType.HoroscopeInterpretation.ordinal] = 6
            it[BannerRedirectionType.Horoscope.ordinal] = 7
            it[BannerRedirectionType.Lottery.ordinal] = 8
        }
    }
}
