/*
 * Builds a fully injected SuperCategoryViewModel on each get call. The BannerUseCase goes to the
 * constructor, and seven more use cases are then assigned through BaseViewModel_MembersInjector,
 * the same calls SuperCategoryViewModel_MembersInjector makes. The factory keeps only its eight
 * providers and caches nothing, so every get yields a new view model. create and the constructor
 * are equivalent ways to wire it up.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.BannerUseCase;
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
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperCategoryViewModel_Factory implements Factory<SuperCategoryViewModel> {
  // There is one provider per dependency, and each is asked for a value once per get call.
  private final Provider<BannerUseCase> bannerUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  public SuperCategoryViewModel_Factory(Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  @Override
  public SuperCategoryViewModel get() {
    // Constructor injection comes first, so the seven fields below are not yet assigned by this
    // factory while the SuperCategoryViewModel constructor runs; the constructor can rely only on
    // bannerUseCase.
    SuperCategoryViewModel instance = newInstance(bannerUseCaseProvider.get());
    // If any provider throws, get propagates the exception and the partly injected local instance
    // is never returned.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // The instance is returned without keeping a reference, so the caller owns its lifetime.
    return instance;
  }

  // Parameter order mirrors the constructor. Because every provider has a distinct type, passing
  // them in the wrong order fails to compile rather than binding the wrong value.
  public static SuperCategoryViewModel_Factory create(
      Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new SuperCategoryViewModel_Factory(bannerUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  // This calls the constructor only, so an instance from here lacks the seven base-class fields
  // until the inject methods or injectMembers are applied.
  public static SuperCategoryViewModel newInstance(BannerUseCase bannerUseCase) {
    return new SuperCategoryViewModel(bannerUseCase);
  }
}
