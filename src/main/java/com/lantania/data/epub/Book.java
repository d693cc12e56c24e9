/*
 * Holds the metadata and reading structure of one EPUB book: identifiers, title variants, authors
 * and subjects, the manifest and spine, and navigation lists. Lombok's @Data generates accessors,
 * equals, hashCode and toString from the fields. getPageList is written by hand and builds its
 * result from spineItems and manifestItems, so both must be set before it is called. The Parcel
 * constructor and writeToParcel let a Book pass between Android components, and they must read and
 * write fields in the same order.
 */
package com.lantania.data.epub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Setter;

@Data
public class Book implements Parcelable {

    private static final String TAG = "BOOK";

    @Setter
    private int version;

    @Setter
    private String packageId;

    @Setter
    private String uniqueId;

    @Setter
    private String metaId;

    @Setter
    private String title;

    @Setter
    private String subTitle;

    @Setter
    private String shortTitle;

    @Setter
    private String collectionTitle;

    @Setter
    private String editionTitle;

    @Setter
    private String expandedTitle;

    @Setter
    private String fullTitle;

    @Setter
    private String language;

    @Setter
    private String contributor;

    @Setter
    private String creator;

    @Setter
    private String date;

    @Setter
    private String source;

    @Setter
    private String type;

    @Setter
    private List<String> authorList;

    @Setter
    private List<String> subjects;

    @Setter
    private List<ManifestItem> manifestItems;

    @Setter
    private List<SpineItem> spineItems;

    @Setter
    private List<NavItem> tableOfContents;

    @Setter
    private List<NavItem> listOfFigures;

    @Setter
    private List<NavItem> listOfIllustrations;

    @Setter
    private List<NavItem> listOfTables;

    @Setter
    private List<NavItem> pageList;

    public Book() { }

    // Rebuilt on every call from the linear spine items, resolving each href through the manifest.
    public List<NavItem> getPageList() {
        // Assigning a fresh list replaces any pageList read from a parcel or set earlier. Example:
        // spine A (linear), B (non-linear), C (linear) yields two items holding the hrefs of A and
        // C.
        pageList = new ArrayList<>();

        for (SpineItem item : spineItems) {
            if (item.isLinear()) {
                NavItem navItem = new NavItem();
                // The href is null when no manifest item has this idRef, and the NavItem is still
                // added.
                navItem.setHref(getManifestHref(item.getIdRef()));

                pageList.add(navItem);
            }
        }

        return pageList;
    }

    /**
     * Scans in order and returns the first matching manifest item's href, so with duplicate ids
     * the earliest wins, and null means no match. equals is called on idRef, so a null idRef
     * throws instead of matching.
     */
    private String getManifestHref(String idRef) {
        for (ManifestItem item : manifestItems) {
            if (idRef.equals(item.getId())) {
                return item.getHref();
            }
        }

        return null;
    }

    /**
     * Parcel data carries no field names, so this must read in exactly the order writeToParcel
     * writes. One mismatch shifts every later value.
     */
    protected Book(Parcel in) {
        version = in.readInt();
        packageId = in.readString();
        uniqueId = in.readString();
        metaId = in.readString();
        title = in.readString();
        subTitle = in.readString();
        shortTitle = in.readString();
        collectionTitle = in.readString();
        editionTitle = in.readString();
        expandedTitle = in.readString();
        fullTitle = in.readString();
        language = in.readString();
        contributor = in.readString();
        creator = in.readString();
        date = in.readString();
        source = in.readString();
        type = in.readString();
        authorList = in.createStringArrayList();
        subjects = in.createStringArrayList();
        // The NavItem class loader lets readArrayList rebuild the elements that writeList stored.
        tableOfContents = in.readArrayList(NavItem.class.getClassLoader());
        listOfFigures = in.readArrayList(NavItem.class.getClassLoader());
        listOfIllustrations = in.readArrayList(NavItem.class.getClassLoader());
        listOfTables = in.readArrayList(NavItem.class.getClassLoader());
        pageList = in.readArrayList(NavItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(packageId);
        dest.writeString(uniqueId);
        dest.writeString(metaId);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(shortTitle);
        dest.writeString(collectionTitle);
        dest.writeString(editionTitle);
        dest.writeString(expandedTitle);
        dest.writeString(fullTitle);
        dest.writeString(language);
        dest.writeString(contributor);
        dest.writeString(creator);
        dest.writeString(date);
        dest.writeString(source);
        dest.writeString(type);
        // Each string list is written with writeStringList so the constructor can read it back
        // with createStringArrayList.
        dest.writeStringList(authorList);
        dest.writeStringList(subjects);
        dest.writeList(tableOfContents);
        dest.writeList(listOfFigures);
        dest.writeList(listOfIllustrations);
        dest.writeList(listOfTables);
        dest.writeList(pageList);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android uses this to rebuild Book instances from a Parcel. newArray only allocates an array
     * of nulls.
     */
    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };
}
