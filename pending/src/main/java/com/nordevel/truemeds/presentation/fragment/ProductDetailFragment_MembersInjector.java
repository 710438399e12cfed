/*
 * Dagger members injector that fills the mixPanelEventUseCase field of a ProductDetailFragment. It
 * holds a provider rather than an instance and asks it for a value on every injectMembers call.
 * The result is written straight into the field through a static setter, which can also be called
 * directly with any use case.
 */
package com.nordevel.truemeds.presentation.fragment;

import com.nordevel.truemeds.domain.usecase.analytics.MixPanelEventUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  /**
   * Queried once per injectMembers call. Whether each call returns a shared or a fresh use case
   * depends on the provider's binding.
   */
  private final Provider<MixPanelEventUseCase> mixPanelEventUseCaseProvider;

  public ProductDetailFragment_MembersInjector(
      Provider<MixPanelEventUseCase> mixPanelEventUseCaseProvider) {
    this.mixPanelEventUseCaseProvider = mixPanelEventUseCaseProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<MixPanelEventUseCase> mixPanelEventUseCaseProvider) {
    return new ProductDetailFragment_MembersInjector(mixPanelEventUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    injectMixPanelEventUseCase(instance, mixPanelEventUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.nordevel.truemeds.presentation.fragment.ProductDetailFragment.mixPanelEventUseCase")
  public static void injectMixPanelEventUseCase(ProductDetailFragment instance,
      MixPanelEventUseCase mixPanelEventUseCase) {
    // The field is written directly, so it must be visible to this class from the same package.
    instance.mixPanelEventUseCase = mixPanelEventUseCase;
  }
}
