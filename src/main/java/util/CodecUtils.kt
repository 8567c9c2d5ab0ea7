/*
 * Gathers static helpers: Room coroutine dispatchers cached per database, a blocking wait for a
 * RequestWaiter response, key-parameter validation before creating a key through KeyRegistry,
 * MediaFormat setters, null and range guards, and UTF-8 multi-byte decoding into a char array.
 * newKey relies on curveTypeToInt and hmacAlgorithm throwing on bad input, so their exceptions
 * serve as its validation. The decoders expect the caller to have classified the lead byte already
 * and to pass exactly the bytes that lead implies. All three decoders share isMalformedTrail to
 * check continuation bytes.
 */
package util

import ads.offline.Callback
import ads.offline.InvalidInputException
import ads.offline.KeyParams
import ads.offline.KeyRegistry
import ads.offline.ProtoEnums
import ads.offline.RequestWaiter
import ads.offline.Response
import ads.offline.Validators
import android.content.Context
import android.media.MediaFormat
import androidx.room.RoomDatabase
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object CodecUtils {
    /**
     * The first access wraps queryExecutor and stores it in backingFieldMap; later accesses return
     * the stored dispatcher, so a database keeps one query dispatcher. The cast is needed because
     * the map holds untyped values.
     */
    @JvmStatic
    val RoomDatabase.queryDispatcher: CoroutineDispatcher
        get() = backingFieldMap.getOrPut("QueryDispatcher") { queryExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

    /**
     * Cached the same way as queryDispatcher, but under its own key and built from
     * transactionExecutor.
     */
    @JvmStatic
    val RoomDatabase.transactionDispatcher: CoroutineDispatcher
        get() = backingFieldMap.getOrPut("TransactionDispatcher") { transactionExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

    @JvmStatic
    public fun Context.awaitResult(
        reason: Int,
        id: Int,
        extras: String?,
        writer: String?,
        callback: Callback?,
    ): Response {
        // The waiter is always created with 1; reason is not passed on.
        val requestWaiter = RequestWaiter(this, 1, id, extras, writer, callback)
        val response = try {
            // Waits at most 50 seconds; poll yields null when nothing arrives in time.
            requestWaiter.responses.poll(50000L, TimeUnit.MILLISECONDS)
        } catch (exception: InterruptedException) {
            // An interrupted wait is reported and treated like a timeout, so the default result is
            // returned.
            requestWaiter.report(2009, requestWaiter.requestInfo, exception)
            null
        }
        // This report is sent on every path, whether a response arrived, the wait timed out or it
        // was interrupted.
        requestWaiter.report(3004, requestWaiter.requestInfo, null)
        if (response != null) {
            // Callback.state changes only when a response arrived: status code 7 sets 3, any other
            // code sets 2.
            Callback.state = if (response.statusCode == 7) 3 else 2
        }
        return response ?: RequestWaiter.defaultResult()
    }

    @JvmStatic
    public fun newKey(keyParams: KeyParams) {
        // Throws for an unknown curve type before anything else is checked.
        Validators.validateCurve(keyParams.ecParams().curveType().curveTypeToInt())
        // Called only for its exception; the returned algorithm name is not used.
        hmacAlgorithm(keyParams.ecParams().hashType())
        if (keyParams.pointFormat() == 2) {
            throw GeneralSecurityException("unknown EC point format")
        }
        val keyTemplate = keyParams.demParams().keyTemplate()
        // The key manager lookup, the permission check and key creation run under one lock on the
        // KeyRegistry class. The !! throws NullPointerException when the type URL has no entry in
        // newKeyAllowed.
        synchronized(KeyRegistry::class.java) {
            val keyManager = KeyRegistry.wrapperFor(keyTemplate.typeUrl()).getManager()
            if (!KeyRegistry.newKeyAllowed[keyTemplate.typeUrl()]!!) {
                throw GeneralSecurityException(
                    "newKey-operation not permitted for key type ${keyTemplate.typeUrl()}"
                )
            }
            keyManager.newKey(keyTemplate.value())
        }
    }

    @JvmStatic
    fun Int.curveTypeToInt(): Int {
        // For example, a value of 5 gives number 3 and returns 2; a value of 3 gives number 1 and
        // throws GeneralSecurityException. The message reports the shifted number, not the raw
        // value, and a raw value of 1 throws IllegalArgumentException instead.
        val number = this - 2
        return when (number) {
            2 -> 1
            3 -> 2
            4 -> 3
            else -> {
                if (this != 1) {
                    throw GeneralSecurityException("unknown curve type: $number")
                }
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            }
        }
    }

    @JvmStatic
    public fun Int.pointFormatToInt(): Int {
        // Accepts raw values 3, 4 and 5, which map to 1, 2 and 3. Other values throw the same way
        // as in curveTypeToInt.
        val number = this - 2
        return when (number) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> {
                if (this != 1) {
                    throw GeneralSecurityException("unknown point format: $number")
                }
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            }
        }
    }

    @JvmStatic
    fun MediaFormat.setCsdBuffers(buffers: List<ByteArray>) {
        // Keys follow list order: the first buffer goes to "csd-0", the second to "csd-1", and so
        // on. ByteBuffer.wrap shares each array rather than copying it.
        buffers.forEachIndexed { index, buffer ->
            setByteBuffer(
                "csd-$index",
                ByteBuffer.wrap(buffer),
            )
        }
    }

    @JvmStatic
    fun <K, V> requireNonNullEntry(
        key: K,
        value: V,
    ) {
        // The key is checked first, so when both are null the key message is thrown.
        if (key == null) {
            throw NullPointerException(
                "null key in entry: null=$value",
            )
        }
        if (value == null) {
            throw NullPointerException(
                "null value in entry: $key=null",
            )
        }
    }

    @JvmStatic
    fun isOneByte(byteValue: Byte): Boolean = byteValue >= 0

    /** Helper method to determine if `a` and `b` are equal, accounting for nullity.  */
    @JvmStatic
    fun equalsNullable(
        a: Any?,
        b: Any?,
    ): Boolean = if (a === b) {
        // Identity covers the case where both are null, and it also skips equals for the same
        // instance.
        true
    } else if (a == null) {
        false
    } else {
        // At this point a is non-null
        a == b
    }

    @JvmStatic
    fun checkNonNegative(
        value: Int,
        name: String,
    ): Int {
        // Zero passes. A negative value throws IllegalArgumentException, and returning the value
        // lets callers check and assign in one expression.
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    public fun hmacAlgorithm(hashType: Int): String {
        // The hash type is offset by 2: for example, 5 gives 3 and returns "HmacSha256". Any value
        // outside 3 to 7 throws NoSuchAlgorithmException.
        return when (hashType - 2) {
            1 -> "HmacSha1"
            2 -> "HmacSha384"
            3 -> "HmacSha256"
            4 -> "HmacSha512"
            5 -> "HmacSha224"
            else -> throw NoSuchAlgorithmException(
                "hash unsupported for HMAC: ${ProtoEnums.toCode(hashType)}",
            )
        }
    }

    @JvmStatic
    fun MediaFormat.putIntIfSet(
        name: String,
        value: Int,
    ) {
        // A value of -1 means unset, so the key is left out of the format entirely.
        if (value != -1) {
            setInteger(name, value)
        }
    }

    /**
     * Reads two UTF-8 bytes, decodes and fills `chars`.
     *
     * @throws InvalidInputException if the UTF-8 bytes do not depict a valid chars
     */
    @JvmStatic
    @Throws(InvalidInputException::class)
    fun decodeTwoByteChar(
        overlong: Byte,
        malformedTrail: Byte,
        chars: CharArray,
        position: Int,
    ) {
        // -62 is 0xC2, the smallest lead byte that is not overlong
        if (overlong < -62 || isMalformedTrail(malformedTrail)) {
            throw InvalidInputException.create()
        }
        // For example, 0xC3 0xA9 gives (0x03 shl 6) or 0x29 = 0xE9, which is 'é'.
        chars[position] = (((overlong.toInt() and 0x1F) shl 6)
                or (malformedTrail.toInt() and 0x3F)).toChar()
    }

    /**
     * Reads three UTF-8 bytes, decodes and fills `chars`. Rejects overlong and surrogate code
     * points.
     *
     * @throws InvalidInputException if the UTF-8 bytes do not depict a valid chars
     */
    @JvmStatic
    @Throws(InvalidInputException::class)
    fun decodeThreeByteChar(
        overlong: Byte,
        secondTrail: Byte,
        malformedTrail: Byte,
        chars: CharArray,
        position: Int,
    ) {
        if (isMalformedTrail(secondTrail) ||
            // overlong: 0xE0 followed by less than 0xA0
            overlong.toInt() == -32 && secondTrail < -96 ||
            // surrogate: 0xED followed by 0xA0 or more
            overlong.toInt() == -19 && secondTrail >= -96 ||
            isMalformedTrail(malformedTrail)) {
            throw InvalidInputException.create()
        }
        // For example, 0xE2 0x82 0xAC gives 0x2000 or 0x80 or 0x2C = 0x20AC, the euro sign.
        chars[position] = (((overlong.toInt() and 0x0F) shl 12)
                or ((secondTrail.toInt() and 0x3F) shl 6)
                or (malformedTrail.toInt() and 0x3F)).toChar()
    }

    /**
     * Reads four UTF-8 bytes, decodes and fills `chars`. Rejects overlong and surrogate
     * code points.
     *
     * @throws InvalidInputException if the UTF-8 bytes do not depict a valid chars
     */
    @JvmStatic
    @Throws(InvalidInputException::class)
    fun decodeFourByteChars(
        malformedTrail2: Byte,
        malformedTrail3: Byte,
        malformedTrail4: Byte,
        malformedTrail5: Byte,
        chars: CharArray,
        position: Int,
    ) {
        // Rejects overlong encodings and code points above U+10FFFF.
        if (isMalformedTrail(malformedTrail3) ||
            ((malformedTrail3 + 112) + (malformedTrail2.toInt() shl 28)) shr 30 != 0 ||
            isMalformedTrail(malformedTrail4) || isMalformedTrail(malformedTrail5)) {
            throw InvalidInputException.create()
        }
        val codePoint =
            (((malformedTrail2.toInt() and 0x07) shl 18)
                    or ((malformedTrail3.toInt() and 0x3F) shl 12)
                    or ((malformedTrail4.toInt() and 0x3F) shl 6)
                    or (malformedTrail5.toInt() and 0x3F))
        // 0xD7C0 is the high surrogate start minus (0x10000 >>> 10)
        chars[position] = ((codePoint ushr 10) + 0xD7C0).toChar()
        // Writes a surrogate pair, so chars needs room at position + 1. For example, U+1F600 gives
        // (0x7D + 0xD7C0) = 0xD83D and (0xDC00 + 0x200) = 0xDE00.
        chars[position + 1] = (0xDC00 + (codePoint and 0x3FF)).toChar()
    }

    /**
     * Returns true if `byteValue` is not a UTF-8 continuation byte.
     */
    @JvmStatic
    fun isMalformedTrail(byteValue: Byte): Boolean = byteValue > 0xBF.toByte() // 1011 1111
}
