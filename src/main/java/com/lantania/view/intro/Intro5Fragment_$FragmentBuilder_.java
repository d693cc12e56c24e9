package com.lantania.view.intro;

import c.a.a.a.c_2;

public class Intro5Fragment_$FragmentBuilder_ extends c_2<Intro5Fragment_$FragmentBuilder_, Intro5Fragment>
{

    @Override
    public Intro5Fragment build()
    {
        // Returns the subclass so its overrides run; args are set before attaching.
        Intro5Fragment_ fragment = new Intro5Fragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
