/*
 * Click listener that forwards a tap to the fragment's settingsButton, which opens the settings
 * screen.
 */
package com.lantania.view.profile;

import android.view.View;

class MyProfileFrontHeaderFragment_$2 implements View.OnClickListener {
    final MyProfileFrontHeaderFragment_ fragment;

    MyProfileFrontHeaderFragment_$2(MyProfileFrontHeaderFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settingsButton();
    }
}
