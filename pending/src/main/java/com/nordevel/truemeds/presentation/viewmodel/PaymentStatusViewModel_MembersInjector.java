/*
 * Fills the injectable members of an already-built PaymentStatusViewModel from eight providers.
 * The constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. That method calls get on each provider once and hands the values to static setters. Seven
 * go through BaseViewModel_MembersInjector and the AmazonPayUseCase goes through
 * AmazonPayViewModel_MembersInjector, so one call sets the members reached through both helpers.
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
public final class PaymentStatusViewModel_MembersInjector implements MembersInjector<PaymentStatusViewModel> {
  /**
   * Providers are kept instead of values so each injectMembers call pulls a fresh get. Whether
   * that yields a new or a shared use case depends on how the binding is scoped.
   */
  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  /**
   * This is the only dependency routed through AmazonPayViewModel_MembersInjector rather than the
   * base helpers.
   */
  private final Provider<AmazonPayUseCase> amazonPayUseCaseProvider;

  /**
   * Stores the providers without calling get, so no use case is created until injectMembers runs.
   */
  public PaymentStatusViewModel_MembersInjector(Provider<LocalDbUseCase> localDbUseCaseProvider,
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

  /**
   * Static entry point equivalent to the constructor. Every parameter has a distinct type, so a
   * misordered call does not compile.
   */
  public static MembersInjector<PaymentStatusViewModel> create(
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider,
      Provider<AmazonPayUseCase> amazonPayUseCaseProvider) {
    return new PaymentStatusViewModel_MembersInjector(localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider, amazonPayUseCaseProvider);
  }

  /**
   * The calls run in a fixed order, with the seven base setters first and the AmazonPayUseCase
   * last. Each provider is asked once per call, so injecting the same instance twice sets every
   * member again from a fresh get result.
   */
  @Override
  public void injectMembers(PaymentStatusViewModel instance) {
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    AmazonPayViewModel_MembersInjector.injectAmazonPayUseCase(instance, amazonPayUseCaseProvider.get());
  }
}
