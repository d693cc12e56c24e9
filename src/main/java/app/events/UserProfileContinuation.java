/*
 * Holds resumption state for UserDataViewModel.updateProfile. Each resume stores the incoming
 * value in result, sets the sign bit of state, and calls updateProfile again with 0L, null and
 * itself as arguments.
 */
package app.events;

import app.serialization.marker.Result;

import app.lantania.unlock.UserDataViewModel;

import com.lantania.model.user.User;
import com.lantania.model.user.UserProfile;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserProfileContinuation extends ContinuationImpl {
    public User user;
    public UserProfile userProfile;
    public long userId;
    public Object result;
    public int state;
    public final UserDataViewModel repository;

    public UserProfileContinuation(UserDataViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        value = UserDataViewModel.updateProfile(this.repository, 0L, null, this);
        // COROUTINE_SUSPENDED passes straight up to the caller; any other value comes back wrapped
        // in a new Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
