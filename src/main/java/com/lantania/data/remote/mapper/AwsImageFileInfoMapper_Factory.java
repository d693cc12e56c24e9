/*
 * Gives javax.inject access to AwsImageFileInfoMapper: create() returns one shared factory, while
 * each get() call constructs a separate mapper with no dependencies.
 */
package com.lantania.data.remote.mapper;

import javax.inject.Provider;

public final class AwsImageFileInfoMapper_Factory implements Provider {
  @Override
  public AwsImageFileInfoMapper get() {
    return newInstance();
  }

  public static AwsImageFileInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AwsImageFileInfoMapper newInstance() {
    return new AwsImageFileInfoMapper();
  }

  public static final class InstanceHolder {
    /**
     * InstanceHolder's class initialization creates this on first access, and it is never replaced
     * afterwards.
     */
    static final AwsImageFileInfoMapper_Factory INSTANCE = new AwsImageFileInfoMapper_Factory();

    private InstanceHolder() {}
  }
}
