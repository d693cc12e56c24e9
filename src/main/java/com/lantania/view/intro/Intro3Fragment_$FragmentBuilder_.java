package com.lantania.view.intro;

import c.a.a.a.c_2;

public class Intro3Fragment_$FragmentBuilder_ extends c_2<Intro3Fragment_$FragmentBuilder_, Intro3Fragment>
{

    @Override
    public Intro3Fragment build()
    {
        // Returns the subclass so its overrides run; args are set before attaching.
        Intro3Fragment_ fragment = new Intro3Fragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
