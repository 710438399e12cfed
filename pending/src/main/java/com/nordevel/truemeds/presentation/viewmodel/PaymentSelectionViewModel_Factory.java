/*
 * Builds PaymentSelectionViewModel objects for dependency injection. get() calls the two-argument
 * constructor with a PaymentOptionsUseCase and a HelpFaqTncUseCase. It then sets seven base use
 * cases through BaseViewModel_MembersInjector and finally an AmazonPayUseCase through
 * AmazonPayViewModel_MembersInjector. Each get() call asks each of the ten stored providers
 * exactly once. The injection sequence matches
 * PaymentSelectionViewModel_MembersInjector.injectMembers, so both paths leave an object with the
 * same members set.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.AmazonPayUseCase;
import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.PaymentOptionsUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.IxlatroUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A Factory whose only state is the ten providers fixed at construction; it holds no reference to
 * any object it has built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSelectionViewModel_Factory implements Factory<PaymentSelectionViewModel> {
  /**
   * These two providers feed the constructor; the next seven feed base members, and the last feeds
   * the AmazonPay member.
   */
  private final Provider<PaymentOptionsUseCase> paymentOptionsUseCaseProvider;

  private final Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  /**
   * The only provider here that PaymentSelectionViewModel_MembersInjector also holds but that goes
   * through a different injector class than the seven base use cases.
   */
  private final Provider<AmazonPayUseCase> amazonPayUseCaseProvider;

  /**
   * Injection can only start once the constructor has returned an object, so newInstance runs
   * first and the object is returned only after all eight members are set.
   */
  @Override
  public PaymentSelectionViewModel get() {
    PaymentSelectionViewModel instance = newInstance(paymentOptionsUseCaseProvider.get(), helpFaqTncUseCaseProvider.get());
    // The seven base members are set in this order: local database, login, order flow, home page,
    // coupon, SDK event, then IxlatroUseCase.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // Set last and through AmazonPayViewModel_MembersInjector, which accepts this instance;
    // dropping this line would leave the AmazonPayUseCase member unset while the rest are filled.
    AmazonPayViewModel_MembersInjector.injectAmazonPayUseCase(instance, amazonPayUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the ten providers without calling get() on any of them; every dependency is resolved
   * later, inside get().
   */
  public PaymentSelectionViewModel_Factory(
      Provider<PaymentOptionsUseCase> paymentOptionsUseCaseProvider,
      Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider,
      Provider<AmazonPayUseCase> amazonPayUseCaseProvider) {
    this.paymentOptionsUseCaseProvider = paymentOptionsUseCaseProvider;
    this.helpFaqTncUseCaseProvider = helpFaqTncUseCaseProvider;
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
   * Same parameter order as the constructor; several parameters differ only in their generic
   * argument, so callers must keep that order.
   */
  public static PaymentSelectionViewModel_Factory create(
      Provider<PaymentOptionsUseCase> paymentOptionsUseCaseProvider,
      Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider,
      Provider<AmazonPayUseCase> amazonPayUseCaseProvider) {
    return new PaymentSelectionViewModel_Factory(paymentOptionsUseCaseProvider, helpFaqTncUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider, amazonPayUseCaseProvider);
  }

  /**
   * Constructor call alone: an object obtained here has none of the eight members that get()
   * injects.
   */
  public static PaymentSelectionViewModel newInstance(PaymentOptionsUseCase paymentOptionsUseCase,
      HelpFaqTncUseCase helpFaqTncUseCase) {
    return new PaymentSelectionViewModel(paymentOptionsUseCase, helpFaqTncUseCase);
  }
}
