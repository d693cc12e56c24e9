package com.lantania.custom.model;

import java.util.Date;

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
  @Getter @Setter private String kind;
  @Getter @Setter private String assetUrl;
  @Getter @Setter private String assetLink;
  @Getter @Setter private int assetWidth;
  @Getter @Setter private int assetHeight;
  @Getter @Setter private String buttonLabel;
  @Getter @Setter private String buttonLink;
  @Getter @Setter private Date endDate;

  public Event() {
  }
}
