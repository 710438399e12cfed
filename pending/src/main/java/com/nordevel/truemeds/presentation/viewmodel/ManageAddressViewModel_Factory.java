/*
 * Builds a complete ManageAddressViewModel on each get call. The UserDataUseCase provider feeds
 * the constructor through newInstance, and seven more providers supply use cases that are then
 * passed one by one to BaseViewModel_MembersInjector. Construction comes first and injection
 * second, so anything the ManageAddressViewModel constructor does runs before those seven values
 * are set. Callers obtain the factory through create and hold only its eight providers.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.UserDataUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.IxlatroUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is cached here, so every get call returns a new ManageAddressViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAddressViewModel_Factory implements Factory<ManageAddressViewModel> {
  /**
   * This is the only provider whose value reaches the constructor; the other seven are used after
   * construction.
   */
  private final Provider<UserDataUseCase> useCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  /**
   * Only stores the eight providers. No use case is requested until get runs.
   */
  public ManageAddressViewModel_Factory(Provider<UserDataUseCase> useCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  /**
   * Makes eight provider get calls per result, in field order: first the constructor argument,
   * then the seven injected use cases.
   */
  @Override
  public ManageAddressViewModel get() {
    ManageAddressViewModel instance = newInstance(useCaseProvider.get());
    // These seven steps match ManageAddressViewModel_MembersInjector.injectMembers, so a view
    // model built here ends up with the same base use cases as one injected there.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // The instance is returned only after all seven inject calls finish. An exception from any
    // provider means the caller receives no view model.
    return instance;
  }

  /**
   * Static entry point that passes its arguments positionally to the constructor.
   */
  public static ManageAddressViewModel_Factory create(
      Provider<UserDataUseCase> useCaseProvider, Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new ManageAddressViewModel_Factory(useCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  /**
   * Runs the constructor alone, with no member injection. An object made only through this method
   * lacks the seven base use cases until something injects them.
   */
  public static ManageAddressViewModel newInstance(UserDataUseCase useCase) {
    return new ManageAddressViewModel(useCase);
  }
}
