package com.lantania.ui.common;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for BaseDialogFragment: its package-private preference field.
 */
public final class BaseDialogFragment_MembersInjector<C extends FragmentComponent> implements MembersInjector<BaseDialogFragment<C>> {
    private final Provider<TapasSharedPreference> preferenceProvider;

    public BaseDialogFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider) {
        this.preferenceProvider = preferenceProvider;
    }

    public static <C extends FragmentComponent> MembersInjector<BaseDialogFragment<C>> create(Provider<TapasSharedPreference> preferenceProvider) {
        return new BaseDialogFragment_MembersInjector<>(preferenceProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment<C> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preference = preferenceProvider.get();
    }

    public static <C extends FragmentComponent> void injectPreference(BaseDialogFragment<C> instance, Provider<TapasSharedPreference> preferenceProvider) {
        instance.preference = preferenceProvider.get();
    }
}
