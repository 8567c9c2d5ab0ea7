// Stand-in for an ads SDK internal (not served here): reads the offline signals database.
package ads.offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class OfflineSignalStore {
    /** 0 failed requests, 1 total requests. */
    public static int readStatistic(SQLiteDatabase database, int statistic) {
        return (int) readValue(database, statistic == 0 ? "failed_requests" : "total_requests");
    }

    public static long readLastSuccessfulTime(SQLiteDatabase database) {
        return readValue(database, "last_successful_request_time");
    }

    private static long readValue(SQLiteDatabase database, String name) {
        try (Cursor cursor = database.rawQuery("SELECT value FROM offline_signal_statistics WHERE statistic_name = ?", new String[]{name})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** The stored signals are the SDK's own messages, which the stand-in doesn't read: none. */
    public static ArrayList<OfflineSignal> readSignals(SQLiteDatabase database) {
        return new ArrayList<>();
    }
}
