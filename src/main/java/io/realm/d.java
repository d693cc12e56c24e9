package io.realm;

/**
 * The Realm proxy interface of com.lantania.data.realm.ContentRO (what Realm's annotation processor
 * generates for a model class): the accessors that ContentRO implements and its proxy overrides.
 */
public interface d {

    String realmGet$filePath();

    long realmGet$fileSize();

    int realmGet$height();

    int realmGet$width();

    void realmSet$filePath(String filePath);

    void realmSet$fileSize(long fileSize);

    void realmSet$height(int height);

    void realmSet$width(int width);
}
