package com.zenmefen.edergi

import android.os.Looper
import backend.BackendServer
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.CodePurpose
import com.zenmefen.edergi.data.model.request.auth.FastLoginRequest
import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.di.RepositoryModule
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The repositories the app's component hands its managers. */
val repos: RepositoryModule.RepositoryModuleInterface
    get() = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java)

/**
 * Runs the main looper, its clock moving on, until [done] holds; network replies arrive on other
 * threads and post to it.
 */
fun idleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** Signs in through the app's repository with the SMS code the backend stand-in sent. */
fun signIn(backend: BackendServer, mobile: String) {
    var sent = false
    repos.authRepo.sendCode(SendCodeRequest(mobile, CodePurpose.FastLogin)) { sent = it }
    idleUntil("the SMS code") { sent }
    var signedIn = false
    repos.authRepo.fastLogin(FastLoginRequest(mobile, backend.lastSmsCode(mobile)!!)) { signedIn = it }
    idleUntil("sign-in") { signedIn }
}
