package com.zenmefen.edergi.ui.fragment.library

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.data.repository.AccountRepository

/**
 * The saved screenshots, read from the device's store (they are kept on the device only).
 */
fun AccountRepository.retrieveScreenshots(completion: (Resource<List<Screenshot>>) -> Unit) {
    completion(Resource.success(getScreenshots()))
}

/**
 * The sort order the sort button switches to: the other of the two.
 */
fun ScreenshotSortType.other(): ScreenshotSortType =
    if (this == ScreenshotSortType.ContentDate) ScreenshotSortType.LastRecordDate else ScreenshotSortType.ContentDate
