/*
 * Holds an email and password pair; Lombok @Data generates the getters, setters, equals, hashCode
 * and toString.
 */
package com.lantania.custom.model;

import lombok.Data;

@Data
public class Account {
    private String email;
    private String password;
}
