/*
 * Holds an invite code's reward and consumer, with no Parcel support.
 */
package com.lantania.data.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class InviteCode {

    private int reward;
    private String consumer;

}
