// Stand-in for an ads SDK message (not served here): the report of one offline signals upload.
package ads.offline;

import java.util.ArrayList;
import java.util.List;

public class OfflineSignalsReport {
    public String packageName;
    public String deviceModel;
    public int failedRequests;
    public int totalRequests;
    public long uploadTime;
    public long lastSuccessfulTime;
    public List<OfflineSignal> signals = new ArrayList<>();

    public static MessageBuilder<OfflineSignalsReport> newBuilder() {
        return new MessageBuilder<>(new OfflineSignalsReport(), OfflineSignalsReport::copy);
    }

    private OfflineSignalsReport copy() {
        OfflineSignalsReport copy = new OfflineSignalsReport();
        copy.packageName = packageName;
        copy.deviceModel = deviceModel;
        copy.failedRequests = failedRequests;
        copy.totalRequests = totalRequests;
        copy.uploadTime = uploadTime;
        copy.lastSuccessfulTime = lastSuccessfulTime;
        copy.signals = new ArrayList<>(signals);
        return copy;
    }

    public static void setPackageName(OfflineSignalsReport report, String packageName) { report.packageName = packageName; }
    public static void setDeviceModel(OfflineSignalsReport report, String deviceModel) { report.deviceModel = deviceModel; }
    public static void setFailedRequests(OfflineSignalsReport report, int count) { report.failedRequests = count; }
    public static void setTotalRequests(OfflineSignalsReport report, int count) { report.totalRequests = count; }
    public static void setUploadTime(OfflineSignalsReport report, long time) { report.uploadTime = time; }
    public static void setLastSuccessfulTime(OfflineSignalsReport report, long time) { report.lastSuccessfulTime = time; }
    public static void setSignals(OfflineSignalsReport report, List<OfflineSignal> signals) { report.signals.addAll(signals); }
}
