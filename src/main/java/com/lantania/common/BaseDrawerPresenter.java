/*
 * Presenter contract for loading one collection by its id.
 */
package com.lantania.common;

public interface BaseDrawerPresenter extends Presenter {
    void getCollectionData(long id);
}
