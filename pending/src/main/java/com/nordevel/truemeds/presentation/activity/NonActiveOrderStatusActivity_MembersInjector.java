/*
 * Injects the MixPanelEventUseCase field of a NonActiveOrderStatusActivity. create wraps a
 * provider, injectMembers asks that provider for a value on each call, and the static setter
 * writes that value straight into the field.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.domain.usecase.analytics.MixPanelEventUseCase;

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
public final class NonActiveOrderStatusActivity_MembersInjector implements MembersInjector<NonActiveOrderStatusActivity> {
  // Queried once per injectMembers call. Whether it yields a shared or a fresh instance depends on
  // how the binding is scoped.
  private final Provider<MixPanelEventUseCase> mixPanelEventUseCaseProvider;

  public NonActiveOrderStatusActivity_MembersInjector(
      Provider<MixPanelEventUseCase> mixPanelEventUseCaseProvider) {
    this.mixPanelEventUseCaseProvider = mixPanelEventUseCaseProvider;
  }

  public static MembersInjector<NonActiveOrderStatusActivity> create(
      Provider<MixPanelEventUseCase> mixPanelEventUseCaseProvider) {
    return new NonActiveOrderStatusActivity_MembersInjector(mixPanelEventUseCaseProvider);
  }

  @Override
  public void injectMembers(NonActiveOrderStatusActivity instance) {
    // The provider is read here, not in the constructor, so each injected activity gets whatever
    // the provider returns at that moment.
    injectMixPanelEventUseCase(instance, mixPanelEventUseCaseProvider.get());
  }

  // Being static, it can set the field without an injector instance. The annotation names the
  // exact field being written.
  @InjectedFieldSignature("com.nordevel.truemeds.presentation.activity.NonActiveOrderStatusActivity.mixPanelEventUseCase")
  public static void injectMixPanelEventUseCase(NonActiveOrderStatusActivity instance,
      MixPanelEventUseCase mixPanelEventUseCase) {
    // The direct assignment requires the target field to be non-private and reachable from this
    // package.
    instance.mixPanelEventUseCase = mixPanelEventUseCase;
  }
}
