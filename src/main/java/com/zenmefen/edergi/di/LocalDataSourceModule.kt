/*
 * Wraps the given AccountRoomService in a new AccountLocalDataSource on every call.
 */
package com.zenmefen.edergi.di

import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource
import com.zenmefen.edergi.data.service.local.account.AccountRoomService

object LocalDataSourceModule {

    fun provideAccountLocalDataSource(service: AccountRoomService): AccountLocalDataSource {
        return AccountLocalDataSource(service)
    }

}
