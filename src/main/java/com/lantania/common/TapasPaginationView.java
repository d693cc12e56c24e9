package com.lantania.common;

/**
 * Page-level loading calls, separate from TapasView's showLoading and hideLoading.
 */
public interface TapasPaginationView extends TapasView {
    void showPageLoading();
    void hidePageLoading();
}
