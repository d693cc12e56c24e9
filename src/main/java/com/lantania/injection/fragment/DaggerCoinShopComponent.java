/*
 * Assembles a CoinShopComponent from a CoinShopModule and an ApplicationComponent, both of which
 * the Builder requires before build() succeeds. initialize() runs once from the constructor: it
 * wraps the application component's preference and DataManager getters as providers, passes the
 * DataManager provider to the module's presenter factory under a per-component cache, and gives
 * the preference and presenter providers to the dialog's members injector. inject() delegates to
 * that injector, so each dialog injected through one component shares one presenter.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.dialog.CoinShopDialog;
import com.lantania.ui.dialog.CoinShopDialog_MembersInjector;
import com.lantania.ui.dialog.CoinShopPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoinShopComponent implements CoinShopComponent {

    private Provider<TapasSharedPreference> getPreferenceProvider;

    /**
     * Not cached: every get() asks the application component again for its DataManager.
     */
    private Provider<DataManager> getDataManagerProvider;

    private Provider<CoinShopPresenter> providePresenterProvider;

    private MembersInjector<CoinShopDialog> coinShopDialogMembersInjector;

    private DaggerCoinShopComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.getPreferenceProvider =
                new Factory<TapasSharedPreference>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public TapasSharedPreference get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getPreference(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };


        this.getDataManagerProvider =
                new Factory<DataManager>() {
                    // Taken from the builder while initialize() runs, so setters called on the
                    // builder afterwards leave this provider unchanged.
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public DataManager get() {
                        // A null from the application component throws NullPointerException with
                        // this message.
                        return Preconditions.checkNotNull(
                                applicationComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };


        // DoubleCheck builds the presenter on the first get() and returns that same instance
        // afterwards; getDataManagerProvider must already be assigned, as it is read here.
        this.providePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        CoinShopModule_ProvidePresenterFactory.create(
                                builder.coinShopModule, getDataManagerProvider));


        // Comes last since it reads both providers set above.
        this.coinShopDialogMembersInjector =
                CoinShopDialog_MembersInjector.create(
                        getPreferenceProvider, providePresenterProvider);
    }


    @Override
    public void inject(CoinShopDialog dialog) {
        coinShopDialogMembersInjector.injectMembers(dialog);
    }


    public static final class Builder {
        private CoinShopModule coinShopModule;

        private ApplicationComponent applicationComponent;


        private Builder() {
        }


        public CoinShopComponent build() {
            // Checked before construction so initialize() never reads a null module or application
            // component; the message names the missing type.
            if (coinShopModule == null) {
                throw new IllegalStateException(
                        CoinShopModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCoinShopComponent(this);
        }


        public Builder coinShopModule(CoinShopModule coinShopModule) {
            this.coinShopModule = Preconditions.checkNotNull(coinShopModule);
            return this;
        }


        /**
         * Null is refused here with NullPointerException rather than later in build().
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
