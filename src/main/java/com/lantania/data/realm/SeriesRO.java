/*
 * Realm row caching a series for offline listing, keyed by series id, with its first creator's
 * name and picture and one chosen image URL.
 */
package com.lantania.data.realm;

import com.lantania.data.model.Series;
import com.lantania.util.TapasUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class SeriesRO extends RealmObject {

    @PrimaryKey
    private long id;
    private String title;
    private String creatorName;
    private String profilePicUrl;
    private String type;
    private String image;
    private String imageUrl;

    /**
     * Copies fields from a Series; its creators list must be non-empty, since only the first
     * creator is read. The image field is left untouched.
     */
    public void bind(Series series) {
        setId(series.getId());
        setTitle(series.getTitle());
        setCreatorName(series.getCreators().get(0).getDisplayName());
        setProfilePicUrl(series.getCreators().get(0).getProfilePicUrl());
        setType(series.getType());
        // When TapasUtils marks the type as its own content, the thumbnail file URL is stored;
        // otherwise the cover URL is stored.
        setImageUrl(TapasUtils.isLantaniaContent(getType()) ? series.getThumb().getFileUrl() : series.getCoverUrl());
    }

}
