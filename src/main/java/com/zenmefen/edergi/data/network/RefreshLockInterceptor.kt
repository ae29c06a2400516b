/*
 * Holds each outgoing request while AuthRepository.isRenewingSession is set, checking it every two
 * seconds for at most 15 rounds (about 30 seconds). It then proceeds with the request unchanged,
 * whether or not the flag has cleared.
 */
package com.zenmefen.edergi.data.network

import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.utility.Logger
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class RefreshLockInterceptor @Inject constructor(): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        if(AuthRepository.isRenewingSession){
            Logger.log(5, "OkHttp RefreshLockInterceptor", "${chain.request().url} is locked for session renew", 11)

            var awaitCount = 0
            while (AuthRepository.isRenewingSession){

                if(awaitCount >= 15){break}

                awaitCount++
                Thread.sleep(2000)
            }

            Logger.log(5, "OkHttp RefreshLockInterceptor", "${chain.request().url} is unlocked and will proceed", 11)
        }

        return chain.proceed(chain.request())
    }
}
