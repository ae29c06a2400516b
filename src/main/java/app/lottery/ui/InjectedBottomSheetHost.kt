package app.lottery.ui

/** The lottery page's contract and privacy sheet, under the name the page uses. */
typealias InjectedBottomSheetHost = com.zenmefen.edergi.ui.fragment.lottery.MandatoryInformationDialogFragment
