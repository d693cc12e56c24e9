package com.lantania.custom.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The device that the older screens register for push.
 */
@EqualsAndHashCode
@ToString
public class Device {
  @Getter @Setter private String deviceId;
  @Getter @Setter private String notificationId;
  @Getter @Setter private String type;

  public Device() {
  }
}
