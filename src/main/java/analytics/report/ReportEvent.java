/*
 * Turns one batch of events for a tag and report type into a compressed, encrypted upload and
 * hands it to an executor. send() resolves the collect URL and saves a JSON backup of the events
 * in preferences. It then makes sure an RSA public key is cached and that a session key wrapped by
 * it is fresh, and builds a header, device ids and app properties. The body is compressed,
 * encrypted with the payload's key, wrapped with the header and compressed again before a SendTask
 * is queued. ConfigManager's global config and KeyManager's key info act as shared caches that
 * send() both reads and fills.
 */
package analytics.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import cipher.CipherUtil;

import codec.CommonUtil;

import com.huawei.hms.hatool.DeviceIdType;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import keygen.RandomUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.AppProperties;
import sdk.CharsetHolder;
import sdk.ConfigLookup;
import sdk.ConfigManager;
import sdk.DeviceIds;
import sdk.DeviceManager;
import sdk.Event;
import sdk.GlobalConfig;
import sdk.KeyManager;
import sdk.KeyRefreshTask;
import sdk.LogConfig;
import sdk.PreferenceUtil;
import sdk.ReportHeader;
import sdk.ReportPayload;
import sdk.ReportNames;
import sdk.RsaUtil;
import sdk.SendTask;
import sdk.ServiceConfig;
import sdk.StorageUtil;
import sdk.StoreEventsTask;
import sdk.StringUtil;
import sdk.SystemUtil;
import sdk.TagConfig;
import sdk.Task;
import sdk.TaskExecutor;
import sdk.UdidLookup;

import secure.SecureStore;

import tools.CompressUtil;
import tools.HashUtil;

import tuple.Tuple;

/**
 * The constructor takes Strings, but send() casts reportType, requestId and appVersion back to
 * String, so those fields must hold only Strings or send() throws ClassCastException.
 */
public final class ReportEvent {
    public final String tag;
    public final Object reportType;
    public Object appVersion;
    /**
     * This same list object is backed up, attached to the payload and handed to whichever task
     * gets queued; send() never copies it.
     */
    public final List events;
    public final Serializable requestId;

