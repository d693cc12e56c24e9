/*
 * Media type that marks the OPF package document among the container's rootfile entries.
 */
package com.lantania.data.epub;

public interface MediaType {
    String OEBPS = "application/oebps-package+xml";
}
