/*
 * Builds analytics events and error reports as JSON and posts them over HTTP.
 * recordAnalyticsEvent, recordAnalyticsRewardEvent, recordError and
 * reportPendingValidationErrorsForAppConfig each assemble their own fields and can add adapter
 * details through addAdapterInfoToParameters. They then call writeEvent, which adds device, app,
 * configuration and user fields and passes the result to postToUrl for an asynchronous POST
 * through the helper's OkHttp client. All fields except "keen" go through
 * updateDictionaryIfKeyDoesNotExist, so the first value set for a key is kept and later defaults
 * never overwrite it. Nothing is sent while the helper's analytics logging flag is off, though
 * recordError still writes to the local log.
 */
package com.draratix.mediate;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.draratix.mediate.model.AnalyticsEvent;
import com.draratix.mediate.model.Configuration;
import com.draratix.mediate.model.VirtualCurrency;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import okhttp3.hyprmx.Call;
import okhttp3.hyprmx.Callback;
import okhttp3.hyprmx.MediaType;
import okhttp3.hyprmx.Request;
import okhttp3.hyprmx.RequestBody;
import okhttp3.hyprmx.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A HyprMediateAnalyticsManager object is used by HyprMediate to send reports to remote servers that track
 * usage / performance of the system.
 */
public class HyprMediateAnalyticsManager {

    /**
     * The helper is dereferenced without checks by the recording, posting and writing methods, so
     * it must not be null.
     */
    public HyprMediateAnalyticsManager(HyprMediateHelper helper) {
        this.helper = helper;
    }

    protected HyprMediateHelper helper;

    private static String getStackTrace(Exception e) {
        // Render the stack trace into a single line string
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        String trace = writer.toString();
        // Newlines and tabs become spaces so the trace fits in one log line or JSON string; for
        // example "a\n\tat b" becomes "a  at b".
        trace = trace.replaceAll("\n", " ");
        trace = trace.replaceAll("\t", " ");

        return trace;
    }

    protected JSONObject addAdapterInfoToParameters(@Nullable JSONObject additionalParameters, @NonNull HyprMediateAdapter adapter) throws JSONException {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        if (additionalParameters == null) {
            additionalParameters = new JSONObject();
        }
        // The adapter name is both a reported field and the key into helper.adapterInfos(). When
        // no info is found, ad_provider_id and ad_provider_eCPM are simply left out.
        String adapterName = helper.adapterName(adapter);
        updateDictionaryIfKeyDoesNotExist(additionalParameters, "ad_provider_name", adapterName);
        HyprMediateAdapterInfo adapterInfo = (HyprMediateAdapterInfo) helper.adapterInfos().get(adapterName);
        if (adapterInfo != null) {
            updateDictionaryIfKeyDoesNotExist(additionalParameters, "ad_provider_id", adapterInfo.adProviderId());
            updateDictionaryIfKeyDoesNotExist(additionalParameters, "ad_provider_eCPM", adapterInfo.eCPM());
        }
        // These use the if-absent rule, so an ad_provider_eCPM already put by
        // recordAnalyticsRewardEvent is kept over the adapter info's value.
        updateDictionaryIfKeyDoesNotExist(additionalParameters, "ad_provider_adapter_version", adapter.version());
        updateDictionaryIfKeyDoesNotExist(additionalParameters, "ad_provider_sdk_version", adapter.adProviderSdkVersion());
        return additionalParameters;
    }

    /**
     * Builds
     * {"addons":[{"name":"keen:ip_to_geo","input":{"ip":"ip_address"},"output":"ip_geo_info"}]}.
     * This names the event's ip_address field as input and ip_geo_info as output, and writeEvent
     * attaches it under "keen".
     */
    protected JSONObject getKeenObject() throws JSONException {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        JSONObject outJSON = new JSONObject();
        JSONArray addonsJSONArray = new JSONArray();
        JSONObject addonJSON = new JSONObject();
        JSONObject addonInputMapping = new JSONObject();

        addonInputMapping.put("ip", "ip_address");
        addonJSON.put("name", "keen:ip_to_geo");
        addonJSON.put("input", addonInputMapping);
        addonJSON.put("output", "ip_geo_info");
        addonsJSONArray.put(addonJSON);
        outJSON.put("addons", addonsJSONArray);
        return outJSON;
    }

