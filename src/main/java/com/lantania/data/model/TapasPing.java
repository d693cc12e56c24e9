package com.lantania.data.model;

import lombok.Data;

/**
 * The server ping answer: a is the state ("0" when the service is down) and b the message shown
 * then.
 */
@Data
public class TapasPing {
    private String a;
    private String b;
}
