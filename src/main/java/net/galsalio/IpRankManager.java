/*
 * Learns, from each successful request, which IP each host last connected through and how long
 * connecting to each IP takes, keeping a per-IP exponential moving average of that time. init runs
 * a task on TaskExecutor that swaps the constructor's empty maps for the stored cost model and
 * host records. onRequestFinished posts each request's metrics to the same executor, where the
 * host and IP counters are updated, connect time is split over the tried IPs through updateCost,
 * and, once the save interval has passed, costs go to DbModelStore and table_record is rewritten.
 */
package net.galsalio;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.network.inner.api.RequestContext;

import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ip rank algorithm model
 *
 */
public final class IpRankManager implements net.galsalio.RequestListener {
    /**
     * Exponential moving average decay rate
     */
    public final float smoothFactor = 0.62f;
    public final int sampleLimit = 3;
    public final DbModelStore store;
    /**
     * Model data {ip,Time consuming average and number of samples}
     */
    public Map<String, int[]> ipCostStats;
    /**
     * Host IP model {HOST,IP}
     */
    public Map<String, AbstractMap.SimpleEntry<String,Integer>> hostIpModel;
    /**
     * Statistical collection of IP {IP, Count}
     */
    public Map<String, Integer> ipCountMap;

    /**
     * Model save time interval
     */
    public long saveIntervalMillis;
    /**
     * A save happens when the current time minus this reaches saveIntervalMillis; it then moves
     * forward to that time.
     */
    public long lastSaveTime = System.currentTimeMillis();
    public final SecureRandom random = new SecureRandom();

    /**
     * Maximum number of cycle selection IPs
     */
    public int maxSameIpCount = 20;


    /**
     * The empty concurrent maps serve lookups and updates until init's load task replaces them.
     */
    public IpRankManager(DbModelStore store) {
        this.store = store;
        ipCostStats = new ConcurrentHashMap<>();
        hostIpModel = new ConcurrentHashMap<>();
        ipCountMap = new ConcurrentHashMap<>();

    }

    @Override
    public void init() {
        lastSaveTime = System.currentTimeMillis();

        // 3 * 60 * 1000 = 180000 ms, so the model is written at most once every three minutes, and
        // only while finished requests keep arriving.
        this.saveIntervalMillis = 3 * 60 * 1000;
        maxSameIpCount = 20;

        TaskExecutor.executor.execute(new Runnable() {
            @Override
            public void run() {
                // The whole map is replaced, so any costs recorded before the load task runs are
                // lost.
                ipCostStats = (Map<String, int[]>) store.loadIpModel();
                // Host records are read from the database only when the cache is empty
                ConcurrentHashMap records = store.hostRecords;
                if (records == null || records.isEmpty()) {
                    Cursor cursor = null;
                    try {
                        cursor = DatabaseHelper.query("table_record", null, null, null);
                        int domainIndex = cursor.getColumnIndex("domain");
                        int ipIndex = cursor.getColumnIndex("ip");
                        int countIndex = cursor.getColumnIndex("count");
                        Logger.i("g0", "size " + cursor.getCount());
                        while (cursor.moveToNext()) {
                            String domain = cursor.getString(domainIndex);
                            String ip = cursor.getString(ipIndex);
                            int count = cursor.getInt(countIndex);
                            // Rows go into the store's own map, so hostIpModel ends up sharing one
                            // instance with store.hostRecords.
                            records.put(domain, new AbstractMap.SimpleEntry<>(ip, Integer.valueOf(count)));
                        }
                    } catch (Throwable e) {
                        // Rows read before the failure stay in the map; the cursor is still closed
                        // in finally.
                        Logger.e("g0", "meet exception when getting init model train data");
                    } finally {
                        IoUtils.close(cursor);
                    }
                }
                hostIpModel = records;
                // The IP count map is rebuilt from the host records when empty
                ConcurrentHashMap counts = store.ipCounts;
                if (counts.isEmpty()) {
                    // Maps each host's IP to that host's count; when hosts share an IP, the entry
                    // iterated last wins.
                    for (Map.Entry entry : (Set<Map.Entry>) store.hostRecords.entrySet()) {
                        AbstractMap.SimpleEntry value = (AbstractMap.SimpleEntry) entry.getValue();
                        counts.put(value.getKey(), value.getValue());
                    }
                }
                ipCountMap = counts;
            }
        });
    }

    @Override
    public void reset() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onRequestStart(RequestWrapper request) {
    }

