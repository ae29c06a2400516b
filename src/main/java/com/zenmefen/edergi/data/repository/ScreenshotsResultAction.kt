/*
 * Pairs a screenshot list with a callback and hands that list over when run.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Screenshot

class ScreenshotsResultAction(private val callback : (screenshots : List<Screenshot>) -> Unit,
                              private val screenshots: List<Screenshot>)
{
    fun run(){ callback(screenshots) }
}
