/*
 * Defines three AttributeKey constants, each created once at class load with its own hyphenated
 * name: image destination, whether the replacement text is a link, and image size.
 */
package content.image;

import ux.AttributeKey;

public abstract class ImageAttributes {
    public static final AttributeKey imageDestination;
    public static final AttributeKey imageReplacementTextIsLink;
    public static final AttributeKey imageSize;

    static {
        imageDestination = new AttributeKey("image-destination");
        imageReplacementTextIsLink = new AttributeKey("image-replacement-text-is-link");
        imageSize = new AttributeKey("image-size");
    }

}
