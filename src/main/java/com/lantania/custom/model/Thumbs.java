/*
 * Plain data holder whose Lombok @Data annotation generates accessors, equals, hashCode and
 * toString for the thumbs fields.
 */
package com.lantania.custom.model;

import com.lantania.custom.model.enums.ThumbsKind;

import lombok.Data;

@Data
public class Thumbs {

    private Long thumbsId;

    private String thumbCntStr;

    private ThumbsKind thumbsKind;

    private String fbObjectId;

    private boolean canPostFB;

    private Integer thumbsupCnt;

    private Long episodeId;

}
