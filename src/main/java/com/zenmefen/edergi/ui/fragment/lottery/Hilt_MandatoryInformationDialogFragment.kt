package com.zenmefen.edergi.ui.fragment.lottery

/** The contract sheet's generated Hilt base, under the name Hilt gives it. */
typealias Hilt_MandatoryInformationDialogFragment = app.lottery.ui.InjectedBottomSheetBase