    // Backs up the events, builds the encrypted report and queues it for sending.
    public void send() {
        String reportType = (String) this.reportType;
        String tag = this.tag;
        // A null service config is treated the same as an empty collect URL, which leads to the
        // early return below unless the type is preins.
        ServiceConfig serviceConfig = ConfigLookup.getServiceConfig(tag, reportType);
        String collectUrl;
        if (serviceConfig != null) {
            collectUrl = serviceConfig.collectUrl;
        } else {
            collectUrl = "";
        }
        String url;
        if (TextUtils.isEmpty(collectUrl)) {
            Object[] args = {tag, reportType};
            LogConfig logConfig = CommonUtil.logConfig;
            if (logConfig.enabled && 4 >= logConfig.level) {
                String.format("No report address,TAG : %s,TYPE: %s ", args);
            }
            url = "";
        } else {
            // Only oper, maint and diffprivacy map to an endpoint, each by putting the collect URL
            // into its own path template: a collect URL X with type maint gives
            // X/common/hmshimaintqrt. Every other type gets an empty URL.
            String template;
            if ("oper".equals(reportType)) {
                template = "{url}/common/hmshioperqrt";
                url = template.replace("{url}", collectUrl);
            } else if ("maint".equals(reportType)) {
                template = "{url}/common/hmshimaintqrt";
                url = template.replace("{url}", collectUrl);
            } else if (!"diffprivacy".equals(reportType)) {
                url = "";
            } else {
                template = "{url}/common/common2";
                url = template.replace("{url}", collectUrl);
            }
        }
        // An empty URL ends the send with nothing backed up or queued, except for preins. preins
        // always reaches this point with an empty URL and carries that empty address on to
        // SendTask.
        if (TextUtils.isEmpty(url) && !"preins".equals(reportType)) {
            return;
        }
        // Only the backup condition below reads this flag, so events under either config tag are
        // never written to the backup_event preferences.
        boolean isConfigTag = "_hms_config_tag".equals(tag);
        List events = this.events;
        Serializable requestId = this.requestId;
        // Keep a backup copy of the events unless the backup store is full.
        if (!isConfigTag && !"_openness_config_tag".equals(tag) && !StorageUtil.exceedsLimit(ConfigLookup.getContext(), 5242880, "backup_event")) {
            // An event whose toBackupJson throws JSONException is left out rather than aborting
            // the backup. The array is stored as one string under a key built from tag, type and
            // request id.
            JSONArray array = new JSONArray();
            for (Event event : (List<Event>) events) {
                JSONObject object;
                try {
                    object = event.toBackupJson();
                } catch (JSONException e) {
                    continue;
                }
                array.put(object);
            }
            String backupKey = ReportNames.backupKey(tag, reportType, (String) requestId);
            PreferenceUtil.putString(ConfigLookup.getContext(), "backup_event", backupKey, array.toString());
        }
        String requestIdText = (String) requestId;
        String appVersion = (String) this.appVersion;
        // keyTime is read from the shared key info before any checks. A value of 0 is what later
        // causes the first session key to be stamped with the current time.
        KeyManager.KeyInfo keyInfo = KeyManager.instance.keyInfo;
        long keyTime = keyInfo.createTime;
        // Each cached value below follows one pattern: use the in-memory GlobalConfig field, and
        // if it is empty, load it from the Privacy_MY preferences and cache it so later sends skip
        // the preference read.
        String keyVersion = ConfigManager.getInstance().config.publicKeyVersion;
        if (TextUtils.isEmpty(keyVersion)) {
            keyVersion = PreferenceUtil.getString(ConfigLookup.getContext(), "Privacy_MY", "public_key_version");
            ConfigManager.getInstance().config.publicKeyVersion = keyVersion;
        }
        String publicKey;
        // maint reports use their own public key, and every other type, including diffprivacy and
        // preins, uses the oper key. Keys loaded from preferences pass through SecureStore.decrypt
        // before they are cached.
        if ("maint".equals(reportType)) {
            publicKey = ConfigManager.getInstance().config.publicKeyMaint;
            if (TextUtils.isEmpty(publicKey)) {
                publicKey = SecureStore.decrypt("HiAnalytics_Sdk_Public_Sp_Key", PreferenceUtil.getString(ConfigLookup.getContext(), "Privacy_MY", "public_key_maint"));
                ConfigManager.getInstance().config.publicKeyMaint = publicKey;
            }
        } else {
            publicKey = ConfigManager.getInstance().config.publicKeyOper;
            if (TextUtils.isEmpty(publicKey)) {
                publicKey = SecureStore.decrypt("HiAnalytics_Sdk_Public_Sp_Key", PreferenceUtil.getString(ConfigLookup.getContext(), "Privacy_MY", "public_key_oper"));
                ConfigManager.getInstance().config.publicKeyOper = publicKey;
            }
        }
        // The block is left early only when key and version are both present and the key is not
        // expired. Every other path falls through to queue a KeyRefreshTask and clear publicKey.
        keyCheck:
        {
            if (!TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(keyVersion)) {
                String timeInterval = ConfigManager.getInstance().config.publicKeyTimeInterval;
                if (TextUtils.isEmpty(timeInterval)) {
                    timeInterval = PreferenceUtil.getString(ConfigLookup.getContext(), "Privacy_MY", "public_key_time_interval");
                    ConfigManager.getInstance().config.publicKeyTimeInterval = timeInterval;
                }
                String lastTime = ConfigManager.getInstance().config.publicKeyTimeLast;
                if (TextUtils.isEmpty(lastTime)) {
                    lastTime = PreferenceUtil.getString(ConfigLookup.getContext(), "Privacy_MY", "public_key_time_last");
                    ConfigManager.getInstance().config.publicKeyTimeLast = lastTime;
                }
                boolean expired;
                // The key is expired when the time since public_key_time_last exceeds
                // public_key_time_interval, both treated as milliseconds by this subtraction. For
                // example, last=1000, interval=500 and now=1600 give 600 > 500, so it is expired.
                // Missing or unparsable values also count as expired.
                if (!TextUtils.isEmpty(timeInterval) && !TextUtils.isEmpty(lastTime)) {
                    try {
                        int interval = Integer.parseInt(timeInterval);
                        long last = Long.parseLong(lastTime);
                        expired = System.currentTimeMillis() - last > interval;
                    } catch (NumberFormatException e) {
                        e.getMessage();
                        expired = true;
                    }
                } else {
                    expired = true;
                }
                if (!expired) {
                    break keyCheck;
                }
            }
            // Missing or expired public key: refresh it and skip key generation.
            KeyRefreshTask refreshTask = new KeyRefreshTask(tag, reportType);
            TaskExecutor.keyExecutor.execute(refreshTask);
            publicKey = null;
        }
        keyGeneration:
        {
            if (publicKey != null && !publicKey.isEmpty()) {
                // On the first send (keyTime 0), keyTime is set to now before a key is generated.
                // Otherwise a key no older than 43200000 ms (12 hours) is reused and the block is
                // left without generating one.
                if (keyTime == 0L) {
                    keyTime = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - keyTime <= 43200000L) {
                    break keyGeneration;
                }
                // The session key is a 16-character random string. Its UTF-8 bytes are
                // RSA-encrypted with the X.509 public key decoded from publicKey, and the result
                // is encoded for the header. Any exception leaves encryptedKey empty, which sends
                // the batch down the store path.
                String secretKey = RandomUtil.randomString(16);
                int keySize = RsaUtil.keySize;
                String encryptedKey;
                try {
                    byte[] bytes = secretKey.getBytes("UTF-8");
                    if (bytes != null && bytes.length != 0) {
                        try {
                            byte[] keyBytes = CommonUtil.decode(publicKey);
                            X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
                            encryptedKey = CommonUtil.encode(RsaUtil.encrypt(KeyFactory.getInstance("RSA").generatePublic(spec), bytes));
                        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                            encryptedKey = "";
                        }
                    } else {
                        encryptedKey = "";
                    }
                } catch (UnsupportedEncodingException e) {
                    encryptedKey = "";
                }
                // Writing into the shared KeyManager key info makes later sends inside the reuse
                // window pick up this same key instead of generating another.
                KeyManager.KeyInfo newKeyInfo = KeyManager.instance.keyInfo;
                newKeyInfo.createTime = keyTime;
                newKeyInfo.secretKey = secretKey;
                newKeyInfo.encryptedKey = encryptedKey;
            }
        }
        KeyManager keyManager = KeyManager.instance;
        boolean noEncryptedKey = TextUtils.isEmpty(keyManager.keyInfo.encryptedKey);
        KeyManager.KeyInfo currentKey = keyManager.keyInfo;
        ReportPayload payload;
        // The payload depends on KeyManager state from earlier sends, not only this one. A wrapped
        // key left from a previous call still yields a payload even when this call has just queued
        // a key refresh.
        if (noEncryptedKey) {
            payload = null;
        } else {
            payload = new ReportPayload(currentKey.secretKey);
        }
        if (payload != null) {
            String encryptedKey = currentKey.encryptedKey;
            ReportHeader header = new ReportHeader();
            header.cipher = encryptedKey;
            header.appId = ConfigLookup.getAppId();
            header.serviceTag = tag;
            header.requestId = requestIdText;
            // For example, type maint gives serviceid hmshimaintqrt, the same suffix used in the
            // URL path above.
            header.serviceId = new StringBuffer("hmshi").append(reportType).append("qrt").toString();
            DeviceManager deviceManager = DeviceManager.getInstance();
            ServiceConfig hmacConfig = ConfigLookup.getServiceConfig(tag, reportType);
            // uuidEnabled defaults to true when there is no service config. The hmac is a hash of
            // app id, uuid and timestamp joined with no separator, and the same millisecond value
            // is sent as the header timestamp.
            String uuid = deviceManager.getUuid(hmacConfig != null ? hmacConfig.uuidEnabled : true);
            long currentTimeMillis = System.currentTimeMillis();
            String hmac = HashUtil.hash(ConfigLookup.getAppId() + uuid + currentTimeMillis);
            header.timestamp = String.valueOf(currentTimeMillis);
            header.hmac = hmac;
            payload.header = header;
            DeviceIds deviceIds = new DeviceIds();
            String androidId;
            if (!TextUtils.isEmpty(ConfigLookup.getAndroidIdConfig(tag, reportType) != null ? null : "")) {
                if (ConfigLookup.getAndroidIdConfig(tag, reportType) != null) {
                    androidId = null;
                } else {
                    androidId = "";
                }
            } else {
                ConfigLookup.getAndroidIdConfig(tag, reportType);
                androidId = "";
            }
            deviceIds.androidId = androidId;
            DeviceManager.IdCollector idCollector = new DeviceManager.IdCollector(tag, reportType);
            String udid = idCollector.getUdid();
            Tuple idEntry;
            // Picks the first available device id: UDID, IMEI, SN, then a generated UDID.
            idSelection:
            {
                if (!TextUtils.isEmpty(udid)) {
                    idEntry = new Tuple(DeviceIdType.UDID, udid);
                } else {
                    String imei = idCollector.getImei();
                    if (!TextUtils.isEmpty(imei)) {
                        idEntry = new Tuple(DeviceIdType.IMEI, imei);
                    } else {
                        GlobalConfig globalConfig = ConfigManager.getInstance().config;
                        // emuiVersion is fetched from the system once and then cached in the
                        // global config. Whether it is present decides how an SN and the id flags
                        // are treated below.
                        if (TextUtils.isEmpty(globalConfig.emuiVersion)) {
                            globalConfig.emuiVersion = SystemUtil.getEmuiVersion();
                        }
                        boolean hasEmuiVersion = !TextUtils.isEmpty(globalConfig.emuiVersion);
                        String sn = idCollector.getSn();
                        if (!TextUtils.isEmpty(sn)) {
                            // When emuiVersion is set, the raw SN is reported as SN. Without it,
                            // the SN is hashed and reported as a UDID instead.
                            idEntry = hasEmuiVersion ? new Tuple(DeviceIdType.SN, sn) : new Tuple(DeviceIdType.UDID, HashUtil.hash(sn));
                        } else {
                            // With no SN, a non-zero idFlags allows a UdidLookup when emuiVersion
                            // is set; without emuiVersion only bit 4 of idFlags does. An empty
                            // lookup result or disallowed flags produce an EMPTY entry.
                            int idFlags = idCollector.getIdFlags();
                            if (hasEmuiVersion) {
                                String generatedUdid;
                                if (idFlags != 0) {
                                    generatedUdid = UdidLookup.getUdid();
                                    if (!TextUtils.isEmpty(generatedUdid)) {
                                        idEntry = new Tuple(DeviceIdType.UDID, generatedUdid);
                                        break idSelection;
                                    }
                                } else {
                                    generatedUdid = "";
                                }
                                idEntry = new Tuple(DeviceIdType.EMPTY, generatedUdid);
                            } else {
                                String generatedUdid;
                                if ((idFlags & 4) != 0) {
                                    generatedUdid = UdidLookup.getUdid();
                                    if (!TextUtils.isEmpty(generatedUdid)) {
                                        idEntry = new Tuple(DeviceIdType.UDID, generatedUdid);
                                        break idSelection;
                                    }
                                } else {
                                    generatedUdid = "";
                                }
                                idEntry = new Tuple(DeviceIdType.EMPTY, generatedUdid);
                            }
                        }
                    }
                }
            }
            // Each service-config field comes from a fresh lookup. A missing config gives empty
            // upid and oaid, and uuidEnabled is treated as true.
            DeviceManager uuidManager = DeviceManager.getInstance();
            ServiceConfig uuidConfig = ConfigLookup.getServiceConfig(tag, reportType);
            deviceIds.uuid = uuidManager.getUuid(uuidConfig != null ? uuidConfig.uuidEnabled : true);
            ServiceConfig upidConfig = ConfigLookup.getServiceConfig(tag, reportType);
            deviceIds.upid = upidConfig != null ? upidConfig.upid : "";
            ServiceConfig oaidConfig = ConfigLookup.getServiceConfig(tag, reportType);
            deviceIds.oaid = oaidConfig != null ? oaidConfig.oaid : "";
            // At most one of sn, imei and udid is filled from the chosen entry. EMPTY falls to
            // default, so none of them is set.
            DeviceIdType idType = (DeviceIdType) idEntry.first;
            switch (idType) {
                case SN:
                    deviceIds.sn = (String) idEntry.second;
                    break;
                case IMEI:
                    deviceIds.imei = (String) idEntry.second;
                    break;
                case UDID:
                    deviceIds.udid = (String) idEntry.second;
                    break;
                default:
                    break;
            }
            payload.deviceInfo = deviceIds;
            AppProperties properties = new AppProperties();
            properties.emuiVersion = ConfigManager.getInstance().config.emuiVersion;
            properties.packageName = ConfigManager.getInstance().config.packageName;
            properties.appVersion = appVersion;
            Context context = DeviceManager.getInstance().context;
            String channel;
            // Only the four known types get a channel. A non-empty per-service channel is used
            // first. Otherwise the CHANNEL manifest meta-data (read with flag 128, GET_META_DATA)
            // is used, falling back to Unknown when it is absent or longer than 256 characters,
            // and the result is cached in the global config.
            if (reportType.equals("oper") || reportType.equals("maint") || reportType.equals("diffprivacy") || reportType.equals("preins")) {
                ServiceConfig channelConfig = ConfigLookup.getServiceConfig(tag, reportType);
                if (TextUtils.isEmpty(channelConfig != null ? channelConfig.channel : "")) {
                    GlobalConfig globalConfig = ConfigManager.getInstance().config;
                    if (TextUtils.isEmpty(globalConfig.channel)) {
                        String metaChannel;
                        try {
                            ApplicationInfo applicationInfo = context.getPackageManager()
                                    .getApplicationInfo(context.getPackageName(), 128);
                            BaseBundle metaData;
                            Object value;
                            if (applicationInfo == null || (metaData = applicationInfo.metaData) == null
                                    || (value = metaData.get("CHANNEL")) == null || (metaChannel = value.toString()).length() > 256) {
                                metaChannel = "Unknown";
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            metaChannel = "Unknown";
                        }
                        globalConfig.channel = !StringUtil.isValidLength(metaChannel, 256) ? "" : metaChannel;
                    }
                    channel = globalConfig.channel;
                } else {
                    ServiceConfig configuredChannel = ConfigLookup.getServiceConfig(tag, reportType);
                    if (configuredChannel != null) {
                        channel = configuredChannel.channel;
                    } else {
                        channel = "";
                    }
                }
            } else {
                channel = "";
            }
            properties.channel = channel;
            DeviceManager phoneManager = DeviceManager.getInstance();
            TagConfig tagConfig = (TagConfig) ConfigManager.tagConfigs.get(tag);
            ServiceConfig mccMncConfig;
            boolean collectMccMnc;
            // MCC and MNC are collected only when this tag's TagConfig has a service config for
            // this type with mccMncEnabled set; otherwise both are sent empty.
            if (tagConfig != null && (mccMncConfig = tagConfig.getServiceConfig(reportType)) != null) {
                collectMccMnc = mccMncConfig.mccMncEnabled;
            } else {
                collectMccMnc = false;
            }
            Pair pair;
            if (collectMccMnc) {
                String mcc = ConfigManager.getInstance().config.mcc;
                String mnc = ConfigManager.getInstance().config.mnc;
                // Cached values are reused when both are non-empty. Otherwise they are read from
                // the network operator, which requires READ_PHONE_STATE to be granted (0 is
                // PERMISSION_GRANTED) and the SIM to be ready (state 5, SIM_STATE_READY).
                if (!TextUtils.isEmpty(mcc) && !TextUtils.isEmpty(mnc)) {
                    pair = new Pair<>(mcc, mnc);
                } else {
                    Context phoneContext = phoneManager.context;
                    if (phoneContext == null || phoneContext.checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
                        pair = new Pair<>("", "");
                    } else {
                        TelephonyManager telephonyManager = (TelephonyManager) phoneContext.getSystemService("phone");
                        if (telephonyManager == null) {
                            pair = new Pair<>("", "");
                        } else if (telephonyManager.getSimState() != 5) {
                            pair = new Pair<>("", "");
                        } else {
                            String networkOperator = telephonyManager.getNetworkOperator();
                            if (!TextUtils.isEmpty(networkOperator) && !TextUtils.equals(networkOperator, "null")) {
                                // The operator string is split after its first three characters,
                                // so 31026 gives mcc 310 and mnc 26. A string of three characters
                                // or fewer gives empty values.
                                if (networkOperator.length() > 3) {
                                    String operatorMcc = networkOperator.substring(0, 3);
                                    String operatorMnc = networkOperator.substring(3);
                                    pair = new Pair<>(operatorMcc, operatorMnc);
                                } else {
                                    pair = new Pair<>("", "");
                                }
                            } else {
                                pair = new Pair<>("", "");
                            }
                        }
                    }
                    // The pair is cached even when empty. Because the check above treats empty as
                    // missing, a failed read is tried again on the next send.
                    ConfigManager.getInstance().config.mcc = (String) pair.first;
                    ConfigManager.getInstance().config.mnc = (String) pair.second;
                }
            } else {
                pair = new Pair<>("", "");
            }
            properties.mcc = (String) pair.first;
            properties.mnc = (String) pair.second;
            String romVersion = SystemUtil.getProperty("com.huawei.android.os.SystemPropertiesEx", "ro.huawei.build.display.id");
            // The ROM version comes from the named system property and falls back to Build.DISPLAY
            // when that property is empty.
            properties.romVersion = TextUtils.isEmpty(romVersion) ? Build.DISPLAY : romVersion;
            ServiceConfig trackingConfig = ConfigLookup.getServiceConfig(tag, reportType);
            properties.oaidTrackingFlag = trackingConfig != null ? trackingConfig.oaidTrackingFlag : "";
            payload.properties = properties;
            ServiceConfig propertiesConfig = ConfigLookup.getServiceConfig(tag, reportType);
            String globalProperties;
            if (propertiesConfig != null) {
                globalProperties = propertiesConfig.globalProperties;
            } else {
                globalProperties = "";
            }
            // A null globalProperties from a service config leaves whatever value the payload
            // already holds untouched.
            if (globalProperties != null) {
                payload.globalProperties = globalProperties;
            }
            payload.events = events;
        }
        Task task;
        TaskExecutor executor;
        if (payload != null) {
            byte[] body;
            try {
                List<Event> payloadEvents = payload.events;
                JSONObject object;
                // The body is built only when there is at least one event and header, properties
                // and device ids are all set. Otherwise object is null, the body becomes empty,
                // and send() returns without queuing any task.
                if (payloadEvents != null && payloadEvents.size() != 0 && payload.header != null && payload.properties != null && payload.deviceInfo != null) {
                    object = new JSONObject();
                    ReportHeader reportHeader = payload.header;
                    JSONObject headerJson = new JSONObject();
                    // These header values go out as plain JSON beside the event field; only the
                    // body stored under event is encrypted.
                    headerJson.put("protocol_version", "1");
                    headerJson.put("compress_mode", "1");
                    headerJson.put("serviceid", reportHeader.serviceId);
                    headerJson.put("appid", reportHeader.appId);
                    headerJson.put("hmac", reportHeader.hmac);
                    headerJson.put("chifer", reportHeader.cipher);
                    headerJson.put("timestamp", reportHeader.timestamp);
                    headerJson.put("servicetag", reportHeader.serviceTag);
                    headerJson.put("requestid", reportHeader.requestId);
                    object.put("header", headerJson);
                    JSONObject bodyJson = new JSONObject();
                    DeviceIds ids = payload.deviceInfo;
                    JSONObject commonJson = new JSONObject();
                    commonJson.put("androidid", ids.androidId);
                    commonJson.put("oaid", ids.oaid);
                    commonJson.put("uuid", ids.uuid);
                    commonJson.put("upid", ids.upid);
                    commonJson.put("imei", ids.imei);
                    commonJson.put("sn", ids.sn);
                    commonJson.put("udid", ids.udid);
                    AppProperties appProperties = payload.properties;
                    JSONObject propertiesJson = new JSONObject();
                    propertiesJson.put("_rom_ver", appProperties.romVersion);
                    propertiesJson.put("_emui_ver", appProperties.emuiVersion);
                    propertiesJson.put("_model", Build.MODEL);
                    propertiesJson.put("_mcc", appProperties.mcc);
                    propertiesJson.put("_mnc", appProperties.mnc);
                    propertiesJson.put("_package_name", appProperties.packageName);
                    propertiesJson.put("_app_ver", appProperties.appVersion);
                    propertiesJson.put("_lib_ver", "2.2.0.313");
                    propertiesJson.put("_channel", appProperties.channel);
                    propertiesJson.put("_lib_name", "hianalytics");
                    propertiesJson.put("_oaid_tracking_flag", appProperties.oaidTrackingFlag);
                    commonJson.put("properties", propertiesJson);
                    // globalProperties is embedded as a nested object when it parses as a JSON
                    // object, and as the raw string otherwise.
                    try {
                        commonJson.put("events_global_properties", new JSONObject(payload.globalProperties));
                    } catch (JSONException e) {
                        commonJson.put("events_global_properties", payload.globalProperties);
                    }
                    bodyJson.put("events_common", commonJson);
                    JSONArray array = new JSONArray();
                    // Events whose toJson returns null are dropped from the array without failing
                    // the report.
                    for (Event event : payload.events) {
                        JSONObject eventJson = event.toJson();
                        if (eventJson != null) {
                            array.put(eventJson);
                        }
                    }
                    bodyJson.put("events", array);
                    String bodyText = bodyJson.toString();
                    try {
                        // The body JSON is compressed, then encrypted with the payload key only
                        // when the compressed bytes are non-empty and the decoded key is at least
                        // 16 bytes long. Any shortfall gives an empty string, which nulls object
                        // and drops the whole report.
                        byte[] compressed = CompressUtil.compress(bodyText.getBytes("UTF-8"));
                        String key = payload.key;
                        Charset charset = CharsetHolder.charset;
                        byte[] keyBytes;
                        String encrypted;
                        if (compressed != null && compressed.length != 0 && key != null && (keyBytes = CommonUtil.decode(key)).length >= 16) {
                            encrypted = CommonUtil.encode(CipherUtil.encrypt(compressed, keyBytes));
                        } else {
                            encrypted = "";
                        }
                        if (!TextUtils.isEmpty(encrypted)) {
                            object.put("event", encrypted);
                        } else {
                            object = null;
                        }
                    } catch (UnsupportedEncodingException e) {
                        object = null;
                    }
                } else {
                    object = null;
                }
                // The outer object, holding the header and the encrypted event, is compressed a
                // second time to form the request body.
                body = object == null ? new byte[0] : CompressUtil.compress(object.toString().getBytes("UTF-8"));
            } catch (JSONException | UnsupportedEncodingException e) {
                body = new byte[0];
            }
            // An empty body, whether from missing parts, failed encryption or an exception, ends
            // the send with neither task queued; only the preference backup written earlier
            // remains.
            if (body.length == 0) {
                return;
            }
            // The task carries the URL chosen above, so a preins report always passes an empty
            // address here, along with the request id and the original events list.
            task = new SendTask(body, url, this.tag, reportType, requestIdText, this.events);
            executor = TaskExecutor.reportExecutor;
        } else {
            // No session key yet: hand the events to the store task instead.
            task = new StoreEventsTask(tag, requestIdText, reportType, events);
            executor = TaskExecutor.storeExecutor;
        }
        // The report and store executors are separate fields, and the choice between them depends
        // only on whether a payload was built.
        executor.execute(task);
    }

    /**
     * Stores the arguments as given, without copying or validation, so the events list stays
     * shared with the caller.
     */
    public ReportEvent(String tag, String reportType, String appVersion, String requestId, ArrayList events) {
        this.tag = tag;
        this.reportType = reportType;
        this.appVersion = appVersion;
        this.events = events;
        this.requestId = requestId;
    }
}
