package com.zenmefen.edergi.managers

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.di.RoomServiceModule
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The discover pages kept in the database, for the links that open one; the callback runs on the
 * main thread.
 */
fun ContentRepository.fetchDiscoverPages(callback: ((List<DiscoverPage>) -> Unit)?) {
    GlobalScope.launch(Dispatchers.IO) {
        val pages = EntryPoints.get(Emag.context, RoomServiceModule.RoomModuleInterface::class.java).DB.contentService().getDiscoverPages()
        callback?.let { launch(Dispatchers.Main) { it(pages) } }
    }
}
