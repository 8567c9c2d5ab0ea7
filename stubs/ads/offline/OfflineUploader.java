// Stand-in for an ads SDK internal (not served here): what an upload of offline signals reports to.
package ads.offline;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import util.SessionSettings;

public class OfflineUploader {
    public Context context;
    public SessionSettings settings;
    public String sessionId;
    public EventReporter eventReporter;
    public AdEventLogger eventLogger;
    public VersionInfo versionInfo;

    /** The stand-in keeps no upload mark: the signal rows are deleted after each upload. */
    public static void markSignalsUploaded(SQLiteDatabase database, List<OfflineSignal> signals) {
    }
}