    @Override
    public void onRequestFinished(RequestContext context) {
        // Requests that ended with an exception add nothing to the model.
        if (context.throwable() != null) {
            return;
        }
        TaskExecutor.executor.post(new Runnable() {
            @Override
            public void run() {
                long costTime = context.requestFinishedInfo().getMetricsTime().getConnectEndTime() - context.requestFinishedInfo().getMetricsTime().getConnectStartTime();
                // Connect time must lie in (0, Integer.MAX_VALUE] so the int cast in updateCost
                // keeps its value.
                boolean isInvalidData = costTime > 0L && costTime <= Integer.MAX_VALUE ? false : true;
                if (!isInvalidData) {
                    String host = context.requestFinishedInfo().getHost();
                    String thisfinalIp = context.requestFinishedInfo().getMetrics().getSuccessIp();
                    // A host seen for the first time starts a streak of 1 for its IP.
                    if (!hostIpModel.containsKey(host)) {
                        hostIpModel.put(host, new AbstractMap.SimpleEntry<>(thisfinalIp, 1));
                        ipCountMap.put(thisfinalIp, 1);
                    } else {
                        // The same IP again extends the streak, any other IP restarts it: a host
                        // at (A, 4) that connects to A gets (A, 5), to B gets (B, 1).
                        int tempRecord = hostIpModel.get(host).getKey().equals(thisfinalIp) ? Math.min(hostIpModel.get(host).getValue() + 1, Integer.MAX_VALUE) : 1;
                        // A streak that passes maxSameIpCount falls back to 1 when ipCountMap
                        // holds 1 for that IP.
                        if (tempRecord > maxSameIpCount && ipCountMap.get(thisfinalIp) != null && ipCountMap.get(thisfinalIp) == 1) {
                            tempRecord = 1;
                        }
                        hostIpModel.put(host, new AbstractMap.SimpleEntry<>(thisfinalIp, tempRecord));
                        // ipCountMap is keyed by IP only, so hosts sharing an IP overwrite each
                        // other's count.
                        ipCountMap.put(thisfinalIp, tempRecord);

                    }

                    String successIpString = context.requestFinishedInfo().getMetrics().getSuccessIp();
                    if (!TextUtils.isEmpty(successIpString)) {
                        List<String> ipList = context.requestFinishedInfo().getMetrics().getConnectIps();
                        if (!ipList.isEmpty()) {
                            long timeMs = context.requestFinishedInfo().getMetricsTime().getConnectEndTime() - context.requestFinishedInfo().getMetricsTime().getConnectStartTime();
                            // The head IP connected directly, so it is charged the full connect
                            // time.
                            if (ipList.get(0).equals(successIpString)) {
                                // Success connection with ipList whose head is default ip
                                updateCost(successIpString, timeMs);
                            } else {
                                // Success connection not with the head of ipList
                                for (String ip : ipList) {
                                    // Each IP tried before the success is charged the remaining
                                    // time, less 500 ms per step: with A, B, C tried, C succeeding
                                    // and 1300 ms, A gets 1300, B gets 800, and C gets 300; below
                                    // 500 ms the loop stops charging.
                                    if (ip.equals(successIpString) || timeMs <= 500) {
                                        break;  // first failure ip exists
                                    }
                                    updateCost(ip, timeMs);
                                    timeMs -= 500;    // Used to calculate the later success of failure ip link time
                                }
                                // Calculate that the success connected ip is valued only 0.5s or less
                                timeMs = timeMs > 500 ? 500 : timeMs;
                                updateCost(successIpString, timeMs);
                            }
                        }
                    }
                    long currentTimeMS = System.currentTimeMillis();
                    // Checked on every finished request, so with no traffic nothing is written.
                    if (currentTimeMS - lastSaveTime >= saveIntervalMillis) {
                        lastSaveTime = currentTimeMS;
                        store.saveIpModel(ipCostStats);
                        Map<String, AbstractMap.SimpleEntry<String, Integer>> records = hostIpModel;
                        if (records != null) {
                            SQLiteDatabase database = DatabaseHelper.getDatabase();
                            if (database != null) {
                                try {
                                    // Delete and inserts share one transaction; if any step
                                    // throws, setTransactionSuccessful is skipped and
                                    // endTransaction rolls back, leaving the old rows.
                                    database.beginTransaction();
                                    Logger.i("g0", "ipModel record update count:" + records.size());
                                    DatabaseHelper.delete("table_record", null, null);
                                    for (Map.Entry<String, AbstractMap.SimpleEntry<String, Integer>> entry : records.entrySet()) {
                                        ContentValues values = new ContentValues();
                                        values.put("domain", entry.getKey());
                                        values.put("ip", entry.getValue().getKey());
                                        values.put("count", entry.getValue().getValue());
                                        DatabaseHelper.insert("table_record", values);
                                    }
                                    database.setTransactionSuccessful();
                                } catch (Throwable e) {
                                    Logger.w("g0", "Transaction will roll back in update iprecord trainData ");
                                } finally {
                                    database.endTransaction();
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * The first sample is stored as is with count 1; later samples give 0.62 * old + 0.38 * new,
     * truncated to int, so 100 then 200 gives 62 + 76 = 138 with count 2.
     */
    public void updateCost(String ip, long timeMs) {
        if (!ipCostStats.containsKey(ip)) {
            ipCostStats.put(ip, new int[]{(int) timeMs, 1});
        } else {
            int count = ipCostStats.get(ip)[1] + 1;
            float mu = smoothFactor * ipCostStats.get(ip)[0] + (1 - smoothFactor) * timeMs;
            ipCostStats.put(ip, new int[]{(int) mu, count});
        }
    }
}
