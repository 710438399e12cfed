/*
 * Builds SearchViewModel objects for Dagger. Each get call constructs one through newInstance with
 * a banner and a search use case. It then hands seven more use cases to the new object through the
 * static setters of BaseViewModel_MembersInjector. Nine Provider fields supply these values; they
 * are fixed when the factory is made through create or the constructor, and each is asked once per
 * get call. Construction always comes before the seven setter calls, which run in a fixed order
 * from local database to Ixlatro.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.BannerUseCase;
import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.SearchUseCase;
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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // The first two providers feed the view model's constructor; the remaining seven feed the setter
  // calls in get.
  private final Provider<BannerUseCase> bannerUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  // Stores the providers without calling them or checking them for null; a null provider fails
  // only later, with a NullPointerException, when get reads from it.
  public SearchViewModel_Factory(Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Only these two values reach the constructor, so the constructor runs before any of the seven
    // base use cases below is passed in and cannot rely on them.
    SearchViewModel instance = newInstance(bannerUseCaseProvider.get(), searchUseCaseProvider.get());
    // Each setter call fetches a value from its provider at this point; whether that is a new
    // object or a shared one is decided by the provider, not here.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // Every call returns a separate SearchViewModel, since newInstance uses new each time.
    return instance;
  }

  // Builds a factory from the same nine providers, in the same order, as the public constructor,
  // adding no caching or checks.
  public static SearchViewModel_Factory create(Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new SearchViewModel_Factory(bannerUseCaseProvider, searchUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  // Plain construction without any of the seven base use cases; a caller using it directly must
  // pass them in itself, for example through SearchViewModel_MembersInjector.
  public static SearchViewModel newInstance(BannerUseCase bannerUseCase,
      SearchUseCase searchUseCase) {
    return new SearchViewModel(bannerUseCase, searchUseCase);
  }
}
