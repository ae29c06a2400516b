/*
 * Shows a full-height bottom sheet with a two-tab pager of page thumbnails, keeping the tabs and
 * the pager in step. While resumed it listens on the global event bus for two events. A created
 * thumbnail reloads its grid item, but only for the document in ReadingContext. A picked grid page
 * dismisses the sheet and passes the page index to indexSelectCallback. On pause it unregisters
 * both listeners and hides the host activity's system bars.
 */
package com.zenmefen.edergi.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager.widget.ViewPager

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import app.download.payload.ThumbnailEventPayload
import com.zenmefen.edergi.databinding.DialogFragmentPageGridBinding
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import com.zenmefen.edergi.ui.adapters.pager.PageGridPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout

class PageGridDialogFragment :
    BottomSheetDialogFragment(),
    View.OnClickListener,
    TabLayout.OnTabSelectedListener,
    ViewPager.OnPageChangeListener,
    GlobalEventListener {

    // region Status
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                window?.setBackgroundDrawableResource(R.color.transparent)
                // The sheet view only exists once the dialog is shown, so it is stretched to
                // MATCH_PARENT and expanded here; without this it opens at its peek height.
                setOnShowListener {
                    val bottomSheetDialog = it as BottomSheetDialog
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                        ?.let { sheet ->
                            val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
                            setupFullHeight(sheet)
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the dialog, so the bottom
        // sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    private fun setupFullHeight(bottomSheet: View) {
        val params = bottomSheet.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = params
    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with removal in onPause, so events are handled only while
        // the sheet is in the foreground.
        GlobalEventApplication.addGlobalEventListener(
            Emag.getContext(),
            this,
            "ThumbnailManager.onThumbnailCreated"
        )
        GlobalEventApplication.addGlobalEventListener(
            Emag.getContext(),
            this,
            "EVENT_GRID_PAGE_PICKED_TO_NAVIGATE"
        )
    }

    override fun onPause() {
        super.onPause()
        // The host activity's bars are hidden again as the sheet pauses, keeping the screen behind
        // it fullscreen.
        hideSystemUI(requireActivity(), requireView())
        GlobalEventApplication.removeGlobalEventListener(
            Emag.getContext(),
            this,
            "ThumbnailManager.onThumbnailCreated"
        )
        GlobalEventApplication.removeGlobalEventListener(
            Emag.getContext(),
            this,
            "EVENT_GRID_PAGE_PICKED_TO_NAVIGATE"
        )
    }

    /**
     * Does nothing when mainContainer is null. Otherwise, on API 30 and above, the window draws
     * behind the system bars, and the layout may extend past the screen edges. The bars are then
     * hidden and reappear only briefly after a swipe from the edge.
     */
    private fun hideSystemUI(activity: Activity, mainContainer: View?) {
        if (mainContainer != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.setDecorFitsSystemWindows(false)
            }
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            val controller = WindowInsetsControllerCompat(activity.window, mainContainer)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
    // endregion

    // region Properties
    private var binding: DialogFragmentPageGridBinding? = null
    private var adapter: PageGridPagerAdapter? = null
    var indexSelectCallback: ((Int) -> Unit)? = null
    // endregion

    // region Lifecycle
    init {
        // Created once per fragment instance, so the same adapter is attached to every view this
        // fragment inflates.
        adapter = PageGridPagerAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused, so the pager and tab listeners are attached only once.
        if(binding == null) {
            binding = DialogFragmentPageGridBinding.inflate(inflater, container, false)
            binding?.pager?.adapter = adapter
            binding?.pager?.addOnPageChangeListener(this)
            binding?.tabLayout?.addOnTabSelectedListener(this)
        }

        return binding?.root
    }

    override fun onClick(v: View) {
       when (v.id) {
           // Only the close button's id is handled; clicks from any other view are ignored.
           R.id.close_button -> dismiss()
       }
    }
    // endregion

    // region View Life Cycle

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to page 0. The chosen page's tab label becomes opaque and the
        // other is dimmed to half; for example, page 1 gives tab2 alpha 1 and tab1 alpha 0.5.
        binding?.pager?.setCurrentItem(tab?.position ?: 0, true)
        if(binding?.pager?.currentItem == 0) {
            binding?.tab1?.alpha = 1f
            binding?.tab2?.alpha = 0.5f
        }
        if(binding?.pager?.currentItem == 1) {
            binding?.tab2?.alpha = 1f
            binding?.tab1?.alpha = 0.5f
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // A swipe selects the matching tab, which runs onTabSelected to update the label alphas.
        // Its setCurrentItem call then targets the page already shown.
        binding?.tabLayout?.getTabAt(position)?.select()
    }

    override fun onPageScrollStateChanged(state: Int) {}
    // endregion

    // region Base Delegation
    override fun onGlobalEvent(eventName: String?, data: Any?, flag: Boolean, code: Int) {
        // Events without a name are ignored.
        if(eventName == null) return

        if(eventName.contentEquals("ThumbnailManager.onThumbnailCreated")) {
            // Data that is not a ThumbnailEventPayload is ignored.
            val event = data as? ThumbnailEventPayload ?: return

            // Thumbnails of other documents are ignored; only the page index named by the event is
            // reloaded.
            if(event.identifier.string.contentEquals(ReadingContext.identifier.string)) {
                adapter?.reloadItemsWithIndex(event.page)
            }
        } else if (eventName.contentEquals("EVENT_GRID_PAGE_PICKED_TO_NAVIGATE")) {
            dismiss()
            // The event's code is the picked page index. The sheet is dismissed before the index
            // is passed to indexSelectCallback.
            indexSelectCallback?.invoke(code)
        }
    }
    // endregion
}
