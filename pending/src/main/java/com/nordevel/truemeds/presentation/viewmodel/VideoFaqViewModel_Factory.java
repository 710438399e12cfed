/*
 * Builds VideoFaqViewModel objects for a Dagger object graph. get() calls the no-argument
 * constructor first, then reads one value from each of seven use-case providers and passes it,
 * together with the new instance, to the matching static inject method of
 * BaseViewModel_MembersInjector. The providers are fixed when the factory is built and are read
 * again on every get(). Because the inject calls come after the constructor, none of these use
 * cases is available while the view model's constructor runs.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.truemeds.domain.usecase.CouponUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoFaqViewModel_Factory implements Factory<VideoFaqViewModel> {
  // The seven providers are only stored and never checked. A null provider is not caught here; it
  // fails with NullPointerException when get() calls it.
  private final Provider<LocalDbUseCase> localDbUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<OrderFlowUseCase> orderFlowUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  private final Provider<CouponUseCase> couponUseCaseProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<IxlatroUseCase> ixlatroUseCaseProvider;

  public VideoFaqViewModel_Factory(Provider<LocalDbUseCase> localDbUseCaseProvider,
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

  // Returns a new VideoFaqViewModel on every call, because newInstance() runs each time instead of
  // reusing an earlier result.
  @Override
  public VideoFaqViewModel get() {
    VideoFaqViewModel instance = newInstance();
    // Injection runs in a fixed order: local DB, login, order flow, home page, coupon, SDK event,
    // then Ixlatro. If any provider throws, the exception leaves get() and the partly filled
    // instance is never returned.
    BaseViewModel_MembersInjector.injectLocalDbUseCase(instance, localDbUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectHomePageUseCase(instance, homePageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCouponUseCase(instance, couponUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSdkEventUseCase(instance, sdkEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectIxlatroUseCase(instance, ixlatroUseCaseProvider.get());
    return instance;
  }

  // Static counterpart of the constructor. All seven providers are passed by position, and each
  // parameter has its own Provider type, so a swapped pair would not compile.
  public static VideoFaqViewModel_Factory create(Provider<LocalDbUseCase> localDbUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<OrderFlowUseCase> orderFlowUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider,
      Provider<CouponUseCase> couponUseCaseProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<IxlatroUseCase> ixlatroUseCaseProvider) {
    return new VideoFaqViewModel_Factory(localDbUseCaseProvider, loginUseCaseProvider, orderFlowUseCaseProvider, homePageUseCaseProvider, couponUseCaseProvider, sdkEventUseCaseProvider, ixlatroUseCaseProvider);
  }

  // Calls the no-argument constructor and does nothing else. An instance obtained only through
  // this method has none of the seven use cases passed to BaseViewModel_MembersInjector.
  public static VideoFaqViewModel newInstance() {
    return new VideoFaqViewModel();
  }
}
