/*
 * Creates MyProfileFrontHeaderFragment_ rather than the base class, so its views get bound and its
 * click listeners set. It attaches the builder's accumulated arguments before returning the
 * fragment.
 */
package com.lantania.view.profile;

import org.androidannotations.api.builder.FragmentBuilder;

public class MyProfileFrontHeaderFragment_$FragmentBuilder_
    extends FragmentBuilder<MyProfileFrontHeaderFragment_$FragmentBuilder_, MyProfileFrontHeaderFragment> {

    @Override
    public MyProfileFrontHeaderFragment build() {
        MyProfileFrontHeaderFragment_ fragment_ = new MyProfileFrontHeaderFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
