/*
 * Shows one pager page per category, or a single page when a paper type is set, and keeps the
 * presentation style of live pages in step with the adapter. instantiateItem builds each page and
 * records it in pages, and destroyItem removes it. The style setter walks that list, so only pages
 * the pager currently holds are restyled; later pages get the style when they are built.
 */
package com.zenmefen.edergi.ui.adapters.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.page.ContentCategoryPage

class ContentCategoryPagerAdapter : PagerAdapter() {

  private val pages: ArrayList<ContentCategoryPage> = arrayListOf()

  var categories: List<Category>? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  var type: PaperType? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  var style = CollectionPresentationStyle.Grid
    set(value) {
      field = value
      pages.forEach { it.style = value }
    }

  /**
   * A non-null type wins and gives exactly one page whatever the categories are; otherwise there
   * is one page per category, or 0 when both are null.
   */
  override fun getCount(): Int = type?.let { 1 } ?: categories?.size ?: 0

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view == `object`
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val page = ContentCategoryPage(container.context)
    // The let returns Unit, which is not null, so a page with a type never gets a category.
    type?.let { page.type = it } ?: run { page.category = categories?.get(position) }
    page.setStyle(style)
    pages.add(page)
    container.addView(page)
    return page
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    val page = `object` as ContentCategoryPage
    pages.remove(page)
    container.removeView(page)
  }

  override fun getPageTitle(position: Int) = categories?.get(position)?.name
}
