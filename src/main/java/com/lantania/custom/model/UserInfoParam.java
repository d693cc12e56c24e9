package com.lantania.custom.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The body of the older screens' update-info request.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class UserInfoParam {
  @Getter @Setter private long id;

  public UserInfoParam() {
  }
}
