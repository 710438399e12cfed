/*
 * Builds AddPatientDetailsViewModel instances for Dagger from nine providers. get() first
 * constructs the view model with the application-qualified Context and the UserDataUseCase, then
 * fills seven BaseViewModel fields through BaseViewModel_MembersInjector. create() only wraps the
 * providers; nothing is resolved until get() runs, and each get() call builds a new view model and
 * asks every provider for a value again.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import android.content.Context;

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

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
public final class AddPatientDetailsViewModel_Factory implements Factory<AddPatientDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataUseCase> dataUseCaseProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public AddPatientDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDataUseCase> dataUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  @Override
  public AddPatientDetailsViewModel get() {
    // Only Context and UserDataUseCase pass through the constructor; the other seven dependencies
    // are assigned after it returns, so the view model's constructor cannot see them.
    AddPatientDetailsViewModel instance = newInstance(contextProvider.get(), dataUseCaseProvider.get());
    // Member injection runs in this fixed order, one provider get() per field; if any provider
    // throws, the partly built instance is dropped and never returned.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the nine providers are passed through in the same order.
   */
  public static AddPatientDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDataUseCase> dataUseCaseProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new AddPatientDetailsViewModel_Factory(contextProvider, dataUseCaseProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  /**
   * Constructs the view model from its two constructor dependencies with no member injection, so
   * an instance made here lacks the seven BaseViewModel fields that get() sets.
   */
  public static AddPatientDetailsViewModel newInstance(Context context,
      UserDataUseCase dataUseCase) {
    return new AddPatientDetailsViewModel(context, dataUseCase);
  }
}