    public void logError(@Nullable JSONObject params, @Nullable HyprMediateAdapter adapter, @Nullable Exception e) throws JSONException {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        if (adapter == null) {
            // With null params both parts print as the text "null". With params, JSONObject.get
            // throws JSONException if error_type or error_description is missing, and that
            // exception goes up to the caller.
            Object errorType = params == null ? "null" : params.get("error_type");
            Object errorDescription = params == null ? "null" : params.get("error_description");
            String exceptionDetail;
            if (e == null) {
                exceptionDetail = "";
            } else {
                exceptionDetail = " - "+ getStackTrace(e);
            }
            HyprMediateLog.e(errorType + " - " + errorDescription +exceptionDetail);
        } else {
            Object errorType = params == null ? "null" : params.get("error_type");
            Object errorDescription = params == null ? "null" : params.get("error_description");
            String exceptionDetail;
            if (e == null) {
                exceptionDetail = "";
            } else {
                exceptionDetail = " - "+ getStackTrace(e);
            }
            // The result reads "type - description", followed by " - trace" when there is an
            // exception; when an adapter is given, "[adapter] " is put in front using the
            // adapter's toString.
            HyprMediateLog.e("["+adapter+"] " + errorType + " - " + errorDescription +exceptionDetail);
        }
    }

    protected void postToUrl(@NonNull String urlString, @NonNull JSONObject contents, @NonNull String APIKey)  {

        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        String contentAsString;
        try {
            // If toString throws AssertionError, a fixed error body is sent in its place, so a
            // POST is still made.
            contentAsString = contents.toString();
        } catch (AssertionError ae) {
            contentAsString = "{error_type:\"analyticsJsonSerializationError\",error_title:\"HYPRMediateAnalyticsManager postToURL\",error_description:\"JSON toString failed\"}";
        }

        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, contentAsString);
        // set up the HTTP request to the URL
        Request request = new Request.Builder()
                .url(urlString)
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("Authorization", APIKey)
                .header("Content-Length", String.valueOf(contentAsString.length()))
                .post(body)
                .build();

        final String postBody = contentAsString;

