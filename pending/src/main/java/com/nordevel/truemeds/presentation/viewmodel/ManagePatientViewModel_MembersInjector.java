/*
 * Supplies an existing ManagePatientViewModel with the seven base use cases. The caller gets the
 * injector from create with one provider per use case and then calls injectMembers. Each call asks
 * every provider for a value and passes it to BaseViewModel_MembersInjector. The list is the same
 * as for the login and address view models, and this injector holds nothing specific to the
 * patient view model.
 */
package com.nordevel.truemeds.presentation.viewmodel;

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

/**
 * Its only state is the seven final provider fields set in the constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class ManagePatientViewModel_MembersInjector implements MembersInjector<ManagePatientViewModel> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether that value is new or
   * shared depends on the provider.
   */
  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  /**
   * Stores references only. All seven providers have distinct types, so passing two in the wrong
   * order would not compile.
   */
  public ManagePatientViewModel_MembersInjector(Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the injector under the
   * MembersInjector type.
   */
  public static MembersInjector<ManagePatientViewModel> create(
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new ManagePatientViewModel_MembersInjector(localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  /**
   * Calls get on each of the seven providers on every call, for example seven calls for one view
   * model and twenty-one for three.
   */
  @Override
  public void injectMembers(ManagePatientViewModel instance) {
    // Runs from local database to Ixlatro in a fixed order. If any get call throws, the remaining
    // inject calls are skipped.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
  }
}
