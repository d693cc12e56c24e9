/*
 * Realm row storing the last episode, scene, title and scroll position read in one series.
 */
package com.lantania.data.realm;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SeriesNavigationRO extends RealmObject {

    private long id;
    private long lastReadEpisodeId;
    private int lastReadEpisodeScene;
    private String lastReadEpisodeTitle;
    private int lastReadEpisodePercent;

}
