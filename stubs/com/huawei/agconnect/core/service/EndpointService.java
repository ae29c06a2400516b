/*
 * Stand-in for AGConnect core's EndpointService (not served): the service that knows the
 * gateway addresses. Its implementation is the app's EndpointServiceImpl.
 */
package com.huawei.agconnect.core.service;

public interface EndpointService {}
