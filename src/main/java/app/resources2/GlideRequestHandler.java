package app.resources2;

import app.navigation2.RouteController;
import app.navigation2.RouteRequest;
import app.serialization.marker.UnitValue;

import callbacks.SingleArgCallback;

/**
 * Callback holding a RouteController. kind selects a branch in invoke.
 */
public final class GlideRequestHandler implements SingleArgCallback {

    public final int kind;
    public final RouteController requestManager;

    public GlideRequestHandler(RouteController routeController, int i) {
        this.kind = i;
        this.requestManager = routeController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind, including values above 23, takes the same path. The argument is cast to
        // RouteRequest and passed, with the controller, to d_2.s. Any other argument type throws
        // ClassCastException. The return value is always UnitValue.instance.
        switch (this.kind) {
            case 0:
                RouteRequest routeRequest = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest);
                return UnitValue.instance;
            case 1:
                RouteRequest routeRequest2 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest2);
                return UnitValue.instance;
            case 2:
                RouteRequest routeRequest3 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest3);
                return UnitValue.instance;
            case 3:
                RouteRequest routeRequest4 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest4);
                return UnitValue.instance;
            case 4:
                RouteRequest routeRequest5 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest5);
                return UnitValue.instance;
            case 5:
                RouteRequest routeRequest6 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest6);
                return UnitValue.instance;
            case 6:
                RouteRequest routeRequest7 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest7);
                return UnitValue.instance;
            case 7:
                RouteRequest routeRequest8 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest8);
                return UnitValue.instance;
            case 8:
                RouteRequest routeRequest9 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest9);
                return UnitValue.instance;
            case 9:
                RouteRequest routeRequest10 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest10);
                return UnitValue.instance;
            case 10:
                RouteRequest routeRequest11 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest11);
                return UnitValue.instance;
            case 11:
                RouteRequest routeRequest12 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest12);
                return UnitValue.instance;
            case 12:
                RouteRequest routeRequest13 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest13);
                return UnitValue.instance;
            case 13:
                RouteRequest routeRequest14 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest14);
                return UnitValue.instance;
            case 14:
                RouteRequest routeRequest15 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest15);
                return UnitValue.instance;
            case 15:
                RouteRequest routeRequest16 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest16);
                return UnitValue.instance;
            case 16:
                RouteRequest routeRequest17 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest17);
                return UnitValue.instance;
            case 17:
                RouteRequest routeRequest18 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest18);
                return UnitValue.instance;
            case 18:
                RouteRequest routeRequest19 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest19);
                return UnitValue.instance;
            case 19:
                RouteRequest routeRequest20 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest20);
                return UnitValue.instance;
            case 20:
                RouteRequest routeRequest21 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest21);
                return UnitValue.instance;
            case 21:
                RouteRequest routeRequest22 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest22);
                return UnitValue.instance;
            case 22:
                RouteRequest routeRequest23 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest23);
                return UnitValue.instance;
            case 23:
                RouteRequest routeRequest24 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest24);
                return UnitValue.instance;
            default:
                RouteRequest routeRequest25 = (RouteRequest) obj;
                com.bumptech.glide.d_2.s(this.requestManager, routeRequest25);
                return UnitValue.instance;
        }
    }
}
