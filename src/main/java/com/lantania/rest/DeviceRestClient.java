/*
 * Declares registering and unregistering a Device, each returning a Response.
 */
package com.lantania.rest;

import com.lantania.custom.model.Device;
import com.lantania.custom.model.Response;

public interface DeviceRestClient {
	Response postRegister(Device device);
	Response postUnregister(Device device);
}
