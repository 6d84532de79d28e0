/*
 * Declares the tree of dependency-injection components for the app and the modules and injector
 * interfaces each one carries. SingletonC is the root, and a builder module installed in a parent
 * makes the named subcomponent its child: singleton to activity-retained and service,
 * activity-retained to activity and ViewModel, activity to fragment and view, fragment to
 * view-with-fragment. A child sees every binding of its ancestors, so objects from DatabaseModule
 * in the root reach every ViewModel and screen. Each level carries its own scope annotation, so a
 * scoped binding yields one instance per instance of the component that owns that scope.
 */
package com.belmedor.insectid.di;

import com.example.basemvvm.MainViewModel_HiltModules;
import com.example.basemvvm.di.ApiModuleBinder;
import com.example.basemvvm.di.NetworkModule;
import com.example.basemvvm.di.UtilsModule;
import com.example.bugid.ui.assistant.AssistantFragment_GeneratedInjector;
import com.example.bugid.ui.assistant.AssistantViewModel_HiltModules;
import com.example.bugid.ui.collection.CollectionViewModel_HiltModules;
import com.example.bugid.ui.collectiondetail.CollectionDetailFragment_GeneratedInjector;
import com.example.bugid.ui.collectiondetail.CollectionDetailViewModel_HiltModules;
import com.example.bugid.ui.collectionlistoption.CollectionListOptionFragment_GeneratedInjector;
import com.example.bugid.ui.collectionlistoption.CollectionListOptionViewmodel_HiltModules;
import com.example.bugid.ui.detailsnaphistory.DetaiSnapHistoryFragment_GeneratedInjector;
import com.example.bugid.ui.detailsnaphistory.DetailSnapHistoryViewModel_HiltModules;
import com.example.bugid.ui.editresult.EditResultFragment_GeneratedInjector;
import com.example.bugid.ui.editresult.EditResultViewModel_HiltModules;
import com.example.bugid.ui.historyall.HistoryViewModel_HiltModules;
import com.example.bugid.ui.home.HomeFragment_GeneratedInjector;
import com.example.bugid.ui.home.HomeViewModel_HiltModules;
import com.example.bugid.ui.iap.IapFragment_GeneratedInjector;
import com.example.bugid.ui.iap.IapViewModel_HiltModules;
import com.example.bugid.ui.iapnew.IapNewFragment_GeneratedInjector;
import com.example.bugid.ui.identify.IdentifyFragment_GeneratedInjector;
import com.example.bugid.ui.onboarding.OnboardViewModel_HiltModules;
import com.example.bugid.ui.settings.SettingsFragment_GeneratedInjector;
import com.example.bugid.ui.settings.SettingsViewModel_HiltModules;
import com.example.bugid.ui.splash.SplashViewModel_HiltModules;
import com.example.bugid.ui.tabbar.TabbarFragment_GeneratedInjector;
import com.example.bugid.ui.tabbar.TabbarViewModel_HiltModules;
import com.example.bugid.view.collection.CollectionFragment_GeneratedInjector;
import com.belmedor.insectid.MainActivity_GeneratedInjector;
import com.belmedor.insectid.ui.identify.IdentifyViewModel_HiltModules;
import com.belmedor.insectid.ui.identify.SharedViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MVVMApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; its only purpose is to hold the nested component
   * and module types.
   */
  private MVVMApplication_HiltComponents() {
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its
   * child: ViewModels see retained and singleton bindings but nothing from an activity or its
   * fragments.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views get the activity's bindings but none from any fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component sees activity, retained and singleton
   * bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view built through this path also reaches its fragment's
   * bindings, unlike one built through ViewC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services sit directly under the root and see only singleton
   * bindings, not activity-retained or activity ones.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Each ViewModel KeyModule listed here has a matching BindsModule in ViewModelC for the same
   * ViewModel, 16 pairs in all, so adding or removing a ViewModel means editing both lists. The
   * two builder modules in this list give the component its two children, ActivityC and
   * ViewModelC.
   */
  @Subcomponent(modules = {
      AssistantViewModel_HiltModules.KeyModule.class,
      CollectionDetailViewModel_HiltModules.KeyModule.class,
      CollectionListOptionViewmodel_HiltModules.KeyModule.class,
      CollectionViewModel_HiltModules.KeyModule.class,
      DetailSnapHistoryViewModel_HiltModules.KeyModule.class,
      EditResultViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HistoryViewModel_HiltModules.KeyModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      IapViewModel_HiltModules.KeyModule.class,
      IdentifyViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      OnboardViewModel_HiltModules.KeyModule.class,
      SettingsViewModel_HiltModules.KeyModule.class,
      SharedViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      TabbarViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This is the type bound to ActivityRetainedComponentBuilder in
    // ActivityRetainedCBuilderModule; it adds nothing and relies on the methods inherited from
    // that interface.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements AssistantFragment_GeneratedInjector,
      CollectionDetailFragment_GeneratedInjector,
      CollectionListOptionFragment_GeneratedInjector,
      DetaiSnapHistoryFragment_GeneratedInjector,
      EditResultFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      IapFragment_GeneratedInjector,
      IapNewFragment_GeneratedInjector,
      IdentifyFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TabbarFragment_GeneratedInjector,
      CollectionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Same shape as ViewWithFragmentC, but its parent is ActivityC, so fragment bindings are not
   * reachable here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(modules = {
      AssistantViewModel_HiltModules.BindsModule.class,
      CollectionDetailViewModel_HiltModules.BindsModule.class,
      CollectionListOptionViewmodel_HiltModules.BindsModule.class,
      CollectionViewModel_HiltModules.BindsModule.class,
      DetailSnapHistoryViewModel_HiltModules.BindsModule.class,
      EditResultViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HistoryViewModel_HiltModules.BindsModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      IapViewModel_HiltModules.BindsModule.class,
      IdentifyViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      OnboardViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class,
      SharedViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      TabbarViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares no modules and no service injector interface, so it offers only what it inherits from
   * SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component whose module bindings, including AppRepository, AssetHelper, RemoteHelper and
   * ReviewManager from DatabaseModule, are visible to every component below it. It implements
   * MVVMApplication_GeneratedInjector, so the application object is injected from here. Its
   * builder entry points give library code the ActivityRetainedC and ServiceC builders.
   */
  @Component(modules = {
      ApiModuleBinder.class,
      ApplicationContextModule.class,
      DatabaseModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      NetworkModule.class,
      UtilsModule.class
  })
  @Singleton
  public abstract static class SingletonC implements MVVMApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
