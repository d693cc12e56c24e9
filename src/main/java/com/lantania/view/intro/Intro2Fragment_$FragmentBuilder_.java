/*
 * Creates an Intro2Fragment_ and gives it this builder's args bundle as its arguments, returning
 * it typed as Intro2Fragment.
 */
package com.lantania.view.intro;

import org.androidannotations.api.builder.FragmentBuilder;

public class Intro2Fragment_$FragmentBuilder_ extends FragmentBuilder<Intro2Fragment_$FragmentBuilder_, Intro2Fragment>
{

    @Override
    public Intro2Fragment build()
    {
        Intro2Fragment_ fragment = new Intro2Fragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
