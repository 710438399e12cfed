/*
 * Builds a SearchAddressViewModel for Dagger in two steps. The constructor receives the
 * SearchAddressUseCase, and then seven use cases declared on BaseViewModel are set one by one
 * through static methods of BaseViewModel_MembersInjector. All eight dependencies arrive as
 * Providers captured when the factory is created, and each get() call asks every Provider again,
 * so nothing is resolved until an instance is requested. create() and the public constructor are
 * interchangeable, and newInstance() exposes only the constructor step.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.SearchAddressUseCase;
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
public final class SearchAddressViewModel_Factory implements Factory<SearchAddressViewModel> {
  /**
   * Feeds the only constructor argument; the other seven Providers feed base-class fields after
   * construction.
   */
  private final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  @Override
  public SearchAddressViewModel get() {
    // Construction comes first, so code in the SearchAddressViewModel constructor cannot yet rely
    // on the base-class use cases below; those fields are set only after newInstance returns.
    SearchAddressViewModel instance = newInstance(searchAddressUseCaseProvider.get());
    // These seven calls repeat those in SearchAddressViewModel_MembersInjector.injectMembers, in
    // the same order. Keeping the two lists equal keeps both paths producing the same field state.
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
   * Stores the Providers without checking them, so a null Provider surfaces only as a
   * NullPointerException from get().
   */
  public SearchAddressViewModel_Factory(Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  public static SearchAddressViewModel_Factory create(
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new SearchAddressViewModel_Factory(searchAddressUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  /**
   * Runs the constructor alone and leaves the base-class use cases unset until a members injector
   * or get() fills them.
   */
  public static SearchAddressViewModel newInstance(SearchAddressUseCase searchAddressUseCase) {
    return new SearchAddressViewModel(searchAddressUseCase);
  }
}
