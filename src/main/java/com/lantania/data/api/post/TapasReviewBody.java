/*
 * Review request body pairing free text with an integer point score.
 */
package com.lantania.data.api.post;

import lombok.Data;

@Data
public class TapasReviewBody {
	private String text;
	private int point;
}
