/*
 * Adapts MessagingModule.provideMessaging to Dagger's Factory interface by holding the module and
 * a Context provider. Each get() resolves the Context and lets the module fetch the messaging
 * instance, and create simply wraps the constructor.
 */
package com.lantania.injection.module;

import android.content.Context;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideMessagingFactory implements Factory<GoogleCloudMessaging> {
  private final MessagingModule module;
  private final Provider<Context> contextProvider;
  public MessagingModule_ProvideMessagingFactory(MessagingModule module, Provider<Context> contextProvider) {  
    // Effective only when assertions are enabled; otherwise a null reaches get() and fails there.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  @Override 
  public GoogleCloudMessaging get() {  
    // A null from the module is reported as a NullPointerException carrying this message rather
    // than being handed on.
    return Preconditions.checkNotNull(
        module.provideMessaging(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<GoogleCloudMessaging> create(MessagingModule module, Provider<Context> contextProvider) {  
    return new MessagingModule_ProvideMessagingFactory(module, contextProvider); 
  }
}
