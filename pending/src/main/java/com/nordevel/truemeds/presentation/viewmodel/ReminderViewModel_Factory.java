/*
 * Builds ReminderViewModel objects on demand. The nine providers are stored once. Each get call
 * first constructs a new instance through newInstance with a ReminderUseCase and a Context, then
 * fills in the seven BaseViewModel use cases through the static methods of
 * BaseViewModel_MembersInjector. Construction has to come first because those inject calls need an
 * existing object. The QualifierMetadata annotation records that the Context dependency is bound
 * under Hilt's ApplicationContext qualifier.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import android.content.Context;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.ReminderUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.IxlatroUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  /**
   * Only this provider and the Context provider feed the constructor; the other seven are used
   * after construction.
   */
  private final Provider<ReminderUseCase> reminderUseCaseProvider;

  /**
   * Resolved under the ApplicationContext qualifier named on the class, so the view model receives
   * the application Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  public ReminderViewModel_Factory(Provider<ReminderUseCase> reminderUseCaseProvider,
      Provider<Context> contextProvider, Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    this.reminderUseCaseProvider = reminderUseCaseProvider;
    this.contextProvider = contextProvider;
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Every get call builds a fresh ReminderViewModel; whether its two constructor arguments are
    // shared between calls depends on how their bindings are scoped.
    ReminderViewModel instance = newInstance(reminderUseCaseProvider.get(), contextProvider.get());
    // These seven calls repeat the body of ReminderViewModel_MembersInjector.injectMembers inline
    // rather than calling that class, so adding or removing a base use case means changing both
    // places.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // The object is returned only after all seven inject calls complete; if any provider throws,
    // no instance is returned.
    return instance;
  }

  /**
   * Mirrors the constructor; the parameters are passed on positionally, so their order must match
   * it.
   */
  public static ReminderViewModel_Factory create(
      Provider<ReminderUseCase> reminderUseCaseProvider, Provider<Context> contextProvider,
      Provider<LocalDbUseCase> localDbUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new ReminderViewModel_Factory(reminderUseCaseProvider, contextProvider, localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  /**
   * Builds the object with directly supplied dependencies and no factory instance; it does not
   * call the BaseViewModel_MembersInjector methods, so a caller using it alone must inject those
   * seven use cases separately.
   */
  public static ReminderViewModel newInstance(ReminderUseCase reminderUseCase, Context context) {
    return new ReminderViewModel(reminderUseCase, context);
  }
}
