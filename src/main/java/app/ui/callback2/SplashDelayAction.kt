package app.ui.callback2

import com.zenmefen.edergi.ui.activity.SplashActivity

// A stored session's newsletters are loaded: the splash screen goes home after its usual delay.
class SplashDelayAction(val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.resourcesLoaded = true
        activity.configLoaded = true
        activity.handler.postDelayed({ activity.navigateToHome() }, activity.splashDelayMs)
    }
}

// A new guest session's newsletters are loaded: the splash screen goes home.
class SplashReadyAction(val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.resourcesLoaded = true
        activity.configLoaded = true
        activity.navigateToHome()
    }
}

// The splash screen's version sync runs for its side effect; its result is not used.
class IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
