/*
 * Element and attribute names from EPUB container and package XML, kept as constants so that
 * parsing code matches tags and attributes by these exact strings.
 */
package com.lantania.data.epub;

public interface EPUBData {
    String PACKAGE = "package";
    String MANIFEST = "manifest";
    String SPINE = "spine";
    String METADATA = "metadata";
    String TITLE = "title";
    String LANGUAGE = "language";
    String VERSION = "version";
    String PACKAGE_ID = "unique-identifier";
    String ITEM = "item";
    String ROOT_FILE = "rootfile";
    String HREF = "href";
    String MEDIA_TYPE = "media-type";
    String IDREF = "idref";
    String LINEAR = "linear";
    String ITEMREF = "itemref";
    String IDENTIFIER = "identifier";
    String FULL_PATH = "full-path";
    String ID = "id";
}
