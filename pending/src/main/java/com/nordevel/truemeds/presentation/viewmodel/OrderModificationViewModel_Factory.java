/*
 * Builds OrderModificationViewModel instances from nine stored providers. Each get call first
 * fetches OrderStatusUseCase and HelpFaqTncUseCase for the constructor. It then fetches seven base
 * use cases and sets them through BaseViewModel_MembersInjector on the freshly built object.
 * Because those fields are set only after construction, the view model's constructor can rely on
 * just its two own arguments. create wires the factory, and newInstance builds a bare instance
 * without field injection.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.OrderStatusUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderModificationViewModel_Factory implements Factory<OrderModificationViewModel> {
  // These first two providers feed the constructor; the remaining seven fill inherited base
  // fields.
  private final Provider<OrderStatusUseCase> orderStatusUseCaseProvider;

  private final Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  // The constructor only stores the providers, so no use case is created before get is called.
  public OrderModificationViewModel_Factory(
      Provider<OrderStatusUseCase> orderStatusUseCaseProvider,
      Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.orderStatusUseCaseProvider = orderStatusUseCaseProvider;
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
  public OrderModificationViewModel get() {
    // The constructor arguments are fetched in parameter order, order status first and then help.
    // Each provider is called once per view model built.
    OrderModificationViewModel instance = newInstance(orderStatusUseCaseProvider.get(), helpFaqTncUseCaseProvider.get());
    // The same seven setters, in the same order, that the base field injection uses for other view
    // models such as MyHistoryViewModel. A change to the base fields must be reflected here.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // The returned object has both constructor dependencies and all seven base use cases set.
    return instance;
  }

  // This static entry point only forwards the nine providers to the constructor, keeping their
  // order.
  public static OrderModificationViewModel_Factory create(
      Provider<OrderStatusUseCase> orderStatusUseCaseProvider,
      Provider<HelpFaqTncUseCase> helpFaqTncUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new OrderModificationViewModel_Factory(orderStatusUseCaseProvider, helpFaqTncUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  // This builds a view model from its two constructor arguments alone. A caller using it outside
  // get must set the seven base use cases itself, or they stay unset.
  public static OrderModificationViewModel newInstance(OrderStatusUseCase orderStatusUseCase,
      HelpFaqTncUseCase helpFaqTncUseCase) {
    return new OrderModificationViewModel(orderStatusUseCase, helpFaqTncUseCase);
  }
}
