/*
 * Builds a SplashScreenViewModel for Dagger. The constructor takes SplashScreenUseCase and
 * UserDataUseCase, and then seven use cases declared on BaseViewModel are set through static
 * methods of BaseViewModel_MembersInjector. The nine Providers are captured once when the factory
 * is made and queried on every get(), so each request gathers its dependencies at that moment. In
 * both the constructor and create(), the constructor Providers come first, followed by the
 * base-class ones in the order they are injected.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.SplashScreenUseCase;
import com.nordevel.truemeds.domain.usecase.UserDataUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.IxlatroUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  /**
   * This Provider and the next feed the constructor, in that order; swapping them in newInstance
   * would not compile because their types differ.
   */
  private final Provider<SplashScreenUseCase> splashScreenUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  @Override
  public SplashScreenViewModel get() {
    // Both constructor values are fetched before the object exists, left to right. If either
    // Provider throws, no SplashScreenViewModel is created and no base-class Provider is queried.
    SplashScreenViewModel instance = newInstance(splashScreenUseCaseProvider.get(), userDataUseCaseProvider.get());
    // Runs after construction, so the SplashScreenViewModel constructor sees these base-class
    // fields before they are set. The order of the seven calls matches
    // SearchAddressViewModel_Factory.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the nine Providers as passed, with no null checks, so a missing Provider is found only
   * when get() calls it.
   */
  public SplashScreenViewModel_Factory(Provider<SplashScreenUseCase> splashScreenUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.splashScreenUseCaseProvider = splashScreenUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  /**
   * Same as the public constructor, kept as a static entry point with an identical parameter
   * order.
   */
  public static SplashScreenViewModel_Factory create(
      Provider<SplashScreenUseCase> splashScreenUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new SplashScreenViewModel_Factory(splashScreenUseCaseProvider, userDataUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  /**
   * Constructor step only: the returned object lacks the base-class use cases until something
   * injects them.
   */
  public static SplashScreenViewModel newInstance(SplashScreenUseCase splashScreenUseCase,
      UserDataUseCase userDataUseCase) {
    return new SplashScreenViewModel(splashScreenUseCase, userDataUseCase);
  }
}
