/*
 * Holds only the unread message count sent back after an inbox call, such as marking a message
 * read.
 */
package com.lantania.data.api.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class InboxResponse {
    private int unreadCnt;
}
