/*
 * Wraps a single Status object sent back by a history-related call.
 */
package com.lantania.data.api.response;

import com.lantania.data.model.Status;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class HistoryResponse {
    private Status status;
}
