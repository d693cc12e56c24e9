package com.lantania.custom.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A promotion event that the older home screen shows once, as the update info gives it.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class Event {
  @Getter @Setter private long id;

  public Event() {
  }
}
