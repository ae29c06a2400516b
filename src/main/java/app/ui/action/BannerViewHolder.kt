package app.ui.action

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageCardBaseBinding
import com.zenmefen.edergi.data.model.entity.content.Banner

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var banner: Banner? = null
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageCardBaseBinding
}
