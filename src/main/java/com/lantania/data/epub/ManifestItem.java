/*
 * One package manifest entry: its id, href path and media type.
 */
package com.lantania.data.epub;

import lombok.Data;

@Data
public class ManifestItem {
    private String id;
    private String href;
    private String mediaType;
}
