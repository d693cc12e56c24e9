/*
 * Creates an Intro4Fragment_ and gives it this builder's args bundle as its arguments, returning
 * it typed as Intro4Fragment.
 */
package com.lantania.view.intro;

import org.androidannotations.api.builder.FragmentBuilder;

public class Intro4Fragment_$FragmentBuilder_ extends FragmentBuilder<Intro4Fragment_$FragmentBuilder_, Intro4Fragment>
{

    @Override
    public Intro4Fragment build()
    {
        Intro4Fragment_ fragment = new Intro4Fragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
