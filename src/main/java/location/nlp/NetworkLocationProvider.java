/*
 * Passes a location-updates request to a native network provider, then hands the same request to
 * the location service manager's fallback. The inner LocationRequest is used only for four
 * priority values, which all map to the "network" provider; other priorities skip the native call.
 * The native work runs while holding the provider's monitor, so concurrent requests on one
 * provider run one at a time. Reflection failures retry through a direct network request, while
 * security and other exceptions are only logged.
 */
package location.nlp;

import android.text.TextUtils;

import locationlog.AppLog;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import locationparams.LocationRequestParams;
import locationcallback.LocationCallbackHolder;
import nativelocation.NativeNetworkProvider;
import locationservice.LocationServiceManager;

import java.lang.reflect.InvocationTargetException;

public final class NetworkLocationProvider {

    public NativeNetworkProvider nativeProvider;

    public final void requestLocation(LocationRequestParams request) {
        // A null updates request returns at once, so neither the native provider nor the fallback
        // is asked.
        if (request.updatesRequest == null) {
            AppLog.debug("NLPProvider", "locationRequest is invalid");
            return;
        }
        AppLog.debug(
                "NLPProvider",
                "requestLocation, LocationRequest is "
                        + request.updatesRequest.getLocationRequest().toString());
        NativeNetworkProvider provider = nativeProvider;
        RequestLocationUpdatesRequest updatesRequest = request.updatesRequest;
        LocationCallbackHolder callback = request.callback;
        // Locks on the provider instance, so nativeProvider must be set before this call;
        // synchronizing on null throws NullPointerException.
        synchronized (provider) {
            // A missing callback is treated like a missing request: locationRequest becomes null
            // and only an error is logged.
            LocationRequest locationRequest =
                    updatesRequest != null && callback != null
                            ? updatesRequest.getLocationRequest()
                            : null;
            if (locationRequest == null) {
                AppLog.error("NativeNetworkProvider", "requestLocationFromNative, illegal argument");
            } else {
                int priority = locationRequest.getPriority();
                String providerName;
                // Priorities 100, 102, 104 and 300 select "network"; any other value gives an
                // empty name, which the isEmpty check below turns into a silent skip.
                if (priority != 100 && priority != 102 && priority != 104 && priority != 300) {
                    providerName = "";
                } else {
                    providerName = "network";
                }
                if (!TextUtils.isEmpty(providerName)) {
                    // Taking the minimum against the type's maximum leaves the value unchanged;
                    // for example, an interval of 5000 stays 5000.
                    long interval = Math.min(locationRequest.getInterval(), Long.MAX_VALUE);
                    float smallestDisplacement =
                            Math.min(locationRequest.getSmallestDisplacement(), Float.MAX_VALUE);
                    boolean useFallback = false;
                    String errorMessage = null;
                    try {
                        provider.requestLocationByNative(
                                callback, locationRequest, providerName, interval, smallestDisplacement);
                    } catch (ClassNotFoundException e) {
                        AppLog.error("NativeNetworkProvider", "requestLocationByNative ClassNotFoundException");
                        useFallback = true;
                    } catch (IllegalAccessException e) {
                        AppLog.error("NativeNetworkProvider", "requestLocationByNative IllegalAccessException");
                        useFallback = true;
                    } catch (InstantiationException e) {
                        AppLog.error("NativeNetworkProvider", "requestLocationByNative InstantiationException");
                        useFallback = true;
                    } catch (NoSuchMethodException e) {
                        AppLog.error("NativeNetworkProvider", "requestLocationByNative NoSuchMethodException");
                        useFallback = true;
                    } catch (InvocationTargetException e) {
                        AppLog.error("NativeNetworkProvider", "requestLocationByNative InvocationTargetException");
                        useFallback = true;
                    } catch (SecurityException e) {
                        errorMessage = "requestLocationByNative SecurityException";
                    } catch (Exception e) {
                        errorMessage = "requestLocationByNative other exception";
                    }
                    // Reflection failures fall back to a direct request
                    if (useFallback) {
                        provider.requestNetworkLocation(providerName, interval, smallestDisplacement, callback);
                    } else if (errorMessage != null) {
                        AppLog.error("NativeNetworkProvider", errorMessage);
                    }
                }
            }
        }
        // Runs after the lock is released, whether the native request succeeded, fell back, failed
        // or was skipped.
        LocationServiceManager.getInstance().requestFallback(request.updatesRequest);
    }
}
