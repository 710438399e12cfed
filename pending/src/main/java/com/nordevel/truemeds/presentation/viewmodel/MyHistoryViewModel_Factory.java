/*
 * Builds MyHistoryViewModel instances for the dependency graph. The constructor stores eight
 * providers. Each get call pulls one ProductListAndDetailsUseCase for the view model's
 * constructor, then pulls seven more use cases and hands them to BaseViewModel_MembersInjector,
 * which sets them on the inherited base fields. Fields can only be set on an existing object, so
 * code running in the view model's constructor cannot yet use those base use cases. create wraps
 * providers into a factory, and newInstance builds a bare instance with no field injection.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.ProductListAndDetailsUseCase;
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
public final class MyHistoryViewModel_Factory implements Factory<MyHistoryViewModel> {
  // This is the only provider whose value goes to the constructor; the other seven feed field
  // injection after construction.
  private final Provider<ProductListAndDetailsUseCase> productListAndDetailsUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  // The constructor only stores the providers. No use case is created until get calls them.
  public MyHistoryViewModel_Factory(
      Provider<ProductListAndDetailsUseCase> productListAndDetailsUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.productListAndDetailsUseCaseProvider = productListAndDetailsUseCaseProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  @Override
  public MyHistoryViewModel get() {
    // Each provider's get runs once per view model built. Whether two view models share a use case
    // therefore depends on how that use case is scoped in the graph, not on this factory.
    MyHistoryViewModel instance = newInstance(productListAndDetailsUseCaseProvider.get());
    // These seven injections mirror MyHistoryViewModel_MembersInjector.injectMembers call for call
    // and in the same order. A change to the base view model's injected fields must be made in
    // both places.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // The returned view model has its constructor dependency and all seven base use cases set.
    return instance;
  }

  // This is the static entry point used to wire the factory. It forwards the providers to the
  // constructor unchanged and in the same order.
  public static MyHistoryViewModel_Factory create(
      Provider<ProductListAndDetailsUseCase> productListAndDetailsUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new MyHistoryViewModel_Factory(productListAndDetailsUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  // This builds a view model with only its constructor argument. A caller using it directly must
  // inject the base use cases itself, for example through MyHistoryViewModel_MembersInjector.
  public static MyHistoryViewModel newInstance(
      ProductListAndDetailsUseCase productListAndDetailsUseCase) {
    return new MyHistoryViewModel(productListAndDetailsUseCase);
  }
}
