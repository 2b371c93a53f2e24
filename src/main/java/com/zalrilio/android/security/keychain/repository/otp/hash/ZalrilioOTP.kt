/*
 * Computes time-based one-time codes from an otp URL. The constructor reads secret, period, digits
 * and algorithm from the query and fixes the time. computeOtpValue turns that time into a counter
 * and signs its bytes with an HMAC keyed by the base32-decoded secret, then reduces the result
 * modulo the digit count. generateOtp zero-pads that result into the code string.
 */
package com.zalrilio.android.security.keychain.repository.otp.hash

import android.net.Uri
import com.zalrilio.android.core.util.ShaHelper
import com.google.common.io.BaseEncoding
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

    class ZalrilioOTP(url: String, clockTime: Long? = null) {


        companion object {
            private const val DUMMY_URL = "otp://null"
            private const val ZERO_OTP = "000000"
            private const val FAKE_SECRET = "fake"
        }

        /**
         * These defaults stay in place when the URL omits a parameter or gives a value that no
         * when branch below matches.
         */
        private var digits: ZalrilioDigits = ZalrilioDigits.SIX
        private var algorithm: ZalrilioOTPAlgorithm = ZalrilioOTPAlgorithm.SHA1
        private var time: Long = 0
        private var secret: String = ""
        private var period: Long = 1


        init {
            // The dummy URL skips parsing and ignores clockTime. Its secret equals the literal
            // checked in computeOtpValue, so its code is 0, formatted as "000000".
            if (url == DUMMY_URL) {
                digits = ZalrilioDigits.SIX
                algorithm = ZalrilioOTPAlgorithm.SHA512
                time = System.currentTimeMillis() / 1000L
                period = 20
                secret = FAKE_SECRET
            } else {
                val parsedURI = Uri.parse(url)

                parsedURI?.run {
                    val uriSecret = getQueryParameter("secret")
                    if (uriSecret != null) {
                        secret = uriSecret
                    }

                    val uriPeriod = getQueryParameter("period")
                    if (uriPeriod != null) {
                        // A non-numeric value throws NumberFormatException out of the constructor.
                        // A period of 0 makes computeCounter divide by zero.
                        period = uriPeriod.toLong()
                    }

                    val uriDigits = getQueryParameter("digits")

                    uriDigits?.also {
                        // Other numbers keep the current digits.
                        when (it.toInt()) {
                            6 -> digits = ZalrilioDigits.SIX
                            7 -> digits = ZalrilioDigits.SEVEN
                            8 -> digits = ZalrilioDigits.EIGHT
                        }
                    }

                    val uriAlgorithm = getQueryParameter("algorithm")

                    uriAlgorithm?.also {
                        // Matching is case-sensitive, and any other name keeps SHA1.
                        when (it) {
                            "SHA256" -> algorithm = ZalrilioOTPAlgorithm.SHA256
                            "SHA512" -> algorithm = ZalrilioOTPAlgorithm.SHA512
                            "SHA1" -> algorithm = ZalrilioOTPAlgorithm.SHA1
                        }
                    }

                    // The time is captured once in whole seconds, so every later call on this
                    // instance uses that same moment. Pass clockTime to compute the code for a
                    // chosen second.
                    time = clockTime ?: (System.currentTimeMillis() / 1000L)
                }
            }
        }

        private fun computeCounter(): Long {
            // This is integer division: time 95 with period 30 gives counter 3, and so does any
            // time from 90 to 119.
            return this.time / this.period
        }

        private fun formatOtp(otp: Int): String {
            // For example, 42 with SIX gives "000042".
            return String.format(digits.format, otp)
        }

        fun computeOtpValue(): Int {
            if (this.secret == "fake") {
                return 0
            }
            // This stays empty when one of the caught exceptions occurs, and the empty array is
            // then passed to ShaHelper.hashToInt.
            var hash: ByteArray = byteArrayOf()

            try {
                val counter = this.computeCounter()
                // The counter is written as eight big-endian bytes, which form the message the
                // HMAC signs.
                val counterBytes = ByteBuffer.allocate(8).putLong(counter).array()

                val mac = Mac.getInstance(algorithm.value)
                val key = BaseEncoding.base32().decode(this.secret)
                val keySpec = SecretKeySpec(key, "RAW")
                mac.init(keySpec)

                hash = mac.doFinal(counterBytes)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            val value = ShaHelper.hashToInt(hash)
            // With SIX digits, 123456789 % 1000000 gives 456789.
            return value % digits.mod
        }

        fun generateOtp(): String {
            val otp = this.computeOtpValue()

            return formatOtp(otp)
        }

    }
