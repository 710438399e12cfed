/*
 * Builds a new OrdersTabViewModel each time get is called, in two stages. First, newInstance
 * passes the ManagePatientUseCase and ReorderUseCase values into the constructor. Then seven more
 * use cases are written into base-class fields through the static setters of
 * BaseViewModel_MembersInjector. All nine providers are stored at construction and read only
 * inside get, so no dependency is resolved until a view model is requested.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.ManagePatientUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.ReorderUseCase;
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
public final class OrdersTabViewModel_Factory implements Factory<OrdersTabViewModel> {
  /**
   * The first two providers feed the constructor, and the remaining seven feed base-class field
   * injection.
   */
  private final Provider<ManagePatientUseCase> managePatientUseCaseProvider;

  private final Provider<ReorderUseCase> reorderUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  public OrdersTabViewModel_Factory(Provider<ManagePatientUseCase> managePatientUseCaseProvider,
      Provider<ReorderUseCase> reorderUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.managePatientUseCaseProvider = managePatientUseCaseProvider;
    this.reorderUseCaseProvider = reorderUseCaseProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  @Override
  public OrdersTabViewModel get() {
    // Construction comes first and the field writes follow, so the OrdersTabViewModel constructor
    // body sees the base-class use cases as unset.
    OrdersTabViewModel instance = newInstance(managePatientUseCaseProvider.get(), reorderUseCaseProvider.get());
    // The seven writes run in a fixed order. If one provider's get throws, the instance is never
    // returned and the later fields are never written.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // Each call yields a separate OrdersTabViewModel, because nothing in this factory caches the
    // instance.
    return instance;
  }

  /**
   * Same as the constructor. The providers are stored unchecked, so a null one fails with
   * NullPointerException only when get reaches it.
   */
  public static OrdersTabViewModel_Factory create(
      Provider<ManagePatientUseCase> managePatientUseCaseProvider,
      Provider<ReorderUseCase> reorderUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new OrdersTabViewModel_Factory(managePatientUseCaseProvider, reorderUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  /**
   * Calls only the constructor, so an instance from this method has none of the seven base-class
   * fields set, unlike one from get.
   */
  public static OrdersTabViewModel newInstance(ManagePatientUseCase managePatientUseCase,
      ReorderUseCase reorderUseCase) {
    return new OrdersTabViewModel(managePatientUseCase, reorderUseCase);
  }
}
