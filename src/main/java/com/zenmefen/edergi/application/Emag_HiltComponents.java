/*
 * Declares, as abstract classes, the Hilt components the application builds, with parent and child
 * linked through builder entry points. The singleton class exposes the retained and service
 * builders, the retained class the activity builder, the activity class the fragment and view
 * builders, and the fragment class the view-with-fragment builder. A screen class can be injected
 * only through a component that implements its _GeneratedInjector interface, which adds one inject
 * method for it. Every interface listed on a class must be satisfied by the concrete subclass, so
 * adding or removing an entry changes what that subclass has to provide.
 */
package com.zenmefen.edergi.application;

import com.zenmefen.edergi.di.AppModule;
import com.zenmefen.edergi.di.FetchModule;
import com.zenmefen.edergi.di.RepositoryModule;
import com.zenmefen.edergi.di.RoomServiceModule;

import app.fragment.FragmentContextFlag;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy of the application: the singleton component and, below it, the
 * retained, activity, fragment, view model, view and service components. Each declares the
 * entry points and injectors its part of the app reaches it through; DaggerEmag_HiltComponents_SingletonC
 * implements them.
 */
public final class Emag_HiltComponents {
  /**
   * Private, so this holder cannot be instantiated from outside; only its nested types are used.
   */
  private Emag_HiltComponents() {
  }

  /**
   * Root of the tree, living as long as the application. Emag_GeneratedInjector lets it fill the
   * application's own fields. The interfaces nested in the di modules and
   * FragmentContextFlag.EntryPoint make it answer those interfaces' methods. The two builder entry
   * points let retained and service components be created beneath it.
   */
  public abstract static class SingletonC implements Emag_GeneratedInjector,
      AppModule.AppModuleInterface,
      FetchModule.FetchModuleInterface,
      RepositoryModule.RepositoryModuleInterface,
      RoomServiceModule.RoomModuleInterface,
      FragmentContextFlag.EntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives activity recreation on configuration change. Its activity builder entry point is
   * where each ActivityC is created, and its lifecycle entry point exposes the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder that the singleton component hands out for each new retained component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per activity. Each of the eleven activity _GeneratedInjector interfaces adds an
   * inject method for one activity class, so an activity missing from this list cannot be injected
   * through it. The view model entry points supply the default factory, and the fragment and view
   * builder entry points create child components tied to this activity.
   */
  public abstract static class ActivityC implements com.zenmefen.edergi.ui.activity.HomeActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.ActivePromotionsActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.NotificationSettingsActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.StartupActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.UpdateProfileActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.auth.LoginActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.auth.NotificationActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.auth.ProfileActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.auth.SettingsActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.auth.UserAgreementActivity_GeneratedInjector,
      com.zenmefen.edergi.ui.activity.auth.VerifySMSCodeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from a retained component's activity builder entry point.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One component per fragment. Next to the fragments' injector interfaces it implements
   * interfaces from the app packages, so whatever methods those declare must also be provided by
   * this component. A fragment that needs injection must have its injector listed here.
   */
  public abstract static class FragmentC implements com.zenmefen.edergi.ui.fragment.profile.AccountFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.reader.AddBookmarkFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.dialog.AdditionsFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.article.ArticlesFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.library.BookmarksFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.home.CategoryFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.dialog.DocumentDialogFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.library.FavoritesFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.setting.FeedbackFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.home.HomeFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.home.IssuesFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.library.LibraryFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.lottery.MandatoryInformationDialogFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.profile.NotificationFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.reader.PageCropFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.profile.ProfileFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.reader.ReaderFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.profile.RegisterPromotionFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.reader.RelatedIssueFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.dialog.RemoteSalesAgreementDialogFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.home.SearchFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.setting.SettingsFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.dialog.SubscriptionDialog_GeneratedInjector,
      app.base.SelectionCallback,
      app.listeners.AddBookmarkComponent,
      app.discover.support.AdditionsComponent,
      app.discover.support.ColorOfTheDayFragmentComponent,
      app.discover.support.MysteriousCardFragmentComponent,
      app.lottery.ui.InjectedComponentHost,
      app.lottery.ui.JoinLotteryDialogComponent,
      app.lottery.ui.LotteryDetailComponent,
      app.lottery.ui.SuccessfulDialogComponent,
      app.ui.helper.FavoriteCompletionCallback,
      app.ui.helper.SelectionFragmentComponent,
      app.ui.helper.TextFragmentComponent,
      com.zenmefen.edergi.ui.fragment.lottery.SuccessfulDialogFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.profile.SurveySerieFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment_GeneratedInjector,
      com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from an activity component's fragment builder, so each fragment component is a
    // child of its activity's component.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * One per view model; the factories entry point lets HiltViewModelFactory look up the view model
   * providers held in this component.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views attached directly to an activity; it lists no injector, so it declares no inject
   * methods.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * For views inside a fragment, built from the fragment component's builder; like ViewC it lists
   * no injector.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built for each service from the singleton component's builder entry point; no service injector
   * is listed.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
