/*
 * Fills the injectable fields of an AmazonPayViewModel that already exists. The constructor stores
 * eight providers, and injectMembers pulls one value from each. The seven inherited use cases are
 * written through BaseViewModel_MembersInjector and AmazonPayUseCase through this class's own
 * static setter. That setter is public and static, and AmazonPayViewModel_Factory.get() calls it
 * directly without needing an injector instance.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.AmazonPayUseCase;
import com.nordevel.truemeds.domain.usecase.CouponUseCase;
import com.nordevel.truemeds.domain.usecase.HomePageUseCase;
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase;
import com.nordevel.truemeds.domain.usecase.LoginUseCase;
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.IxlatroUseCase;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmazonPayViewModel_MembersInjector implements MembersInjector<AmazonPayViewModel> {
  // Same eight providers, in the same order, that AmazonPayViewModel_Factory takes; each is read
  // again on every injectMembers call.
  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  private final Provider<AmazonPayUseCase> amazonPayUseCaseProvider;

  public AmazonPayViewModel_MembersInjector(Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider,
      Provider<AmazonPayUseCase> amazonPayUseCaseProvider) {
    this.localDbUseCaseProvider = localDbUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.ixlatroUseCaseProvider = ixlatroUseCaseProvider;
    this.amazonPayUseCaseProvider = amazonPayUseCaseProvider;
  }

  // Returns the injector typed as MembersInjector<AmazonPayViewModel>, so callers depend only on
  // the interface.
  public static MembersInjector<AmazonPayViewModel> create(
      Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider,
      Provider<AmazonPayUseCase> amazonPayUseCaseProvider) {
    return new AmazonPayViewModel_MembersInjector(localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider, amazonPayUseCaseProvider);
  }

  // Overwrites any values already in the fields: calling it twice on the same instance replaces
  // all eight use cases with fresh provider results.
  @Override
  public void injectMembers(AmazonPayViewModel instance) {
    // Inherited BaseViewModel fields go first; a provider that throws here leaves the instance
    // with the later fields still unset.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    // The subclass field is set last, through the same static method the factory uses.
    injectAmazonPayUseCase(instance, amazonPayUseCaseProvider.get());
  }

  // Names the target field so Dagger can tie this setter to AmazonPayViewModel.amazonPayUseCase.
  @InjectedFieldSignature("com.nordevel.truemeds.presentation.viewmodel.AmazonPayViewModel.amazonPayUseCase")
  public static void injectAmazonPayUseCase(AmazonPayViewModel instance,
      AmazonPayUseCase amazonPayUseCase) {
    // This is a direct field write, so amazonPayUseCase must stay visible from this package; the
    // value is stored without any null check.
    instance.amazonPayUseCase = amazonPayUseCase;
  }
}
