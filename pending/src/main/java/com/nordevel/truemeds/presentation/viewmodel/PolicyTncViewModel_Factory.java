/*
 * Builds PolicyTncViewModel objects in two stages each time get is called. First newInstance
 * passes the HelpFaqTncUseCase to the constructor, then seven more use cases are set on the new
 * object through BaseViewModel_MembersInjector. The constructor or create stores all eight
 * providers, and they are only queried inside get. Nothing is cached, so every get returns a
 * distinct view model.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase;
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
public final class PolicyTncViewModel_Factory implements Factory<PolicyTncViewModel> {
  /**
   * The one dependency that reaches the view model through its constructor; the other seven
   * providers feed field injection after construction.
   */
  private final Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  /**
   * Stores providers only; no use case is requested until get runs.
   */
  public PolicyTncViewModel_Factory(Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.helpFaqTncUseCaseProvider = helpFaqTncUseCaseProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  @Override
  public PolicyTncViewModel get() {
    // Construction comes first, so the seven injected members are not yet set while the
    // PolicyTncViewModel constructor runs.
    PolicyTncViewModel instance = newInstance(helpFaqTncUseCaseProvider.get());
    // Each of the seven remaining providers is queried exactly once per get, in this order, after
    // construction.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // The object is returned only after all seven setters have run; a provider that throws aborts
    // get before the object escapes.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order. The
   * parameter types are distinct, so a misordered call fails to compile.
   */
  public static PolicyTncViewModel_Factory create(
      Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new PolicyTncViewModel_Factory(helpFaqTncUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  /**
   * Calls only the constructor, so an object obtained directly here lacks the seven base use cases
   * until something injects them.
   */
  public static PolicyTncViewModel newInstance(HelpFaqTncUseCase helpFaqTncUseCase) {
    return new PolicyTncViewModel(helpFaqTncUseCase);
  }
}
