/*
 * One spine entry pointing to a manifest id; linear starts true, as when the attribute is absent.
 */
package com.lantania.data.epub;

import lombok.Data;

@Data
public class SpineItem {
    private String idRef;
    private boolean linear = true;
}
