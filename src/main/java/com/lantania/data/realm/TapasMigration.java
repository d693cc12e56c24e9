/*
 * Upgrades the Realm schema one version at a time. Each block applies one version's change and
 * then increments oldVersion, so the later blocks run in sequence: starting from version 2 runs
 * the blocks for 2, 3, 4 and 5. The block for version 5 is last and does not increment. The
 * classes and fields named here have to match the model classes such as SeriesNavigationRO,
 * SeriesRO and EpisodeRO.
 */
package com.lantania.data.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class TapasMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Version 0 to 1: PurchaseTransaction gains devPayload and loses amount.
        if (oldVersion == 0) {
            RealmObjectSchema purchaseTransactionSchema = schema.get("PurchaseTransaction");
            purchaseTransactionSchema
                    .addField("devPayload", String.class)
                    .removeField("amount");
            oldVersion++;
        }

        // Version 1 to 2: adds the scene number read in each series.
        if (oldVersion == 1) {
            RealmObjectSchema seriesNavigationROSchema = schema.get("SeriesNavigationRO");
            seriesNavigationROSchema.addField("lastReadEpisodeScene", int.class);
            oldVersion++;
        }

        // Version 2 to 3: the user's purchaseTransactions field is dropped first, so no field
        // still refers to PurchaseTransaction when that class is removed.
        if (oldVersion == 2) {
            RealmObjectSchema userROSchema = schema.get("UserRO");
            userROSchema.removeField("purchaseTransactions");
            schema.remove("PurchaseTransaction");
            oldVersion++;
        }

        if (oldVersion == 3) {
            // Version 3 to 4: ContentRO is created first because EpisodeRO's contents list needs
            // its schema. EpisodeRO and SeriesRO are both keyed by id, which the queries and
            // copies in RealmHelper use.
            RealmObjectSchema contentROSchema = schema.create("ContentRO")
                    .addField("width", int.class)
                    .addField("height", int.class)
                    .addField("fileSize", long.class)
                    .addField("filePath", String.class);

            schema.create("EpisodeRO")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("seriesId", long.class)
                    .addField("scene", int.class)
                    .addField("title", String.class)
                    .addField("description", String.class)
                    .addField("thumb", String.class)
                    .addField("thumbUrl", String.class)
                    .addField("liked", boolean.class)
                    .addField("read", boolean.class)
                    .addField("nsfw", boolean.class)
                    .addField("nu", boolean.class)
                    .addField("url", String.class)
                    .addField("text", String.class)
                    .addField("createdDate", java.util.Date.class)
                    .addField("downloadedDate", java.util.Date.class)
                    .addRealmListField("contents", contentROSchema);

            schema.create("SeriesRO")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("title", String.class)
                    .addField("creatorName", String.class)
                    .addField("profilePicUrl", String.class)
                    .addField("type", String.class)
                    .addField("image", String.class)
                    .addField("imageUrl", String.class);
            oldVersion++;
        }

        if (oldVersion == 4) {
            RealmObjectSchema episodeROSchema = schema.get("EpisodeRO");
            // Version 4 to 5: adds the flag that isEpisodeDownloaded filters on.
            episodeROSchema.addField("isDownloaded", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 5) {
            // Version 5 to 6: adds the last-read episode title; any later step has to be chained
            // after this block.
            RealmObjectSchema navigationROSchema = schema.get("SeriesNavigationRO");
            navigationROSchema.addField("lastReadEpisodeTitle", String.class);
        }
    }
}
