/*
 * Serializable navigation entry made of type, title, content and href strings.
 */
package com.lantania.data.epub;

import java.io.Serializable;

import lombok.Data;

@Data
public class NavItem implements Serializable {
    private String type;
    private String title;
    private String content;
    private String href;
}
