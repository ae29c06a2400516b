package app.library

import android.view.View
import app.ui.binding.ControlPanelBinding
import app.ui.binding.ItemHeaderBindingBase
import app.ui.binding.ToolbarBindingBase

// The view each library row dims while its content is not downloaded, under the name the
// download-status callbacks read; the rows' own bind() sets the same views when online.

val ToolbarBindingBase.readButton: View
    get() = searchLayout

val ItemHeaderBindingBase.readButton: View
    get() = root

val ControlPanelBinding.openButton: View
    get() = sidePanel
