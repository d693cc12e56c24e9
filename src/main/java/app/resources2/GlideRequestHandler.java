package app.resources2;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback holding a NavController. kind selects a branch in invoke.
 */
public final class GlideRequestHandler implements Function1<Object, Unit> {

    public final int kind;
    public final NavController requestManager;

    public GlideRequestHandler(NavController routeController, int i) {
        this.kind = i;
        this.requestManager = routeController;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Every kind, including values above 23, takes the same path. The argument is cast to
        // NavDirections and passed, with the controller, to NavigationUtils.navigateSafely. Any other
        // argument type throws ClassCastException. The return value is always Unit.
        switch (this.kind) {
            case 0:
                NavDirections routeRequest = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest);
                return Unit.INSTANCE;
            case 1:
                NavDirections routeRequest2 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest2);
                return Unit.INSTANCE;
            case 2:
                NavDirections routeRequest3 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest3);
                return Unit.INSTANCE;
            case 3:
                NavDirections routeRequest4 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest4);
                return Unit.INSTANCE;
            case 4:
                NavDirections routeRequest5 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest5);
                return Unit.INSTANCE;
            case 5:
                NavDirections routeRequest6 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest6);
                return Unit.INSTANCE;
            case 6:
                NavDirections routeRequest7 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest7);
                return Unit.INSTANCE;
            case 7:
                NavDirections routeRequest8 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest8);
                return Unit.INSTANCE;
            case 8:
                NavDirections routeRequest9 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest9);
                return Unit.INSTANCE;
            case 9:
                NavDirections routeRequest10 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest10);
                return Unit.INSTANCE;
            case 10:
                NavDirections routeRequest11 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest11);
                return Unit.INSTANCE;
            case 11:
                NavDirections routeRequest12 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest12);
                return Unit.INSTANCE;
            case 12:
                NavDirections routeRequest13 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest13);
                return Unit.INSTANCE;
            case 13:
                NavDirections routeRequest14 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest14);
                return Unit.INSTANCE;
            case 14:
                NavDirections routeRequest15 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest15);
                return Unit.INSTANCE;
            case 15:
                NavDirections routeRequest16 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest16);
                return Unit.INSTANCE;
            case 16:
                NavDirections routeRequest17 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest17);
                return Unit.INSTANCE;
            case 17:
                NavDirections routeRequest18 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest18);
                return Unit.INSTANCE;
            case 18:
                NavDirections routeRequest19 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest19);
                return Unit.INSTANCE;
            case 19:
                NavDirections routeRequest20 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest20);
                return Unit.INSTANCE;
            case 20:
                NavDirections routeRequest21 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest21);
                return Unit.INSTANCE;
            case 21:
                NavDirections routeRequest22 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest22);
                return Unit.INSTANCE;
            case 22:
                NavDirections routeRequest23 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest23);
                return Unit.INSTANCE;
            case 23:
                NavDirections routeRequest24 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest24);
                return Unit.INSTANCE;
            default:
                NavDirections routeRequest25 = (NavDirections) obj;
                com.bumptech.glide.NavigationUtils.navigateSafely(this.requestManager, routeRequest25);
                return Unit.INSTANCE;
        }
    }
}
