package com.lantania.common;

import android.os.Bundle;

/**
 * Each presenter writes its state into the Bundle that Android hands back later.
 */
public interface Presenter {
    void onSaveInstanceState(Bundle outState);
}
