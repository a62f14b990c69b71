/*
 * Holds the language pair for remote translation and turns service replies into translations or
 * MLExceptions. A static block builds two maps from three parallel arrays, so each service
 * response code maps to a message and an MLException code. parseResponse reads the JSON body,
 * reports the outcome through HaEventReporter and returns the translations on code "0";
 * reportResult sends a failed outcome with its error text.
 */
package mlkit.translate;

import android.os.Bundle;

import com.google.gson.Gson;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.network.httpclient.Response;

import constants.ErrorMessages;

import core.AppContext;

import log.Logger2;

import model.TranslateResponse;

import app.translate.service.HaEventReporter;
import app.translate.service.SubmitApi;

import java.util.ArrayList;
import java.util.HashMap;

public final class RemoteTranslator {
    /**
     * The three arrays are parallel by index and must keep the same length and order; e.g. "2002"
     * at index 1 pairs with code 5 and MESSAGE_2002.
     */
    public static final String[] errorCodeKeys = {"2001", "2002", "2003", "2012", "4003", "4005", "4006", "4007"};
    public static final Integer[] errorCodeValues = {15, 5, 2, 4, 9, 9, 9, 9};
    public static final String[] errorMessageValues = {ErrorMessages.MESSAGE_2001, ErrorMessages.MESSAGE_2002, ErrorMessages.MESSAGE_2003, ErrorMessages.MESSAGE_2012, ErrorMessages.MESSAGE_4003, ErrorMessages.MESSAGE_4005, ErrorMessages.MESSAGE_4006, ErrorMessages.MESSAGE_4007};
    public static HashMap errorMessageMap = null;
    public static HashMap errorCodeMap = null;
    public static final HashMap sessions = new HashMap();
    public SubmitApi service;
    public final LanguagePair langPair;

    static {
        errorMessageMap = new HashMap();
        errorCodeMap = new HashMap();
        int i = 0;
        while (true) {
            String[] keys = errorCodeKeys;
            if (i >= keys.length) {
                break;
            }
            errorMessageMap.put(keys[i], errorMessageValues[i]);
            errorCodeMap.put(keys[i], errorCodeValues[i]);
            i++;
        }
    }

    public RemoteTranslator(AppContext appContext, LanguagePair languagePair) {
        this.langPair = languagePair;
        Logger2.info("MLRemoteTranslator init ok, app=" + appContext.appName);
    }

    public static ArrayList parseResponse(Response response) throws MLException {
        ArrayList arrayList = new ArrayList();
        // The body is cast to String and parsed with Gson; a null result, such as from an empty
        // body, throws code 3.
        TranslateResponse translateResponse = new Gson().fromJson((String) response.getBody(), TranslateResponse.class);
        if (translateResponse == null) {
            throw new MLException("Service return null.", 3);
        }
        String responseCode = translateResponse.responseCode;
        Logger2.info("translate responseCode : " + responseCode);
        HaEventReporter reporter = HaEventReporter.InstanceHolder.INSTANCE;
        reporter.updateEvent(3, new Bundle());
        // A code other than "0" is reported as a failure first, so the event is sent even though
        // the method then throws.
        if (!"0".equals(responseCode)) {
            reportResult(new Bundle(), responseCode);
        }
        if ("0".equals(responseCode)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", true);
            reporter.updateEvent(2, new Bundle());
            reporter.updateEvent(3, new Bundle());
            reporter.updateEvent(4, bundle);
            reporter.reportEvent();
            // A success reply without a translations list returns an empty list, which the task
            // turns into "".
            if (translateResponse.translations != null) {
                arrayList.addAll(translateResponse.translations);
            }
            return arrayList;
        }
        // Unknown codes fall back to DEFAULT_MESSAGE and code 2; e.g. "4005" gives MESSAGE_4005
        // with code 9, while "9999" gives DEFAULT_MESSAGE with code 2.
        int errorCode = 2;
        String str = errorMessageMap.get(responseCode) == null ? ErrorMessages.DEFAULT_MESSAGE : (String) errorMessageMap.get(responseCode);
        if (errorCodeMap.get(responseCode) != null) {
            errorCode = ((Integer) errorCodeMap.get(responseCode)).intValue();
        }
        throw new MLException(str, errorCode);
    }

    /**
     * Marks the event as failed with str as errMsg, pushes steps 5, 2 and 4, then sends the event;
     * the caller's bundle is changed and used for both steps 5 and 4.
     */
    public static void reportResult(Bundle bundle, String str) {
        bundle.putBoolean("result", false);
        bundle.putString("errMsg", str);
        HaEventReporter reporter = HaEventReporter.InstanceHolder.INSTANCE;
        reporter.updateEvent(5, bundle);
        reporter.updateEvent(2, new Bundle());
        reporter.updateEvent(4, bundle);
        reporter.reportEvent();
    }
}
