package app.newspaper.headlines

import androidx.fragment.app.Fragment
import app.classnames.ClassNames
import app.lifecyclesupport.ProviderBuilder
import app.paper.viewmodel.IssueViewModel
import app.pdf.IssueReportViewModel
import app.reflection.ClassLookup
import app.report.IssueReportFragment
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment

/** Lazily resolves the view model of [fragment]; [kind] selects the fragment and model type. */
class ViewModelLazy(
    val fragment: Fragment,
    val kind: Int,
) : () -> Any?
 {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val owner = fragment as NewspaperHeadlinesFragment
            val viewModelStore = owner.viewModelStore
            val factory = owner.defaultViewModelProviderFactory
            val extras = owner.defaultViewModelCreationExtras
            val provider = ProviderBuilder.build(viewModelStore, factory, extras, IssueViewModel::class.java, "modelClass")
            val modelClass = ClassLookup.kotlinClass(IssueViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.canonicalName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as IssueViewModel
        }
        else -> {
            val owner = fragment as IssueReportFragment
            val viewModelStore = owner.viewModelStore
            val factory = owner.defaultViewModelProviderFactory
            val extras = owner.defaultViewModelCreationExtras
            val provider = ProviderBuilder.build(viewModelStore, factory, extras, IssueReportViewModel::class.java, "modelClass")
            val modelClass = ClassLookup.kotlinClass(IssueReportViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.canonicalName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as IssueReportViewModel
        }
    }
}
