package share

/** Kind 0 closes the link dialog, if it is still shown. */
class ShareDialogTask(val dialog: ShareLinkDialog, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0 && dialog.isAdded) dialog.dismiss()
    }
}
