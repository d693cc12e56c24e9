/*
 * Lombok-generated holder for one integer request code, with a getter, setter and constructor.
 */
package com.lantania.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class InboxEvent {
    private int reqCode;
}
