/*
 * Builds ChronicDiseaseInfoViewModel instances for the Dagger graph, holding one Provider for each
 * dependency. The get method first calls the two-argument constructor with the chronic-disease use
 * case and the context. It then sets seven more use cases through BaseViewModel_MembersInjector
 * and returns the object. The create method wraps a set of providers in a factory, while
 * newInstance runs only the constructor step. Every get call asks every provider again, so whether
 * dependencies are shared between instances depends on how those providers are scoped.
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

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChronicDiseaseInfoViewModel_Factory implements Factory<ChronicDiseaseInfoViewModel> {
  // Providers are stored instead of resolved values, so each get call pulls its dependencies from
  // the graph at that moment.
  private final Provider<ChronicDiseaseUseCase> chronicDiseaseUseCaseProvider;

  // This is the only dependency carrying the ApplicationContext qualifier; it is passed to the
  // constructor together with the chronic-disease use case.
  private final Provider<Context> contextProvider;

  // This provider and the six after it feed members declared on BaseViewModel, not constructor
  // parameters, and are applied only after the object exists.
  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  // The constructor only stores the providers and calls none of them, so building the factory
  // cannot fail on a missing binding value.
  public ChronicDiseaseInfoViewModel_Factory(
      Provider<ChronicDiseaseUseCase> chronicDiseaseUseCaseProvider,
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

  @Override
  public ChronicDiseaseInfoViewModel get() {
    // The constructor dependencies are resolved first because the object must exist before any
    // member can be set on it.
    ChronicDiseaseInfoViewModel instance = newInstance(chronicDiseaseUseCaseProvider.get(), contextProvider.get());
    // Member injection happens after construction, so the view model's constructor body cannot
    // rely on these base use cases being set yet.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // If any provider above throws, the exception escapes and the partly set instance is never
    // returned.
    return instance;
  }

  // This static entry point lets the component build the factory, and it does the same as calling
  // the public constructor.
  public static ChronicDiseaseInfoViewModel_Factory create(
      Provider<ChronicDiseaseUseCase> chronicDiseaseUseCaseProvider,
      Provider<Context> contextProvider, Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new ChronicDiseaseInfoViewModel_Factory(chronicDiseaseUseCaseProvider, contextProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  // Runs the constructor only, so the base use cases stay unset unless the caller injects them
  // afterwards, as get does.
  public static ChronicDiseaseInfoViewModel newInstance(
      ChronicDiseaseUseCase chronicDiseaseUseCase, Context context) {
    return new ChronicDiseaseInfoViewModel(chronicDiseaseUseCase, context);
  }
}
