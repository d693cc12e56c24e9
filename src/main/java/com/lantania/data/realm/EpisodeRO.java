/*
 * Persists one episode of a series as a Realm object, with its flags, dates, text and a list of
 * ContentRO items, and converts between it and the Episode model. bindEpisode copies the
 * descriptive fields from an Episode onto an existing instance. The remaining fields (thumb, url,
 * text, isDownloaded, downloadedDate, contents) are filled only through their own setters.
 * toEpisode rebuilds a full Episode including its contents, and toNextEpisode builds a reduced
 * one. As in ContentRO, every public accessor goes through realmGet$/realmSet$, so an overriding
 * subclass sees each access.
 */
package com.lantania.data.realm;

import com.lantania.data.model.Content;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Image;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.h;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class EpisodeRO extends RealmObject implements h {

    /**
     * Copied from Episode.getId in bindEpisode and read back by both toEpisode and toNextEpisode.
     */
    long id;
    private long seriesId;
    private int scene;
    private String title;
    private String description;
    /**
     * Written only through setThumb; neither bindEpisode nor either converter reads or writes it,
     * unlike thumbUrl.
     */
    private String thumb;
    private String thumbUrl;
    private boolean liked;
    private boolean read;
    private boolean nsfw;
    private boolean nu;
    /**
     * Written by setDownloaded and read only by toEpisode.
     */
    private boolean isDownloaded;

    private String url;
    private String text;
    private Date createdDate;
    private Date downloadedDate;

    /**
     * May be null or empty; toEpisode then leaves the Episode's contents unset.
     */
    private RealmList<ContentRO> contents;

    /**
     * As in ContentRO, only proxy instances call injectObjectContext; a plain new EpisodeRO keeps
     * its values in its own fields.
     */
    public EpisodeRO() {
        // Realm proxy instances initialize themselves here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setSeriesId(long seriesId) {
        realmSet$seriesId(seriesId);
    }

    public void setScene(int scene) {
        realmSet$scene(scene);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setThumb(String thumb) {
        realmSet$thumb(thumb);
    }

    public void setThumbUrl(String thumbUrl) {
        realmSet$thumbUrl(thumbUrl);
    }

    public void setLiked(boolean liked) {
        realmSet$liked(liked);
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }

    public void setNsfw(boolean nsfw) {
        realmSet$nsfw(nsfw);
    }

    public void setNu(boolean nu) {
        realmSet$nu(nu);
    }

    /**
     * Although it is named setDownloaded, it writes the isDownloaded field through
     * realmSet$isDownloaded, and isDownloaded() reads the value back.
     */
    public void setDownloaded(boolean downloaded) {
        realmSet$isDownloaded(downloaded);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public void setCreatedDate(Date createdDate) {
        realmSet$createdDate(createdDate);
    }

    public void setDownloadedDate(Date downloadedDate) {
        realmSet$downloadedDate(downloadedDate);
    }

    public void setContents(RealmList<ContentRO> contents) {
        realmSet$contents(contents);
    }

    public long getId() {
        return realmGet$id();
    }

    public long getSeriesId() {
        return realmGet$seriesId();
    }

    public int getScene() {
        return realmGet$scene();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getThumb() {
        return realmGet$thumb();
    }

    public String getThumbUrl() {
        return realmGet$thumbUrl();
    }

    public boolean isLiked() {
        return realmGet$liked();
    }

    public boolean isRead() {
        return realmGet$read();
    }

    public boolean isNsfw() {
        return realmGet$nsfw();
    }

    public boolean isNu() {
        return realmGet$nu();
    }

    public boolean isDownloaded() {
        return realmGet$isDownloaded();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getText() {
        return realmGet$text();
    }

    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    public Date getDownloadedDate() {
        return realmGet$downloadedDate();
    }

    public RealmList<ContentRO> getContents() {
        return realmGet$contents();
    }

    /**
     * Overwrites id, seriesId, scene, title, description, thumbUrl, the four flags and
     * createdDate. It leaves thumb, url, text, isDownloaded, downloadedDate and contents as they
     * were, so rebinding an existing record keeps what those fields already hold. seriesId comes
     * from the argument, because it is not read from episode.
     */
    public void bindEpisode(long seriesId, Episode episode) {
        realmSet$id(episode.getId());
        realmSet$seriesId(seriesId);
        realmSet$scene(episode.getScene());
        realmSet$title(episode.getTitle());
        realmSet$description(episode.getDescription());
        // episode.getThumb() must be non-null here or this throws NullPointerException; only the
        // thumbnail's file URL is kept.
        realmSet$thumbUrl(episode.getThumb().getFileUrl());
        realmSet$liked(episode.isLiked());
        realmSet$read(episode.isRead());
        realmSet$nsfw(episode.isNsfw());
        realmSet$nu(episode.isNu());
        realmSet$createdDate(episode.getCreatedDate());
    }

    /**
     * Builds a detached Episode from the stored fields; seriesId, thumb and downloadedDate are not
     * copied.
     */
    public Episode toEpisode() {
        Episode episode = new Episode();
        episode.setId(realmGet$id());
        episode.setScene(realmGet$scene());
        episode.setTitle(realmGet$title());
        episode.setDescription(realmGet$description());
        // The new Image carries only the stored thumbUrl, so any other thumbnail data the source
        // Episode had is absent.
        Image thumb = new Image();
        thumb.setFileUrl(realmGet$thumbUrl());
        episode.setThumb(thumb);
        episode.setLiked(realmGet$liked());
        episode.setRead(realmGet$read());
        episode.setNsfw(realmGet$nsfw());
        episode.setNu(realmGet$nu());
        episode.setDownloaded(realmGet$isDownloaded());
        // Unlocked and downloaded are always set to true here, so the isDownloaded value set just
        // above never reaches the result.
        episode.setUnlocked(true);
        episode.setDownloaded(true);
        episode.setU(realmGet$url());
        episode.setText(realmGet$text());
        episode.setCreatedDate(realmGet$createdDate());
        // Contents stay unset unless the list exists and holds at least one item. For example, two
        // stored ContentRO entries give the Episode a two-element ArrayList in the same order.
        if (realmGet$contents() != null && realmGet$contents().size() > 0) {
            List<Content> contents = new ArrayList<>();
            // The raw RealmList returned by realmGet$contents is cast so each element can be read as a
            // ContentRO.
            for (ContentRO ro : (RealmList<ContentRO>) realmGet$contents()) {
                contents.add(ro.toContent());
            }
            episode.setContents(contents);
        }

        return episode;
    }

    /**
     * Builds a reduced Episode with only id, scene, title, thumbnail URL and downloaded set to
     * true. Description, flags, text, url, dates and contents stay at whatever new Episode() sets.
     */
    public Episode toNextEpisode() {
        Episode episode = new Episode();
        episode.setDownloaded(true);
        episode.setId(realmGet$id());
        episode.setScene(realmGet$scene());
        episode.setTitle(realmGet$title());
        Image thumb = new Image();
        thumb.setFileUrl(realmGet$thumbUrl());
        episode.setThumb(thumb);

        return episode;
    }

    /**
     * This is raw-typed; getContents hands it to callers as RealmList<ContentRO> through unchecked
     * conversion.
     */
    @Override
    public RealmList realmGet$contents() {
        return contents;
    }

    @Override
    public Date realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    /**
     * Set only through setDownloadedDate; no converter in this class reads it.
     */
    @Override
    public Date realmGet$downloadedDate() {
        return downloadedDate;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDownloaded() {
        return isDownloaded;
    }

    @Override
    public boolean realmGet$liked() {
        return liked;
    }

    @Override
    public boolean realmGet$nsfw() {
        return nsfw;
    }

    @Override
    public boolean realmGet$nu() {
        return nu;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public int realmGet$scene() {
        return scene;
    }

    @Override
    public long realmGet$seriesId() {
        return seriesId;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$thumb() {
        return thumb;
    }

    @Override
    public String realmGet$thumbUrl() {
        return thumbUrl;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * Accepts a raw RealmList, so its elements are not type-checked here. A non-ContentRO element
     * would fail with ClassCastException when toEpisode iterates the list.
     */
    public void realmSet$contents(RealmList contents) {
        this.contents = contents;
    }

    @Override
    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$downloadedDate(Date downloadedDate) {
        this.downloadedDate = downloadedDate;
    }

    /**
     * Called by setId and bindEpisode; toEpisode and toNextEpisode both read the value back.
     */
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    @Override
    public void realmSet$liked(boolean liked) {
        this.liked = liked;
    }

    @Override
    public void realmSet$nsfw(boolean nsfw) {
        this.nsfw = nsfw;
    }

    @Override
    public void realmSet$nu(boolean nu) {
        this.nu = nu;
    }

    @Override
    public void realmSet$read(boolean read) {
        this.read = read;
    }

    @Override
    public void realmSet$scene(int scene) {
        this.scene = scene;
    }

    @Override
    public void realmSet$seriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    /**
     * Only setThumb reaches this setter; bindEpisode writes thumbUrl instead.
     */
    @Override
    public void realmSet$thumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public void realmSet$thumbUrl(String thumbUrl) {
        // bindEpisode calls this with the file URL of the episode's thumbnail Image.
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
