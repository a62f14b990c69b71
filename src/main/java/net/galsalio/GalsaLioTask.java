/*
 * Compares a resolved address order with an already sorted order and, if they differ, reports the
 * sorted list with a score for where their learned connect costs first diverge. Costs come from
 * the sorter's ipCostStats, keyed by host address, and the report is sent with
 * ReportHelper.reportAsync.
 */
package net.galsalio;

import app.report.ReportHelper;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Sorted IP task
 *
 */
public final class GalsaLioTask implements Runnable {
    public final IpRankManager sorter;
    public final boolean isForced;
    public final boolean isPending;
    public final List domainAddrs;
    public final List sortedAddrs;

    public GalsaLioTask(IpRankManager sorter, boolean isForced, boolean isPending, List domainAddrs, LinkedList sortedAddrs) {
        this.sorter = sorter;
        this.isForced = isForced;
        this.isPending = isPending;
        this.domainAddrs = domainAddrs;
        this.sortedAddrs = sortedAddrs;
    }

    @Override
    public void run() {
        // The task continues only when neither isForced nor isPending is set, the cost map exists
        // and domainAddrs is non-empty; the loop indexes sortedAddrs in step with domainAddrs, so
        // it must be at least as long.
        boolean isInvalidIpModel = !isForced && !isPending
            && sorter.ipCostStats != null && domainAddrs != null && domainAddrs.size() > 0 ? false : true;
        if (isInvalidIpModel) {
            return;
        }
        boolean isIpTurbulent = false;
        int conTimeChange = 0;
        for (int i = 0; i < domainAddrs.size(); i++) {
            String newIP = ((InetAddress) domainAddrs.get(i)).getHostAddress();
            String oldIP = ((InetAddress) sortedAddrs.get(i)).getHostAddress();
            if (!isIpTurbulent && newIP != null && !newIP.equals(oldIP)) {
                isIpTurbulent = true;
            }
            // Positive when the resolved IP at this position has a higher average connect time
            // than the sorted one.
            int disDifference = sorter.ipCostStats.get(newIP)[0] - sorter.ipCostStats.get(oldIP)[0];
            if (disDifference != 0) {
                // Encodes position and cost gap in one number: at index 2 with the new IP 35 ms
                // cheaper, 2 * 1000 + (-35) = 1965.
                conTimeChange = i * 1000 + disDifference;
                break;
            }
            // A mismatch with equal costs ends the scan and leaves conTimeChange at 0.
            if (newIP != null && !newIP.equals(oldIP)) {
                break;
            }
        }
        if (isIpTurbulent) {
            HashMap<String, String> galsaLioRecordMap = new HashMap<>();
            galsaLioRecordMap.put("model_type", "galsalio.model");
            // Sorted addresses joined with ';'
            StringBuffer buffer = new StringBuffer();
            for (InetAddress address : (List<InetAddress>) sortedAddrs) {
                buffer.append(address.getHostAddress());
                buffer.append(";");
            }
            // Cuts off the trailing separator, so two addresses give "a;b".
            galsaLioRecordMap.put("sorted_ip", buffer.substring(0, buffer.length() - 1));
            galsaLioRecordMap.put("dif_connect_time", String.valueOf(conTimeChange));
            ReportHelper.reportAsync(galsaLioRecordMap);
        }
    }
}
