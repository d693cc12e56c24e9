package app.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.auth.SignUpLogInFragment;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import performance.PerformanceTraceHelper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * EN: A BaseFragment extension to provide generated code to allow field injection using Hilt.
 * KR: Hilt을 사용하여 필드 주입을 허용하기 위해 생성된 코드를 제공하는 BaseFragment 확장입니다.
 */
@SuppressWarnings({"nullness", "deprecation", "AndroidJdkLibsChecker"})
public abstract class HiltFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager<Object> {
  // Wrapped context returned by getContext().
  // getContext()가 반환하는 래핑된 context입니다.
  public InflaterContextWrapper viewComponentManager;

  // Set together with the wrapper. Once true, getContext() keeps returning the wrapper even after
  // the base context turns null.
  public boolean disableGetContext = false;

  // Lazily initialized in generatedComponent().
  // generatedComponent()에서 lazily 초기화됨.
  public volatile FragmentComponentManager componentManager;

  // Used to ensure componentManager is initialized only once.
  // componentManager가 단 한번만 초기화되는지 확인함.
  public final Object componentLock = new Object();

  // Used to ensure injection happens only once.
  // 단 한번만 주입이 발생하는지 확인함.
  public boolean injected = false;

  public final void initializeComponentContext() {
    if (viewComponentManager == null) {
      viewComponentManager = new InflaterContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips the lock once the manager exists. Volatile makes the instance built
    // under the lock visible to other threads.
    if (componentManager == null) {
      // double-check lockings
      // 더블 체크 락킹
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before the first attach the base context is null and disableGetContext is still false, so
    // null is returned and no wrapper is built.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }

    initializeComponentContext();
    return viewComponentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this inflater get a context wrapped with this fragment, not the plain
    // host context.
    return result.cloneInContext(new InflaterContextWrapper(result, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run the same setup. The null check in initializeComponentContext()
    // and the injected flag make a second call a no-op.
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to a different activity.
    // fragment가 다른 activity에 다시 붙으면 실패합니다.
    Preconditions.checkArgument(
            viewComponentManager == null
                    || FragmentComponentManager.findActivity(viewComponentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained.");
    // Runs after the check, so the wrapper is built only on the first attach. A later attach to
    // the same activity keeps it.
    initializeComponentContext();
    injectIfNeeded();
  }

  // Injects the fragment's dependencies once.
  // fragment의 의존성을 한번만 주입합니다.
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the work, so any call made while injecting returns at once.
      injected = true;
      Object injector = generatedComponent();
      // These casts throw ClassCastException unless this is a SignUpLogInFragment and the
      // component is a FragmentComponentImpl.
      BaseTrackingFragment fragment = (SignUpLogInFragment) this;
      AppComponent appComponent = ((FragmentComponentImpl) injector).applicationComponent;
      fragment.analyticsHelper = (app.analytics2.AnalyticsHelper) appComponent.ssoProvider.get();
      fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
    }
  }
}
