package com.lantania.injection.module;

import com.c.a.b_2;
import com.c.a.i;

import javax.inject.Singleton;

public class EventBusModule {

  @Singleton
  b_2 provideBus() {
    return new b_2(i.a);
  }
}
