/*
 * Plain data holder for one promoted item, pairing a Series with a display order, a kind, a link
 * and several image URLs; Lombok generates accessors, toString and equality over every field.
 */
package com.lantania.custom.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class Featured {
  @Getter @Setter private int    displayOrder;
  @Getter @Setter private String kind;
  @Getter @Setter private String link;
  @Getter @Setter private String thumbnailWithGenre;
  @Getter @Setter private String pickUrl;
  @Getter @Setter private String thumbnailUrl;
  @Getter @Setter private String bannerUrl;
  @Getter @Setter private String bannerUrlNoText;
  @Getter @Setter private Series series;
}