        // enqueue returns at once and OkHttp calls onFailure or onResponse later on a worker
        // thread; these callbacks do not assert the main looper.
        Call call = helper.okHttpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HyprMediateLog.w("Analytics error: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response){
                String responseBody = "";
                try {
                    responseBody = response.body().string();

                    JSONObject outputJson = new JSONObject(responseBody);
                    // A JSON response containing "created" counts as success and returns quietly.
                    // A non-JSON body, a body without that key, or a read failure falls through to
                    // the debug log of the request and the response.
                    if (outputJson.has("created")) {
                        return;
                    }
                } catch (Exception e) {
                    HyprMediateLog.e("Exception getting body of analytics endpoint response.", e);
                }
                HyprMediateLog.d("Error: Given a POST of\n" + postBody + "\nanalytics endpoint returned \n + " + responseBody);
            }
        });
    }

    /**
     * For internal use by HyprMediate Analytics
     * to support the shared post to URL features.
     * @param eventType
     * @param adapter
     * @param developmentContext
     */
    protected void recordAnalyticsEvent(HYPRMediateAnalyticsEvent eventType, HyprMediateAdapter adapter, String developmentContext) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        // When logging is disabled this returns before any JSON is built.
        if (helper.getAnalyticsLoggingEnabled() == false) {
            return;
        }
        try {
            JSONObject parameters = new JSONObject();
            // The context goes in first; a null context is left out, because
            // updateDictionaryIfKeyDoesNotExist skips null values.
            updateDictionaryIfKeyDoesNotExist(parameters,"context",developmentContext);
            if (adapter != null) {
                parameters = addAdapterInfoToParameters(parameters,adapter);
            }
            writeEvent(eventType, parameters, helper.analyticsEndpoint(),helper.analyticsAPIKey());
        } catch (JSONException e) {
            HyprMediateLog.e("JSON Exception recording event = " + eventType + " " + Log.getStackTraceString(e));
            // JSON failures are logged, then rethrown unchecked, so callers get a RuntimeException
            // instead of a checked JSONException.
            throw new RuntimeException(e);
        }
    }

    /**
     * For internal use by HyprMediate Analytics
     * to support the shared post to URL features.
     * @param eventType
     * @param adapter
     * @param developmentContext
     * @param ecpm
     * @param awardAmount
     */
    protected void recordAnalyticsRewardEvent(HYPRMediateAnalyticsEvent eventType, HyprMediateAdapter adapter, String developmentContext, double ecpm, long awardAmount) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        if (helper.getAnalyticsLoggingEnabled() == false) {
            return;
        }

        try {
            JSONObject parameters = new JSONObject();
            // Currency settings come from the helper's current configuration. These puts replace
            // values, while the later if-absent adds from addAdapterInfoToParameters and
            // writeEvent keep them, so the ecpm argument wins over the adapter info's eCPM.
            VirtualCurrency sessionCurrency = helper.currentConfiguration.virtualCurrency;
            parameters.put("ad_provider_eCPM", ecpm);
            parameters.put("virtual_currency_exchange_rate", sessionCurrency.exchangeRate);
            parameters.put("virtual_currency_awarded",awardAmount);
            parameters.put("virtual_currency_name",sessionCurrency.name);
            parameters.put("virtual_currency_reward_max",sessionCurrency.rewardMax);
            parameters.put("virtual_currency_reward_min",sessionCurrency.rewardMin);
            parameters.put("virtual_currency_round_up",sessionCurrency.roundUp);
            updateDictionaryIfKeyDoesNotExist(parameters,"context",developmentContext);
            if (adapter != null) {
                parameters = addAdapterInfoToParameters(parameters,adapter);
            }
            writeEvent(eventType, parameters, helper.analyticsEndpoint(),helper.analyticsAPIKey());
        } catch (JSONException e) {
            HyprMediateLog.e("JSON Exception recording event = " + eventType + " " + Log.getStackTraceString(e));
            throw new RuntimeException(e);
        }
    }

    public void recordError(@Nullable AnalyticsEvent baseEvent, @Nullable HyprMediateAdapter adapter) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        recordError(baseEvent, adapter, null);
    }

    public void recordError(@Nullable AnalyticsEvent baseEvent, @Nullable HyprMediateAdapter adapter, @Nullable Exception e) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        try {
            JSONObject JSONBuilder = null;
            if (baseEvent != null) {
                JSONBuilder = baseEvent.toJSON();
            }
            // Local logging happens before the analytics flag is checked, so errors reach the log
            // even when remote reporting is off. A JSONException from logError is rethrown like
            // any other below.
            logError(JSONBuilder, adapter, e);
            if (helper.getAnalyticsLoggingEnabled() == false) {
                return;
            }
            if (JSONBuilder == null) {
                JSONBuilder = new JSONObject();
            }
            if (adapter != null) {
                JSONBuilder = addAdapterInfoToParameters(JSONBuilder, adapter);
            }
            // The trace is flattened to one line so it fits in a single JSON string field.
            if (e != null) {
                JSONBuilder.put("stack_trace",getStackTrace(e));
            }
            // Errors go to the error-reporting endpoint with its own key, not to the analytics
            // endpoint.
            writeEvent(HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventError, JSONBuilder, helper.errorReportingEndpoint(),helper.errorReportingAPIKey());
        } catch (JSONException e2) {
            HyprMediateLog.e("JSON Exception recording error = " + Log.getStackTraceString(e2));
            throw new RuntimeException(e2);
        }
    }

    protected void reportPendingValidationErrorsForAppConfig() {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        List<AnalyticsEvent> errorJSONList =  helper.validationErrors();
        try {
            // Each pending error is logged locally and sent only while logging is enabled;
            // otherwise the list is dropped without output.
            if (helper.getAnalyticsLoggingEnabled() == true) {
                for (AnalyticsEvent error : errorJSONList) {
                    JSONObject errorJson = error.toJSON();
                    logError(errorJson, null, null);
                    writeEvent(HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventError, errorJson, helper.errorReportingEndpoint(), helper.errorReportingAPIKey());
                }
            }
        } catch (JSONException e) {
            HyprMediateLog.e("JSONException while recording validation errors : " + Log.getStackTraceString(e));
            throw new RuntimeException(e);
        }

        // Cleared even when logging is disabled and nothing was sent. A JSONException above is
        // rethrown before this line, so in that case the list is kept.
        helper.clearValidationErrors(); //the reported errors have been processed (even if not sent)
    }

    /**
     * Puts the value under the key unless the key is already present or the value is null.
     * @param objectToAddKeyValueIfAbsent
     * @param keyToAdd
     * @param objectToAddToDictionary
     * @throws JSONException
     */
    protected void updateDictionaryIfKeyDoesNotExist(@NonNull JSONObject objectToAddKeyValueIfAbsent, @NonNull String keyToAdd, @Nullable Object objectToAddToDictionary) throws JSONException {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        // An existing key is never overwritten, and a null value adds nothing. For example, with
        // {"context":"a"}, adding context "b" leaves "a", and adding user_id null leaves the
        // object unchanged.
        if (objectToAddKeyValueIfAbsent.has(keyToAdd) == false && objectToAddToDictionary != null) {
            objectToAddKeyValueIfAbsent.putOpt(keyToAdd,objectToAddToDictionary);
        }
    }

    protected void writeEvent(@NonNull HYPRMediateAnalyticsEvent eventType, @NonNull JSONObject additionalParameters, @Nullable String endpointURL, @NonNull String API_key) throws JSONException {
        /* prepare all the data keys needed to send to the server */
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        // Without an endpoint the event is only logged as an error and not sent.
        if (endpointURL == null) {
            HyprMediateLog.e("Error: Reporting endpoint unavailable.");
            return;
        }
        Configuration appConfig = helper.currentConfiguration();

        // The full server and generated configurations are attached only when logFullConfig is on
        // and a configuration exists.
        if (helper.logFullConfig() == true && appConfig != null) {
            JSONObject currentConfig = appConfig.toJSON();
            updateDictionaryIfKeyDoesNotExist(additionalParameters, "config_from_server", currentConfig);
            JSONObject generatedConfig = helper.generateCurrentConfiguration();
            updateDictionaryIfKeyDoesNotExist(additionalParameters, "generated_config", generatedConfig);
        }

        updateDictionaryIfKeyDoesNotExist(additionalParameters,"daily_view_count",HyprMediate.getInstance().userCapping.todaysViewCount());
        // Concatenating with "" turns a null property into the string "null", so the platform key
        // is always added.
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"platform",""+ System.getProperty("os.name"));
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"platform_name","Android");
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"platform_version", Build.VERSION.RELEASE);
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"device_type", Build.MODEL);
        // A literal template string, not the device's address; the "keen" addon below names this
        // ip_address field as its input.
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"ip_address","${keen.ip}");
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"connection_type",helper.getConnectionType());
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"device_locale",helper.locale());


        if (appConfig != null) {
            updateDictionaryIfKeyDoesNotExist(additionalParameters,"generation_number",appConfig.generationNumber);
            updateDictionaryIfKeyDoesNotExist(additionalParameters,"app_id",appConfig.appID);
            updateDictionaryIfKeyDoesNotExist(additionalParameters,"app_name",appConfig.appName);
            updateDictionaryIfKeyDoesNotExist(additionalParameters,"distributor_id",appConfig.distributorID);
            updateDictionaryIfKeyDoesNotExist(additionalParameters,"distributor_name",appConfig.distributorName);
        }


        updateDictionaryIfKeyDoesNotExist(additionalParameters, "sdk_version", HyprMediate.getInstance().version());
        updateDictionaryIfKeyDoesNotExist(additionalParameters, "adapter_api_version", 3);
        // is_production is the inverse of isDevelopmentBuild.
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"is_production",!helper.isDevelopmentBuild()); //opposite of HYPRMediate test mode.

        updateDictionaryIfKeyDoesNotExist(additionalParameters,"user_id",helper.userId());

        if (helper.customInfo() != null) {
            updateDictionaryIfKeyDoesNotExist(additionalParameters,"custom_info",new JSONObject(helper.customInfo().customInfo));
        }

        // Exactly one identifier is sent. Without an advertising id the device id is used;
        // otherwise the advertising id is sent along with advertising_tracking_enabled, which is
        // the inverse of the opt-out flag.
        if (helper.gaid() == null) {
            updateDictionaryIfKeyDoesNotExist(additionalParameters, "device_unique_id", helper.deviceId());
        } else {
            updateDictionaryIfKeyDoesNotExist(additionalParameters, "advertising_id", helper.gaid());
            updateDictionaryIfKeyDoesNotExist(additionalParameters, "advertising_tracking_enabled", !helper.optedOutGaid());
        }

        updateDictionaryIfKeyDoesNotExist(additionalParameters,"bundle_id",helper.getPackageName());
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"installer_package_name",helper.getInstallerName());
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"application_version_name",helper.versionName());
        updateDictionaryIfKeyDoesNotExist(additionalParameters,"application_version_code",helper.versionCode());

        JSONObject keenIpToGeo = getKeenObject();

        // A plain put, not the if-absent helper, so any "keen" value the caller supplied is
        // replaced.
        additionalParameters.put("keen",keenIpToGeo);

        //Append the event name to the endpoint URL
        String submitURL = endpointURL + "/events/" + eventType.getEventName();
        // The URL is the endpoint plus "/events/" plus the event name, so endpoint E and event
        // name N give E/events/N.
        postToUrl(submitURL, additionalParameters, API_key);
    }
}
