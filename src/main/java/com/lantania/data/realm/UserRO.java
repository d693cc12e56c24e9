/*
 * Realm-stored user record holding an id, display name, snack state fields and a list of series
 * navigation objects.
 */
package com.lantania.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, and its equals and hashCode also include RealmObject's own.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserRO extends RealmObject {

    private long id;

    private String displayName;

    private long snackId;

    private long snackCreatedTime;

    private int snackReadingState;

    private boolean snackCompleted;

    private RealmList<SeriesNavigationRO> seriesNavigationList;
}
