package com.lantania.view.intro;

import c.a.a.a.c_2;

public class Intro4Fragment_$FragmentBuilder_ extends c_2<Intro4Fragment_$FragmentBuilder_, Intro4Fragment>
{

    @Override
    public Intro4Fragment build()
    {
        // Returns the subclass so its overrides run; args are set before attaching.
        Intro4Fragment_ fragment = new Intro4Fragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
