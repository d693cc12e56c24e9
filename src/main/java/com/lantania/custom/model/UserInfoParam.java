package com.lantania.custom.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The body of the older screens' update-info request.
 */
@EqualsAndHashCode
@ToString
public class UserInfoParam {
  @Getter @Setter private User user;
  @Getter @Setter private Device device;

  public UserInfoParam() {
  }
}
