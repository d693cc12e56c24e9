/*
 * Wraps Retrofit response observables so that results arrive on the Android main thread,
 * optionally bound to a lifecycle, and unwrap to the body or fail with a TapasApiException. call
 * composes the scheduler transformer first and the response transformer second; callRealm only
 * binds a plain observable to a lifecycle. One shared Gson instance parses error bodies.
 */
package com.lantania.data.api.utils;

import com.google.gson.Gson;
import com.lantania.data.api.exception.TapasApiException;
import com.lantania.data.api.response.TapasError;
import com.trello.rxlifecycle.LifecycleTransformer;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import timber.log.Timber;

/*
 * Transformations for network calls:
 * 1-> Switch thread to ui thread
 * 2-> Bind to the given lifecycle, if any
 * 3-> Map network response to its body, or to a TapasApiException for error codes
 */

public abstract class ObservableHelper {
    private static Gson gson = new Gson();

    /**
     * A null lifecycle yields a transformer that only switches threads, which lets the
     * one-argument call skip binding.
     */
    private static <T> Observable.Transformer<T, T> applyScheduler(final LifecycleTransformer lifecycle) {
        if(lifecycle != null){
            return obs -> obs.observeOn(AndroidSchedulers.mainThread()).compose(lifecycle);
        }else{
            return obs -> obs.observeOn(AndroidSchedulers.mainThread());
        }
    }

    private static <T extends Response<R>, R> Observable.Transformer<T, R> response() {
        return responseObservable -> responseObservable.flatMap(res -> {
            // Any code below 400, including redirects, counts as success and emits the body as is.
            if (res.code() < 400) {
                return Observable.just(res.body());
            } else {
                TapasError error;
                try {
                    // If the error body is missing or is not valid JSON, the exception falls back
                    // to TapasError.oops(), so subscribers always receive a TapasApiException.
                    error = gson.fromJson(res.errorBody().string(), TapasError.class);
                } catch (Exception e) {
                    error = TapasError.oops();
                }
                return Observable.<R>error(new TapasApiException(error));
            }
        });
    }

    public static <T> Observable<T> call(Observable<Response<T>> responseObservable, LifecycleTransformer<?> lifecycle){
        // Because observeOn comes first, the flatMap that maps codes and parses error bodies also
        // runs on the main thread.
        return responseObservable.compose(ObservableHelper.<Response<T>>applyScheduler(lifecycle)).compose(ObservableHelper.<Response<T>, T>response());
    }

    public static <T> Observable<T> call(Observable<Response<T>> responseObservable){
        return call(responseObservable, null);
    }

    public static <T> Subscription callRealm(Observable<T> responseObservable, LifecycleTransformer<T> lifecycle, Action1<T> onNext, Action1<Exception> onError){
        // Casting to raw Action1 lets the Exception handler be passed where a Throwable handler is
        // expected.
        return responseObservable.compose(lifecycle).subscribe(onNext, (Action1) onError);
    }

    public static void ignoreThrowable(Throwable exec) {
        // Logs at debug level only, for use as an onError handler that drops failures.
        Timber.d(exec);
    }
}
