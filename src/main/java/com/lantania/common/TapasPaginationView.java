/*
 * List view contract that adds showing and hiding a page-loading indicator.
 */
package com.lantania.common;

public interface TapasPaginationView extends TapasListView {
    void showPageLoading();
    void hidePageLoading();
}
