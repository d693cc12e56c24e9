package io.realm;

import java.util.Date;

/**
 * The Realm proxy interface of com.lantania.data.realm.EpisodeRO (what Realm's annotation processor
 * generates for a model class): the accessors that EpisodeRO implements and its proxy overrides.
 */
public interface h {

    RealmList realmGet$contents();

    Date realmGet$createdDate();

    String realmGet$description();

    Date realmGet$downloadedDate();

    long realmGet$id();

    boolean realmGet$isDownloaded();

    boolean realmGet$liked();

    boolean realmGet$nsfw();

    boolean realmGet$nu();

    boolean realmGet$read();

    int realmGet$scene();

    long realmGet$seriesId();

    String realmGet$text();

    String realmGet$thumb();

    String realmGet$thumbUrl();

    String realmGet$title();

    String realmGet$url();

    void realmSet$createdDate(Date createdDate);

    void realmSet$description(String description);

    void realmSet$downloadedDate(Date downloadedDate);

    void realmSet$isDownloaded(boolean isDownloaded);

    void realmSet$liked(boolean liked);

    void realmSet$nsfw(boolean nsfw);

    void realmSet$nu(boolean nu);

    void realmSet$read(boolean read);

    void realmSet$scene(int scene);

    void realmSet$seriesId(long seriesId);

    void realmSet$text(String text);

    void realmSet$thumb(String thumb);

    void realmSet$thumbUrl(String thumbUrl);

    void realmSet$title(String title);

    void realmSet$url(String url);
}
