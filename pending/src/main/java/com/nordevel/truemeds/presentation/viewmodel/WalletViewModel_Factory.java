/*
 * Builds WalletViewModel instances for Dagger. The two constructor dependencies come from their
 * providers, then seven more use cases are set on the new instance through
 * BaseViewModel_MembersInjector. Every get() call asks each provider again, so the provider
 * bindings decide whether use cases are shared between view models. create wraps the nine
 * providers into a factory, while newInstance only runs the constructor and skips member
 * injection.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.TmWalletUseCase;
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
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  // Feeds the first constructor argument.
  private final Provider<TmWalletUseCase> walletUseCaseProvider;

  // Feeds the second constructor argument, and is the last provider used during construction.
  private final Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider;

  // This provider and the six after it are used only for member injection, after the object
  // exists.
  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  // Only stores the providers and calls none of them, so no dependency is created until get()
  // runs.
  public WalletViewModel_Factory(Provider<TmWalletUseCase> walletUseCaseProvider,
      Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.walletUseCaseProvider = walletUseCaseProvider;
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
  public WalletViewModel get() {
    // Construction comes first, so while the WalletViewModel constructor runs, none of the seven
    // injected members has been set yet.
    WalletViewModel instance = newInstance(walletUseCaseProvider.get(), helpFaqTncUseCaseProvider.get());
    // Each provider's get() is called here, once per view model built, and the injections follow a
    // fixed order.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // By this point the instance has all nine dependencies: two from the constructor and seven
    // injected.
    return instance;
  }

  // Static equivalent of the constructor, taking the same nine providers in the same order.
  public static WalletViewModel_Factory create(Provider<TmWalletUseCase> walletUseCaseProvider,
      Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new WalletViewModel_Factory(walletUseCaseProvider, helpFaqTncUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  // Builds the view model with only its two constructor dependencies. A caller that uses this
  // directly must do the seven member injections itself, as get() does.
  public static WalletViewModel newInstance(TmWalletUseCase walletUseCase,
      HelpFaqTncUseCase helpFaqTncUseCase) {
    return new WalletViewModel(walletUseCase, helpFaqTncUseCase);
  }
}
