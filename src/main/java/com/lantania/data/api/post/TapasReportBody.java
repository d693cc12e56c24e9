/*
 * Report request body with a single message field; Lombok adds accessors.
 */
package com.lantania.data.api.post;

import lombok.Data;

@Data
public class TapasReportBody {
	private String message;
}
