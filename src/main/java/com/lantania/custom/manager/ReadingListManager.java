/*
 * Keeps the user's subscribed reading lists in memory as an ordered list, plus a separately stored
 * unread total. Series and reading-list items both enter through addOrReplace. It converts a
 * series with ReadingList.makeReadingList, marks the entry subscribed and replaces an equal entry
 * in place. updateManager adds or removes items by their subscribed flag, sync copies membership
 * back onto an item, and getOrderedList puts entries with unread episodes first.
 */
package com.lantania.custom.manager;

import com.lantania.custom.model.Cartoon;
import com.lantania.custom.model.ReadingList;
import com.lantania.custom.model.Series;

import org.androidannotations.annotations.EBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

@EBean(scope = EBean.Scope.Singleton)
public class ReadingListManager {

    private ArrayList<ReadingList> readingLists = new ArrayList<>();
    /**
     * Set only through setUnreadCnt; no list operation recomputes it from the entries.
     */
    private int unreadCnt;

    public void addAll(List<ReadingList> readingListList) {
        for (ReadingList entry : readingListList) {
            addOrReplace(entry);
        }
    }

    public void addOrReplace(Cartoon cartoon) {
        if (cartoon == null)
            return;

        if (cartoon.isReadingList()) {
            addOrReplace((ReadingList) cartoon);
        } else {
            // Items that are not reading lists must be Series, since they are cast before
            // conversion.
            addOrReplace(ReadingList.makeReadingList((Series) cartoon));
        }
    }

    public void addOrReplace(ReadingList readingList) {
        if (readingList != null) {
            readingList.setSubscribed(true);
            // An existing equal entry keeps its position and is swapped for the new object;
            // otherwise the entry goes to the end.
            int pos = readingLists.indexOf(readingList);

            if (pos != -1) {
                readingLists.set(pos, readingList);
            } else {
                readingLists.add(readingList);
            }
        }
    }

    public void clear() {
        readingLists.clear();
    }

    /**
     * Scans the whole list and returns the last entry with this id, or -1 when none matches.
     */
    private int findIndex(long id) {
        int pos = -1;
        for (int i = 0; i < readingLists.size(); i++) {
            if (readingLists.get(i).getId() == id) {
                pos = i;
            }
        }
        return pos;
    }

    public boolean exists(long id) {
        return findIndex(id) >= 0;
    }

    /**
     * Entries with unreadCnt above zero come first, then the rest, each group in stored order; for
     * counts [0, 2, 0, 5], the result is [2, 5, 0, 0].
     */
    public List<ReadingList> getOrderedList() {
        ArrayList<ReadingList> unreadList = new ArrayList<>();
        ArrayList<ReadingList> readList = new ArrayList<>();

        for (ReadingList readingList : readingLists) {
            if (readingList.getUnreadCnt() > 0) unreadList.add(readingList);
            else readList.add(readingList);
        }

        // The LinkedHashSet keeps that order while dropping any entry equal to one already added.
        LinkedHashSet<ReadingList> orderedSet = new LinkedHashSet<>();
        orderedSet.addAll(unreadList);
        orderedSet.addAll(readList);

        return new ArrayList<>(orderedSet);
    }

    public ReadingList getReadingList(long id) {
        int pos = findIndex(id);
        return pos == -1 ? null : readingLists.get(pos);
    }

    public int getUnreadCnt() {
        return unreadCnt;
    }

    public boolean hasUnreadEpisode() {
        return unreadCnt > 0;
    }

    public void markReads(long id) {
        ReadingList entry = getReadingList(id);
        if (entry != null) entry.setUnreadCnt(0);
    }

    public void markSubscribed(List<ReadingList> readingLists) {
        for (ReadingList readingList : readingLists) {
            readingList.setSubscribed(true);
        }
    }

    public void remove(long id) {
        if (findIndex(id) >= 0) readingLists.remove(findIndex(id));
    }

    public void remove(ReadingList readingList) {
        readingLists.remove(readingList);
    }

    public void setUnreadCnt(int cnt) {
        unreadCnt = cnt;
    }

    public int size() {
        return readingLists.size();
    }

    /**
     * Sets the item's subscribed flag from whether an entry with its id is stored; null is
     * ignored.
     */
    public void sync(Cartoon cartoon) {
        if (cartoon != null) {
            if (exists(cartoon.getId())) {
                cartoon.setSubscribed(true);
            } else {
                cartoon.setSubscribed(false);
            }
        }
    }

    /**
     * A subscribed item is added or replaced, and an unsubscribed one is removed by id.
     */
    public void updateManager(Cartoon cartoon) {
        if (cartoon.isSubscribed()) {
            addOrReplace(cartoon);
        } else {
            remove(cartoon.getId());
        }
    }

    public void updateManager(List<? extends Cartoon> cartoons) {
        for (Cartoon cartoon : cartoons) {
            updateManager(cartoon);
        }
    }

}
