/*
 * Builds OtcCategoryViewModel objects for dependency injection. get() first calls the two-argument
 * constructor with a BannerUseCase and a UserDataUseCase, then sets seven more use cases on the
 * new object through BaseViewModel_MembersInjector. Each get() call asks each of the nine stored
 * providers exactly once. Every instance goes through the same order: constructor arguments first,
 * then member injection. create and the public constructor are two ways to build the same factory.
 * newInstance is the bare constructor call with no member injection.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.BannerUseCase;
import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.UserDataUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.IxlatroUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A Factory whose only state is the nine providers fixed at construction, so one factory can serve
 * any number of get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtcCategoryViewModel_Factory implements Factory<OtcCategoryViewModel> {
  /**
   * The first two providers feed the constructor; the other seven feed member injection in get().
   */
  private final Provider<BannerUseCase> bannerUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  /**
   * The seven injections need an existing object, so they can only run after newInstance returns.
   * Until the last one finishes, the object has some injected members unset, which is why it is
   * returned only at the end.
   */
  @Override
  public OtcCategoryViewModel get() {
    // Only these two use cases are constructor parameters. Adding a constructor parameter to
    // OtcCategoryViewModel means adding a provider field here, a constructor and create parameter,
    // and an argument in newInstance.
    OtcCategoryViewModel instance = newInstance(bannerUseCaseProvider.get(), userDataUseCaseProvider.get());
    // The remaining use cases go into members handled by BaseViewModel_MembersInjector, in the
    // order local database, login, order flow, home page, coupon, SDK event, then IxlatroUseCase.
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
   * Only stores the providers and calls get() on none of them, so no dependency is resolved until
   * the factory's own get() runs.
   */
  public OtcCategoryViewModel_Factory(Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.bannerUseCaseProvider = bannerUseCaseProvider;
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
   * Static entry point with the same parameter order as the constructor; a swapped argument of the
   * same Provider type would not be caught, since each parameter's type is distinct only by its
   * generic argument.
   */
  public static OtcCategoryViewModel_Factory create(Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new OtcCategoryViewModel_Factory(bannerUseCaseProvider, userDataUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  /**
   * Runs the constructor alone, so an object obtained here directly has none of the seven members
   * that get() injects.
   */
  public static OtcCategoryViewModel newInstance(BannerUseCase bannerUseCase,
      UserDataUseCase userDataUseCase) {
    return new OtcCategoryViewModel(bannerUseCase, userDataUseCase);
  }
}
