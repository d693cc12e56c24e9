/*
 * Creates an Intro3Fragment_ and gives it this builder's args bundle as its arguments, returning
 * it typed as Intro3Fragment.
 */
package com.lantania.view.intro;

import org.androidannotations.api.builder.FragmentBuilder;

public class Intro3Fragment_$FragmentBuilder_ extends FragmentBuilder<Intro3Fragment_$FragmentBuilder_, Intro3Fragment>
{

    @Override
    public Intro3Fragment build()
    {
        Intro3Fragment_ fragment = new Intro3Fragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
