/*
 * Fills the injected fields of an OrderStatusViewModel from eight Providers supplied at
 * construction. Seven are the same base dependencies that MyOrderViewModel receives, and they are
 * written through BaseViewModel_MembersInjector. The eighth, an AmazonPayUseCase, is written
 * through AmazonPayViewModel_MembersInjector, so OrderStatusViewModel must be accepted by that
 * setter's parameter type as well as the base one. Every call to injectMembers resolves all eight
 * providers again, in a fixed order.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.AmazonPayUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderStatusViewModel_MembersInjector implements MembersInjector<OrderStatusViewModel> {
  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  // The only provider this injector has beyond the base seven; its value goes through a different
  // setter than the others.
  private final Provider<AmazonPayUseCase> amazonPayUseCaseProvider;

  // The order is the base seven followed by the Amazon Pay provider, matching both create's
  // parameters and the order injectMembers uses.
  public OrderStatusViewModel_MembersInjector(Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider,
      Provider<AmazonPayUseCase> amazonPayUseCaseProvider) {
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
    this.amazonPayUseCaseProvider = amazonPayUseCaseProvider;
  }

  // Only forwards to the constructor with the same argument order, returning the result as a
  // MembersInjector for the view model type.
  public static MembersInjector<OrderStatusViewModel> create(
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider,
      Provider<AmazonPayUseCase> amazonPayUseCaseProvider) {
    return new OrderStatusViewModel_MembersInjector(localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider, amazonPayUseCaseProvider);
  }

  // The base fields are written first, in the same order MyOrderViewModel's injector uses, and the
  // Amazon Pay field comes last. Any code run by the Amazon Pay setter therefore finds all seven
  // base fields already set.
  @Override
  public void injectMembers(OrderStatusViewModel instance) {
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // This uses AmazonPayViewModel_MembersInjector rather than the base injector. Removing this
    // line leaves the Amazon Pay field unset while the seven base fields are still filled.
    AmazonPayViewModel_MembersInjector.injectAmazonPayUseCase(instance, amazonPayUseCaseProvider.get());
  }
}
