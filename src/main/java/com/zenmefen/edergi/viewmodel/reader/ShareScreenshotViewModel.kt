/*
 * Declares an injectable view model with no dependencies or members.
 */
package com.zenmefen.edergi.viewmodel.reader

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ShareScreenshotViewModel @Inject constructor() : ViewModel()
