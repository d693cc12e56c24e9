/*
 * Mutable holder for one ServiceApi reference, null until something assigns it.
 */
package app.service;

import api.ServiceApi;

public final class ServiceHolder {
    public ServiceApi service;
}
