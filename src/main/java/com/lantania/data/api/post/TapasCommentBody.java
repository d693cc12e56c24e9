/*
 * Comment request body; parentId is a boxed Long, so it may be null.
 */
package com.lantania.data.api.post;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TapasCommentBody {
	@SerializedName("parent_id")
	private Long parentId;
	private String body;
}
