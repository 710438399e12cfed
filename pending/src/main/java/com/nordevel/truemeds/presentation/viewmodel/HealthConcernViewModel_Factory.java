/*
 * Builds HealthConcernViewModel objects for Dagger in two stages. The chronic disease use case and
 * the Context go to the constructor through newInstance. Seven more use cases are then set on the
 * new object through BaseViewModel_MembersInjector's static setters. The constructor and create
 * only store providers, and nothing is resolved until get() runs. Each get() asks every provider
 * for a value again, so whether the use cases are shared or fresh depends on how those providers
 * are bound.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import android.content.Context;

import com.nordevel.truemeds.domain.usecase.ChronicDiseaseUseCase;
import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.IxlatroUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means this binding is unscoped, so every get() builds a separate view
 * model. The QualifierMetadata entry records that one injected value, the Context, carries Hilt's
 * ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthConcernViewModel_Factory implements Factory<HealthConcernViewModel> {
  // Providers are kept unresolved so that creating the factory never builds a use case. The field
  // order matches the constructor parameters.
  private final Provider<ChronicDiseaseUseCase> chronicDiseaseUseCaseProvider;

  // This Context comes from the binding qualified with ApplicationContext, as the class annotation
  // records, and not from an activity.
  private final Provider<Context> contextProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  // The constructor only assigns fields. Any provider left null here fails later, at the first
  // get(), rather than at construction.
  public HealthConcernViewModel_Factory(Provider<ChronicDiseaseUseCase> chronicDiseaseUseCaseProvider,
      Provider<Context> contextProvider, Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.chronicDiseaseUseCaseProvider = chronicDiseaseUseCaseProvider;
    this.contextProvider = contextProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  // Constructor injection has to finish first, because the member setters need an existing
  // instance to write into. If any provider throws partway through, the half-injected view model
  // is dropped and never returned.
  @Override
  public HealthConcernViewModel get() {
    HealthConcernViewModel instance = newInstance(chronicDiseaseUseCaseProvider.get(), contextProvider.get());
    // These setters are static methods on the base class's injector, so this factory and
    // HealthConcernViewModel_MembersInjector write the same base fields in the same order.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    return instance;
  }

  // This static entry point is equivalent to calling the constructor and adds no checks. It exists
  // so callers can build the factory without touching its constructor directly.
  public static HealthConcernViewModel_Factory create(
      Provider<ChronicDiseaseUseCase> chronicDiseaseUseCaseProvider,
      Provider<Context> contextProvider, Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new HealthConcernViewModel_Factory(chronicDiseaseUseCaseProvider, contextProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  // This returns an object whose base-class use case fields are not yet set. It is usable only
  // after member injection, which get() does right after calling it.
  public static HealthConcernViewModel newInstance(ChronicDiseaseUseCase chronicDiseaseUseCase,
      Context context) {
    return new HealthConcernViewModel(chronicDiseaseUseCase, context);
  }
}
