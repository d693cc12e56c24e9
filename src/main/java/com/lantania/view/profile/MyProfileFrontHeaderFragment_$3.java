/*
 * Click listener that forwards a tap to the fragment's supporterCountWrapper, opening the
 * supporter user list.
 */
package com.lantania.view.profile;

import android.view.View;

class MyProfileFrontHeaderFragment_$3 implements View.OnClickListener {
    final MyProfileFrontHeaderFragment_ fragment;

    MyProfileFrontHeaderFragment_$3(MyProfileFrontHeaderFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.supporterCountWrapper();
    }
}
