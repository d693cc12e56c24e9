/*
 * Provides an Otto Bus built with ThreadEnforcer.ANY, which applies no check on the calling
 * thread.
 */
package com.lantania.injection.module;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import javax.inject.Singleton;

public class EventBusModule {

  @Singleton
  Bus provideBus() {
    return new Bus(ThreadEnforcer.ANY);
  }
}
