package app.resources2;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Event callback that navigates its NavController safely to the NavDirections it is given. kind selects a branch in invoke.
 */
public final class SafeNavigateAction implements Function1<Object, Unit> {

    public final int kind;
    public final NavController navController;

    public SafeNavigateAction(NavController routeController, int kind) {
        this.kind = kind;
        this.navController = routeController;
    }

    @Override
    public final Unit invoke(Object directions) {
        // Every kind, including values above 23, takes the same path. The argument is cast to
        // NavDirections and passed, with the controller, to NavigationUtils.navigateSafely. Any other
        // argument type throws ClassCastException. The return value is always Unit.
        switch (this.kind) {
            case 0:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 1:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 2:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 3:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 4:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 5:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 6:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 7:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 8:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 9:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 10:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 11:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 12:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 13:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 14:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 15:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 16:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 17:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 18:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 19:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 20:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 21:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 22:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            case 23:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
            default:
                com.bumptech.glide.NavigationUtils.navigateSafely(this.navController, (NavDirections) directions);
                return Unit.INSTANCE;
        }
    }
}
