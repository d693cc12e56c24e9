/*
 * Holds a message string and its author; Lombok generates the accessors.
 */
package com.lantania.data.api.response;

import lombok.Data;

@Data
public class SnackResponse {
    private String author;
    private String message;
}
