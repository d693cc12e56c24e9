/*
 * Request body holding the coin amount to donate; Lombok adds accessors.
 */
package com.lantania.data.api.post;

import lombok.Data;

@Data
public class DonateBody {
	private int amount;
}
