/*
 * Shows a bottom sheet with a horizontal list of issues related to ReadingContext.mainId, keeping
 * only those of the current paper type. onCreate sets the style, onCreateDialog expands and
 * configures the sheet, and onCreateView inflates the binding, wires the adapter and the button,
 * and starts the load. onResume stores the root view, and onDestroy uses it to restore the host
 * activity window; if the view was never resumed, the window is left as it is.
 */
package app.listeners

import Z.F_2
import Z.P0_2
import Z.U0_2
import adapter.RelatedIssuesAdapter
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SectionListBinding
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import decoration.SpacingItemDecoration
import dialogs.DialogWindows
import session.SessionStore
import viewmodel.RelatedIssuesHandler
import viewmodel.RelatedIssuesViewModel

class RelatedIssuesDialog : BaseBottomSheetDialog() {

    /**
     * Stays null until onCreateView inflates the layout; if inflation yields null, onCreateView
     * returns null.
     */
    private var binding: SectionListBinding? = null

    /**
     * Created on first access and scoped to this dialog through ViewModelProvider(this).
     */
    private val viewModel: RelatedIssuesViewModel by lazy {
        ViewModelProvider(this).get(RelatedIssuesViewModel::class.java)
    }

    /**
     * Set only in onResume; onDestroy restores the window only when this is non-null.
     */
    private var mainContainer: View? = null

    /**
     * The load callback replaces this adapter's items, and the button reads its first item.
     */
    private var relatedAdapter = RelatedIssuesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built in onCreateDialog, for the
        // theme to apply.
        setStyle(
            STYLE_NORMAL,
            2132148585
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            DialogWindows.windowOf(this)?.setBackgroundDrawableResource(2131100545)
            // The sheet container is looked up by the Material design_bottom_sheet id once the
            // dialog is shown; if it is not found, the sheet keeps its default state.
            setOnShowListener { dialog ->
                val frameLayout = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                if (frameLayout != null) {
                    val behavior = BottomSheetBehavior.from(frameLayout)
                    behavior.c0(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            // Both the back key and a tap outside the sheet dismiss it.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<SectionListBinding>(
            inflater,
            2131624048,
            container,
            false
        )
        // All wiring and the load happen inside this block, so a null binding skips them and
        // returns null.
        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(
                Emag.appContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The spacing is given in dp and converted to pixels for the current density before it
            // goes to SpacingItemDecoration.
            val startPddding = LayoutSpecs.dpToPx(5)
            val topPadding = LayoutSpecs.dpToPx(8)
            it.recyclerView.i(SpacingItemDecoration(startPddding, topPadding, 0, 0))
            it.recyclerView.adapter = relatedAdapter
            // Adapter actions are routed through SelectionHandler kind 0 with this dialog as the
            // target.
            relatedAdapter.onAction = SelectionHandler(this, 0)

            // Remembers the category of the first related paper and switches the home screen to its tab
            it.button.setOnClickListener {
                dismiss()
                S1.c_2.a(this).m()
                // An empty list, a missing paper or an empty category list all fall back to an
                // empty string, which is still stored under the key from StartupHelper.izb().
                val category = relatedAdapter.items?.getOrNull(0)?.paper?.categories?.getOrNull(0) ?: ""
                SessionStore.getInstance().store.putString(app.startup2.StartupHelper.izb(), category)
                val homeActivity = Emag.foregroundActivity as HomeActivity
                // The bottom navigation item is selected first, then the back stack is popped to
                // the given destination without removing that destination itself.
                homeActivity.binding.bottomNavigation.selectedItemId = 2131428070
                homeActivity.navController.popBackStack(2131428072, false)
            }

            // The load passes null and the current mainId; each result replaces the adapter's
            // items and refreshes the list.
            viewModel.repository.loadRelatedIssues(
                null,
                ReadingContext.mainId,
                RelatedIssuesHandler({ issues: List<Issue>? ->
                    if (ReadingContext.paperType == PaperType.Newspaper) {
                        // A Newspaper context keeps newspapers and any other paper type keeps
                        // magazines; a null result leaves the items null.
                        relatedAdapter.items = issues?.filter { p -> p.paperType() == PaperType.Newspaper }?.let { filteredIssues -> ArrayList(filteredIssues) }
                    } else {
                        relatedAdapter.items = issues?.filter { p -> p.paperType() == PaperType.Magazine }?.let { filteredIssues -> ArrayList(filteredIssues) }
                    }
                    relatedAdapter.f()
                }, 0)
            )

            return it.root
        } ?: return null
    }

    override fun onResume() {
        super.onResume()
        // The root view is kept so that onDestroy can still build F_2 from it.
        mainContainer = requireView()
    }

    // Re-applies the activity window's layout flags and system bar state once the dialog is gone
    override fun onDestroy() {
        super.onDestroy()
        val activity = requireActivity()
        mainContainer?.let { view ->
            if (Build.VERSION.SDK_INT >= 30) {
                U0_2.a(activity.window)
            }
            // With FLAG_LAYOUT_NO_LIMITS as the mask, only that bit changes, and because the first
            // argument does not include it, the call clears NO_LIMITS.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            val window = activity.window
            val keyboardController = F_2(view)
            val sdkInt = Build.VERSION.SDK_INT
            // The controller is picked by API level, checked from the newest down: 35, then 30,
            // then 26, then anything older.
            val windowInsetsController = when {
                sdkInt >= 35 -> P0_2.f_2(window, keyboardController)
                sdkInt >= 30 -> P0_2.d_2(window, keyboardController)
                sdkInt >= 26 -> P0_2.c_2(window, keyboardController)
                else -> P0_2.b_2(window, keyboardController)
            }
            // status, navigation and caption bars
            windowInsetsController.f(7)
        }
    }
}
