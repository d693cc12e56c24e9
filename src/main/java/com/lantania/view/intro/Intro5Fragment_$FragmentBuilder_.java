/*
 * Creates an Intro5Fragment_ and gives it this builder's args bundle as its arguments, returning
 * it typed as Intro5Fragment.
 */
package com.lantania.view.intro;

import org.androidannotations.api.builder.FragmentBuilder;

public class Intro5Fragment_$FragmentBuilder_ extends FragmentBuilder<Intro5Fragment_$FragmentBuilder_, Intro5Fragment>
{

    @Override
    public Intro5Fragment build()
    {
        Intro5Fragment_ fragment = new Intro5Fragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
