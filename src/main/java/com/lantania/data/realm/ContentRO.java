/*
 * Persists one content item's width, height, file size and file path as a Realm object and
 * converts between it and the Content model. The public getters and setters call the
 * realmGet$/realmSet$ methods rather than the fields, so a subclass that overrides those methods
 * sees every read and write.
 */
package com.lantania.data.realm;

import com.lantania.data.model.Content;

import io.realm.RealmObject;
import io.realm.d;
import io.realm.internal.RealmObjectProxy;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class ContentRO extends RealmObject implements d {

    private int width;
    private int height;
    private long fileSize;
    private String filePath;

    /**
     * Only proxy instances call injectObjectContext; a plain new ContentRO keeps its values in its
     * own Java fields.
     */
    public ContentRO() {
        // Realm proxy instances initialize themselves here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setWidth(int width) {
        realmSet$width(width);
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    public void setFileSize(long fileSize) {
        realmSet$fileSize(fileSize);
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public int getWidth() {
        return realmGet$width();
    }

    public int getHeight() {
        return realmGet$height();
    }

    public long getFileSize() {
        return realmGet$fileSize();
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    /**
     * The path comes from the caller rather than from content. The result is unmanaged until the
     * caller adds it to a Realm.
     */
    public static ContentRO build(Content content, String filePath) {
        ContentRO ro = new ContentRO();
        ro.setWidth(content.getWidth());
        ro.setHeight(content.getHeight());
        ro.setFileSize(content.getFileSize());
        ro.setFilePath(filePath);

        return ro;
    }

    public Content toContent() {
        Content content = new Content();
        content.setWidth(realmGet$width());
        content.setHeight(realmGet$height());
        // The stored path becomes the Content's file URL. A round trip through build and toContent
        // therefore replaces the original URL with the path given to build.
        content.setFileUrl(realmGet$filePath());
        content.setFileSize(realmGet$fileSize());

        return content;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void realmSet$fileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }
}
