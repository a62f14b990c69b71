/*
 * Performs one remote translation of a single text as a Callable. It records analytics events,
 * rejects texts over 5000 characters, resolves a country code, asks a GRS client for a primary and
 * a backup service URL, and posts the JSON request to each URL in turn until one answers with HTTP
 * 200. That reply is parsed by RemoteTranslator.parseResponse and its first translation is
 * returned. Failures become MLExceptions, and a final 401 reply is split into an invalid-token
 * case and a missing-authentication case by reading its error body. Language codes come from the
 * translator's LanguagePair, and the REST service built for each attempt is stored on the
 * translator.
 */
package mlkit.translate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import auth.AuthErrorResponse;

import constants.HeaderConstants;
import constants.TranslateConstants;

import core.AppContext;
import core.AppSetting;

import grs.GrsConstants;
import grs.GrsHelper;

import log.Logger2;

import request.TranslateRequest;

import app.translate.service.HaEventReporter;
import app.translate.service.RequestHeaders;
import app.translate.service.RestClientCache;
import app.translate.service.SubmitApi;
import app.translate.service.TranslateEventInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RemoteTranslateTask implements Callable {
    /**
     * Supplies the language pair read during each call and receives the SubmitApi built for each
     * URL attempt.
     */
    public final RemoteTranslator translator;
    public final String text;

    public RemoteTranslateTask(RemoteTranslator translator, String text) {
        this.translator = translator;
        this.text = text;
    }

    /**
     * Returns the translated String or the empty string; every failure path throws MLException
     * instead of returning null, and an MLException thrown while parsing a 200 reply is not caught
     * here.
     */
    @Override
    public final Object call() throws MLException {
        String str = this.text;
        Logger2.debug("remote translate get sourceLangCode");
        String sourceLangCode = this.translator.langPair.sourceLangCode;
        Logger2.debug("remote translate get targetLangCode");
        String targetLangCode = this.translator.langPair.targetLangCode;
        Logger2.info("translate sourceLanguage: " + sourceLangCode + " targetLanguage: " + targetLangCode);
        // The bundle carries the language pair and the character count for event step 0; charNum
        // is the Java char count, so a surrogate pair counts as two.
        Bundle bundle = new Bundle();
        bundle.putString("sourceLanguage", sourceLangCode);
        bundle.putString("destLanguage", targetLangCode);
        bundle.putInt("charNum", str.length());
        HaEventReporter reporter = HaEventReporter.InstanceHolder.INSTANCE;
        if (!TextUtils.isEmpty("TranslateEvent")) {
            TranslateEventInfo translateEventInfo = new TranslateEventInfo();
            // A fresh TranslateEventInfo is stored under the TranslateEvent key before the
            // numbered updates start.
            reporter.events.put("TranslateEvent", translateEventInfo);
        }
        reporter.updateEvent(0, bundle);
        // The text is passed to the request as a one-element list.
        TranslateRequest translateRequest = new TranslateRequest(sourceLangCode, targetLangCode, Arrays.asList(str));
        reporter.updateEvent(1, new Bundle());
        Iterator it = ((List) translateRequest.items).iterator();
        while (it.hasNext()) {
            // The test is strictly greater, so a text of exactly 5000 chars passes and one of 5001
            // fails here before any network work; the failure is reported with errMsg "4" and then
            // thrown with code 5.
            if (((String) it.next()).length() > 5000) {
                RemoteTranslator.reportResult(new Bundle(), String.valueOf(4));
                throw new MLException("source text is too long.", 5);
            }
        }
        int translateSetting = TranslateConstants.value;
        int grsSetting = GrsConstants.value;

        // Resolve the country code used for the GRS lookup
        AppContext appContext = AppContext.getInstance();
        // countryCodes is a static map keyed by the context's key; a missing key leaves
        // countryCode null for the policy check below.
        HashMap countryCodes = AppContext.countryCodes;
        String countryCode;
        if (countryCodes.containsKey(appContext.key)) {
            countryCode = (String) countryCodes.get(appContext.key);
        } else {
            countryCode = null;
        }
        Logger2.info("user region countryCode is " + countryCode);
        AppSetting setting = AppContext.getInstance().appSetting;
        String grsPolicy = setting.grsPolicy;
        String region = setting.region;
        // With a GRS policy that is non-empty and not "0", an app-set country code wins, then the
        // configured region, then the issue country from GrsApp; e.g. policy "1", no app code and
        // region "DE" give "DE". An empty or "0" policy always takes the GrsApp issue country and
        // ignores both.
        if (!TextUtils.isEmpty(grsPolicy) && !"0".equals(grsPolicy)) {
            if (TextUtils.isEmpty(countryCode)) {
                if (TextUtils.isEmpty(region)) {
                    countryCode = GrsApp.getInstance().getIssueCountryCode(AppContext.getInstance().context);
                } else {
                    Logger2.info("AGC Connect region is " + region);
                    countryCode = region;
                }
            } else {
                Logger2.info("App setting countryCode " + countryCode);
            }
        } else {
            Logger2.debug("AppMLKitGrsPolicy is " + grsPolicy);
            Logger2.info("AGC Connect region is " + region);
            countryCode = GrsApp.getInstance().getIssueCountryCode(AppContext.getInstance().context);
        }
        Logger2.info("GRS countryCode is " + countryCode);

        ArrayList<String> grsUrls;
        // A non-null code, which may still be empty, builds a new GrsClient for this call and
        // overwrites GrsHelper's shared context and baseInfo under the class lock; a null code
        // uses the cached GrsHelper.client instead.
        if (countryCode != null) {
            Context context = AppContext.getInstance().context;
            GrsClient client;
            synchronized (GrsHelper.class) {
                GrsHelper.context = context;
                // An empty code leaves client null, so grsUrls stays empty and the call later
                // fails with code 11.
                if (TextUtils.isEmpty(countryCode)) {
                    Logger2.debug("grsClient not initialized!");
                    client = null;
                } else {
                    GrsHelper.baseInfo = new GrsBaseInfo();
                    // The English locale keeps upper-casing independent of the device locale, so
                    // "de" always becomes "DE".
                    GrsHelper.baseInfo.setSerCountry(countryCode.toUpperCase(Locale.ENGLISH));
                    client = new GrsClient(GrsHelper.context, GrsHelper.baseInfo);
                }
            }
            // ROOT is looked up before ROOTBACK, so index 0 holds the primary URL and index 1 the
            // backup; an empty lookup still adds "" so that order holds.
            grsUrls = new ArrayList<>();
            if (client != null) {
                String rootUrl = client.synGetGrsUrl("com.huawei.cloud.mlkitservice", "ROOT");
                if (!TextUtils.isEmpty(rootUrl)) {
                    grsUrls.add(rootUrl);
                } else {
                    Logger2.debug("grs get url is empty");
                    if (GrsHelper.baseInfo.getSerCountry() != null) {
                        Logger2.debug("grs get url is empty, countryCode = " + GrsHelper.baseInfo.getSerCountry());
                    }
                    grsUrls.add("");
                }
                String backupUrl = client.synGetGrsUrl("com.huawei.cloud.mlkitservice", "ROOTBACK");
                if (!TextUtils.isEmpty(backupUrl)) {
                    grsUrls.add(backupUrl);
                } else {
                    Logger2.debug("grs get url is empty");
                    if (GrsHelper.baseInfo.getSerCountry() != null) {
                        Logger2.debug("grs get url is empty, countryCode = " + GrsHelper.baseInfo.getSerCountry());
                    }
                    grsUrls.add("");
                }
            }
        } else {
            Context context = AppContext.getInstance().context;
            Objects.toString(context);
            grsUrls = new ArrayList<>();
            // The null test outside the lock skips locking once the shared client exists, and the
            // second test inside keeps two threads from both building it.
            if (GrsHelper.client == null) {
                synchronized (GrsHelper.class) {
                    if (GrsHelper.client == null) {
                        GrsHelper.context = context;
                        GrsHelper.baseInfo = new GrsBaseInfo();
                        // This cached client is built with the issue country and is reused by
                        // every later call that reaches this branch.
                        GrsHelper.baseInfo.setSerCountry(GrsApp.getInstance().getIssueCountryCode(GrsHelper.context));
                        GrsHelper.client = new GrsClient(GrsHelper.context, GrsHelper.baseInfo);
                    }
                }
            }
            GrsClient client = GrsHelper.client;
            String rootUrl = client.synGetGrsUrl("com.huawei.cloud.mlkitservice", "ROOT");
            if (TextUtils.isEmpty(rootUrl)) {
                Logger2.debug("grs get url is empty");
                if (GrsHelper.baseInfo.getSerCountry() != null) {
                    Logger2.debug("grs get url is empty, countryCode = " + GrsHelper.baseInfo.getSerCountry());
                }
                rootUrl = "";
            }
            // This path always adds exactly two entries, empty ones included.
            grsUrls.add(rootUrl);
            String backupUrl = client.synGetGrsUrl("com.huawei.cloud.mlkitservice", "ROOTBACK");
            if (TextUtils.isEmpty(backupUrl)) {
                Logger2.debug("grs get url is empty");
                if (GrsHelper.baseInfo.getSerCountry() != null) {
                    Logger2.debug("grs get url is empty, countryCode = " + GrsHelper.baseInfo.getSerCountry());
                }
                backupUrl = "";
            }
            grsUrls.add(backupUrl);
        }

        // Normalize the service URLs to lower-case https URLs ending with a slash
        ArrayList<String> urls = new ArrayList<String>();
        if (grsUrls.size() != 0) {
            for (String grsUrl : grsUrls) {
                String url = grsUrl.trim().toLowerCase(Locale.ENGLISH);
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "https://".concat(url);
                }
                if (!url.endsWith("/")) {
                    url = url.concat("/");
                }
                Logger2.info("GrsClient grs url is: " + url);
                urls.add(url);
            }
        }
        if (urls.isEmpty()) {
            throw new MLException("Operation failed because the system was not ready.", 11);
        }

        // The headers are built fresh for each call; the request is refused with code 2 unless
        // appId is non-empty, Authorization is non-empty after removing "Bearer ", and
        // X-Package-Name is non-empty; e.g. an Authorization of just "Bearer " counts as empty.
        Map<String, String> requestHeaders = new RequestHeaders().headers;
        int headerSetting = HeaderConstants.value;
        String appId = requestHeaders.get("appId");
        boolean headersInvalid;
        if (appId != null && !appId.isEmpty()) {
            if (requestHeaders.get("Authorization").replace("Bearer ", "").isEmpty()) {
                Logger2.debug("header file api_key is empty");
                headersInvalid = true;
            } else {
                String packageName = requestHeaders.get("X-Package-Name");
                if (packageName != null && !packageName.isEmpty()) {
                    headersInvalid = false;
                } else {
                    Logger2.debug("header file package_name is empty");
                    headersInvalid = true;
                }
            }
        } else {
            Logger2.debug("header app_id is empty");
            headersInvalid = true;
        }
        if (headersInvalid) {
            throw new MLException("Internal error.", 2);
        }

        Logger2.debug("remote translate get sourceLangCode");
        // A source code of "auto", in any letter case, changes the request according to its kind
        // before it is serialized.
        if ("auto".equalsIgnoreCase(this.translator.langPair.sourceLangCode)) {
            switch (translateRequest.kind) {
                case 0:
                    ((Set) translateRequest.items).add("");
                    break;
                default:
                    translateRequest.sourceLanguage = "";
                    break;
            }
        }
        // Serialized once and reused unchanged for every URL tried.
        String requestBody = new Gson().toJson(translateRequest);

        Response response = null;
        boolean success = false;
        List results = null;
        // URLs are tried in order, primary first. An IOException is only logged before moving on,
        // and a non-200 reply also falls through, so response ends as the last reply received,
        // which is an earlier one if a later attempt threw.
        for (String url : urls) {
            try {
                String startMessage = "request start, url = " + url;
                if (!TextUtils.isEmpty(startMessage)) {
                    TextUtils.isEmpty(startMessage);
                }
                // Lazily creates the shared RestClientCache under its class lock before
                // getRestClient is used.
                synchronized (RestClientCache.class) {
                    if (RestClientCache.instance == null) {
                        RestClientCache.instance = new RestClientCache();
                    }
                }
                // The SubmitApi built for this URL replaces the one stored on the translator by
                // any earlier attempt.
                this.translator.service = RestClientCache.getRestClient(url).create(SubmitApi.class);
                response = this.translator.service.submitRequest(requestHeaders, requestBody).execute();
                // Only HTTP 200 counts as success, and success breaks the loop after parsing, so
                // the backup URL is not contacted once the primary answers 200.
                if (response != null && response.getCode() == 200) {
                    success = true;
                }
                if (response != null) {
                    Logger2.info("response=" + response.toString());
                }
                if (success) {
                    results = RemoteTranslator.parseResponse(response);
                    break;
                }
            } catch (IOException e) {
                Logger2.debug("Error===>" + e.getMessage());
            }
        }
        if (success) {
            // A successful reply with no results gives the empty string, otherwise the first
            // translation.
            if (results == null || results.isEmpty()) {
                return "";
            }
            return results.get(0);
        }
        // Only a final 401 goes on to the authentication check; no response at all, or any other
        // status, gives code 3. For example, a primary 500 followed by a backup IOException keeps
        // the 500 reply and throws code 3.
        if (response == null || response.getCode() != 401) {
            throw new MLException("Failed to remote translator.", 3);
        }

        // Tell an invalid token apart from missing authentication
        boolean tokenInvalid = false;
        ResponseBody errorBody = response.getErrorBody();
        if (errorBody != null) {
            try {
                // The error body is decoded with the platform default charset; a JSON parse error
                // or an IOException leaves tokenInvalid false, so the call then throws code 15.
                String errorText = new String(errorBody.bytes());
                if (!TextUtils.isEmpty(errorText)) {
                    try {
                        AuthErrorResponse authError = new Gson().fromJson(errorText, AuthErrorResponse.class);
                        // Only an exact match of the auth error code with "001001" counts as an
                        // invalid token, which gives code 19.
                        tokenInvalid = "001001".equals(authError.code);
                    } catch (JsonSyntaxException e) {
                        Logger2.debug("JsonSyntaxException:" + e.getMessage());
                    }
                }
            } catch (IOException e) {
                Logger2.debug("translate isTokenInvalid io exception");
            }
        }
        if (tokenInvalid) {
            throw new MLException("Token is invalid or expired.", 19);
        }
        throw new MLException("Identity authentication required.", 15);
    }
}
