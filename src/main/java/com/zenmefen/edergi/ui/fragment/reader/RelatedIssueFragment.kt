package com.zenmefen.edergi.ui.fragment.reader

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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.databinding.FragmentRelatedIssueBinding
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.reader.RelatedIssueAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.utility.BundleManager
import com.zenmefen.edergi.viewmodel.reader.RelatedIssueViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RelatedIssueFragment : BaseBottomDialogFragment() {

    private var binding: FragmentRelatedIssueBinding? = null

    private var mainContainer: View? = null

    private val viewModel: RelatedIssueViewModel by lazy { ViewModelProvider(this).get(RelatedIssueViewModel::class.java) }
    private var relatedAdapter = RelatedIssueAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRelatedIssueBinding.inflate(inflater, container, false)
        layout()
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
        }
        // Opens fully expanded instead of at the peek height. Nothing happens if the sheet view is
        // not found.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.obsalio.nmfcm.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun layout() {
        binding?.run {
            relatedRecycler.run {
                layoutManager = LinearLayoutManager(Emag.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    GenericDecoration(
                        LayoutSpecs.dpToPx(5),
                        LayoutSpecs.dpToPx(8),
                        0,
                        0
                    )
                )
                adapter = relatedAdapter
            }

            relatedAdapter.callback = {
                // Only this exact string closes the sheet; other callback values are ignored.
                if (it == "DismissFragment") {
                    dismiss()
                    findNavController().popBackStack()
                }
            }

            seeAllButton.setOnClickListener {
                dismiss()
                findNavController().popBackStack()
                // First category of the first listed issue. It is an empty string when the list is
                // not loaded, is empty, or has no category.
                val categoryCode =
                    relatedAdapter.issues?.getOrNull(0)?.paper?.categories?.getOrNull(0)
                        ?: ""
                // Handed to the magazine tab through the shared bundle, so it is written before
                // the tab is reselected.
                BundleManager.instance.bundle.putString("magazineCategoryCode", categoryCode)
                (Emag.foregroundActivity as HomeActivity).reselectMagazineTab()
            }

            viewModel.getRelatedIssues(
                null,
                ReadingContext.mainId
            ) {
                relatedAdapter.issues = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Kept so onDestroy can still restore the bars. If the sheet never resumed this stays null
        // and showSystemUI does nothing.
        mainContainer = requireView()
    }

    override fun onDestroy() {
        super.onDestroy()
        showSystemUI(requireActivity(), mainContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetBlueDialogTheme)
    }

    private fun showSystemUI(activity: Activity, mainContainer: View?) {
        mainContainer?.run {
            // setDecorFitsSystemWindows exists only from API 30.
            if (Build.VERSION.SDK_INT >= 30) {
                activity.window.setDecorFitsSystemWindows(true)
            }
            // Only the bits in the mask change. This clears FLAG_LAYOUT_NO_LIMITS, while
            // FLAG_LAYOUT_IN_SCREEN falls outside the mask and is left as it was.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            WindowInsetsControllerCompat(
                activity.window,
                this
            ).show(WindowInsetsCompat.Type.systemBars())
        }
    }

}
