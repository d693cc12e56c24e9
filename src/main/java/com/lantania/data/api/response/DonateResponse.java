/*
 * Holds a donation summary: a count, the users involved and three coin or tip totals, as plain
 * fields with Lombok-generated accessors.
 */
package com.lantania.data.api.response;

import com.lantania.data.model.User;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class DonateResponse {
    private int cnt;
    private List<User> users;
    private int availableCoinAmount;
    private int totalCoinAmount;
    private int totalTipAmount;
}
