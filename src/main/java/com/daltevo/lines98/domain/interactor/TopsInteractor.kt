/*
 * Estimates how far the device clock is from a web server's clock by reading the HTTP Date header
 * of a GET response and storing the difference in timeOffset. It also builds a Firestore query for
 * result documents dated after a given time. timeOffset stays 0 until getOffset succeeds.
 */
package com.daltevo.lines98.domain.interactor

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.daltevo.lines98.data.repo.TopsRepo
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import java.text.SimpleDateFormat
import java.util.TimeZone

class TopsInteractor(
    val topsRepo: TopsRepo,
    private val db: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth,
    private val httpClient: HttpClient
) {
    private var timeOffset: Long = 0
    var retries = 0

    suspend fun getOffset() {
        val response = httpClient.get<HttpResponse>(dateServer)
        val dateHeader = response.headers["Date"]
        dateHeader?.let {
            // Thu, 13 Sep 2018 20:08:05 GMT
            val split = dateHeader.split(" ")
            // Unknown month names give 0.
            val month = when (split[2]) {
                "Jan" -> 1
                "Feb" -> 2
                "Mar" -> 3
                "Apr" -> 4
                "May" -> 5
                "Jun" -> 6
                "Jul" -> 7
                "Aug" -> 8
                "Sep" -> 9
                "Oct" -> 10
                "Nov" -> 11
                "Dec" -> 12
                else -> 0
            }
            val time = split[4].split(":")
            val hours = time[0]
            val mins = time[1]
            val sec = time[2]
            val sdf = SimpleDateFormat(simpleDateFormat)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            // Example: "Thu, 13 Sep 2018 20:08:05 GMT" becomes "2018-9-13 20:08:05", which is then
            // parsed as GMT.
            val stringDate = "${split[3]}-$month-${split[1]} $hours:$mins:$sec"
            try {
                // The offset is in milliseconds, and it is positive when the server is ahead of
                // the device.
                sdf.parse(stringDate)?.let { date ->
                    timeOffset = date.time - System.currentTimeMillis()
                }
            } catch (e: Exception) {
                // The unparsable string is logged, and timeOffset keeps its old value.
                Firebase.crashlytics.recordException(e)
                Firebase.crashlytics.log("failed to parse date $stringDate")
            }
        }
    }

    /**
     * Matches only dates strictly greater than now, and the caller runs the returned query.
     */
    fun queryResultsSince(now: Long) =
        db.collection(FB_TABLE_RESULTS)
            .whereGreaterThan(DATE_FIELD, now)

    companion object {
        // Read from a system property on every access, so it can be overridden at run time.
        val dateServer: String get() = System.getProperty("lines98.dateServer", "https://google.com/")
        const val FB_TABLE_RESULTS = "results"
        const val DATE_FIELD = "date"
        const val simpleDateFormat = "yyyy-MM-dd HH:mm:ss"
    }
}
