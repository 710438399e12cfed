/*
 * Fills the base-class fields of an already constructed OrderModificationViewModel from seven
 * providers, one per use case. The constructor and create only store the providers, and no
 * provider is asked for a value until injectMembers runs, so dependencies are resolved at
 * injection time rather than when the injector is built. injectMembers then calls get on each
 * provider and passes the result to the matching static setter on BaseViewModel_MembersInjector,
 * which writes a field declared on the base class.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.IxlatroUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderModificationViewModel_MembersInjector implements MembersInjector<OrderModificationViewModel> {
  /**
   * These are providers rather than values, so each injectMembers call receives whatever the
   * binding yields at that moment; an unscoped binding gives a fresh use case per injection.
   */
  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  public OrderModificationViewModel_MembersInjector(
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  /**
   * Equivalent to the constructor. It stores the providers without checking them, so a null
   * provider surfaces only as a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<OrderModificationViewModel> create(
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new OrderModificationViewModel_MembersInjector(localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderModificationViewModel instance) {
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
  }
}
