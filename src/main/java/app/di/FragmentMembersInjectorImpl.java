/*
 * Fills the fields of HomeFragment and SubscriptionDialogFragment instances with repositories read
 * from the application component, and hands out the screen component's factory. Each public inject
 * method delegates to a private helper that assigns the fields and returns the same instance.
 */
package app.di;

import app.base.SubscriptionDialogFragment;

import com.zenmefen.edergi.ui.fragment.home.HomeFragment;

public final class FragmentMembersInjectorImpl extends FragmentMembersInjector {

    public final AppComponent application;
    public final ScreenComponentImpl screenComponent;

    public FragmentMembersInjectorImpl(AppComponent application, ScreenComponentImpl screenComponent) {
        this.application = application;
        this.screenComponent = screenComponent;
    }

    @Override
    public Yb.a_2.c_2 getFactory() {
        // Returns a different factory on each call, since ScreenComponentImpl.getFactory
        // constructs a new one every time.
        return screenComponent.getFactory();
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
        this.injectHomeFragment_MembersInjector(homeFragment);
    }

    @Override
    public void injectSubscriptionDialog(SubscriptionDialogFragment subscriptionDialog) {
        this.injectSubscriptionDialogFragment_MembersInjector(subscriptionDialog);
    }

    private HomeFragment injectHomeFragment_MembersInjector(HomeFragment instance) {
        // Reads the repository through the application component's contentRepository each time
        // this fragment is injected.
        instance.repository = this.application.contentRepository.get();
        return instance;
    }

    private SubscriptionDialogFragment injectSubscriptionDialogFragment_MembersInjector(SubscriptionDialogFragment instance) {
        instance.mediaRepository = this.application.mediaRepository.get();
        // Resolved, but not stored.
        this.application.accountRepository.get();
        instance.authRepository = this.application.authRepository.get();
        return instance;
    }
}
