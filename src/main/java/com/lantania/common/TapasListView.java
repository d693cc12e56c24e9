/*
 * List view contract: replace or append whole item lists, or add or set one Item.
 */
package com.lantania.common;

import com.lantania.data.model.Item;

import java.util.List;

public interface TapasListView extends TapasView {

    void setItems(List items);
    void addItems(List items);
    void addItem(Item item);
    void setItem(Item item);
}
