/*
 * Builds a PaymentStatusViewModel for Dagger by calling its two-argument constructor and then
 * filling eight more dependencies through member-injection helpers. Ten providers are captured at
 * construction and none is resolved until get() runs. Each get() call asks every provider for a
 * value and returns a new view model. The constructor-only dependencies come first and the
 * injected ones after, so none of the injected use cases exist while the view model's constructor
 * runs.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import android.content.Context;

import com.nordevel.truemeds.domain.usecase.AmazonPayUseCase;
import com.nordevel.truemeds.domain.usecase.CashFreeUseCase;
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
 * The qualifier metadata names ApplicationContext, so the Context passed in is the one bound under
 * that qualifier rather than any other Context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PaymentStatusViewModel_Factory implements Factory<PaymentStatusViewModel> {
  /**
   * Each field holds a provider, not a resolved value, so building the factory triggers no
   * dependency creation.
   */
  private final Provider<CashFreeUseCase> cashFreeUseCaseProvider;

  /**
   * Supplies the Context that becomes the second constructor argument in newInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  private final Provider<AmazonPayUseCase> amazonPayUseCaseProvider;

  /**
   * Only stores the providers. Their order here must match the argument order in create, which
   * forwards them positionally.
   */
  public PaymentStatusViewModel_Factory(Provider<CashFreeUseCase> cashFreeUseCaseProvider,
      Provider<Context> contextProvider, Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider,
      Provider<AmazonPayUseCase> amazonPayUseCaseProvider) {
    this.cashFreeUseCaseProvider = cashFreeUseCaseProvider;
    this.contextProvider = contextProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
    this.amazonPayUseCaseProvider = amazonPayUseCaseProvider;
  }

  @Override
  public PaymentStatusViewModel get() {
    // Only the CashFree use case and Context reach the constructor, so code in the
    // PaymentStatusViewModel constructor cannot rely on any of the use cases set below.
    PaymentStatusViewModel instance = newInstance(cashFreeUseCaseProvider.get(), contextProvider.get());
    // These seven setters are the same BaseViewModel ones the members injector below applies to
    // PolicyTncViewModel, in the same order. Each call pulls a value from its provider on every
    // get().
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // The Amazon Pay use case is set last, through a separate injector helper from the base
    // fields.
    AmazonPayViewModel_MembersInjector.injectAmazonPayUseCase(instance, amazonPayUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all ten providers unchanged to the constructor.
   */
  public static PaymentStatusViewModel_Factory create(
      Provider<CashFreeUseCase> cashFreeUseCaseProvider, Provider<Context> contextProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider,
      Provider<AmazonPayUseCase> amazonPayUseCaseProvider) {
    return new PaymentStatusViewModel_Factory(cashFreeUseCaseProvider, contextProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider, amazonPayUseCaseProvider);
  }

  /**
   * Calls only the constructor. An instance built this way has none of the eight member-injected
   * use cases until the injector helpers are applied.
   */
  public static PaymentStatusViewModel newInstance(CashFreeUseCase cashFreeUseCase,
      Context context) {
    return new PaymentStatusViewModel(cashFreeUseCase, context);
  }
}
