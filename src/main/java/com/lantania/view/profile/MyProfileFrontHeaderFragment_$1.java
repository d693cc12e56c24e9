/*
 * Click listener that forwards a tap to the fragment's supportingCountWrapper, opening the
 * supporting user list.
 */
package com.lantania.view.profile;

import android.view.View;

class MyProfileFrontHeaderFragment_$1 implements View.OnClickListener {
    final MyProfileFrontHeaderFragment_ fragment;

    MyProfileFrontHeaderFragment_$1(MyProfileFrontHeaderFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.supportingCountWrapper();
    }
}
