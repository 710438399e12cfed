/*
 * Holds the per-client RSA public keys that PayloadEncryptor uses to encrypt its random AES
 * session key, looked up by the clientId given to that encryptor.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.constants

/**
 * As an object, the map is built once on first access and shared by every PayloadEncryptor
 * instance.
 */
object ClientPublicKeys {

    /**
     * Each value is decoded as Base64 (NO_WRAP) text of an X.509-encoded RSA key. A clientId
     * missing from this map makes encrypt fail at its non-null assertion, and that failure is
     * rethrown as a wrapped Exception.
     */
    val publicKeys = mapOf(
            "<CLIENT_ID_1>" to "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAp6ZlgWNKom5mmPTN7Hckph84/L8hq0ec6Xbw7IUcZ/hhxPMseDicU3MBNVQ/oAs3i8eIHPgG0sS6CEU5rPKY3AhStyzCGNUSU4As7txNnXWHl0vh3nr8FUkee+65IY00FCiBFDj8Tf1gl62azQEbBHNsijmXJD6QhnjhwqlzxOlxwHG5puClLicPhrXT+1AhBxd8oiaGOnBqrsTTOGytox8qKqcMB+nHNH60zTrJJTGlhweeF4SHEc7Qtt/sj2MdSclPt7vJl1ZJ1iiTEcaLRp5R8ZFwyRw+A8SzK0Vfc6uyZkpaa0lnXpV4++LdArUWRqe7CM6z8WTkR2qXYOI6KQIDAQAB",
            "<CLIENT_ID_2>" to "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA8CDwZQKMbA3uzofCmrRU/y0A1NMu9s8CK1dxccSDMBWzhtyK32kgTC5OiGwlxXDbCb8OrA4BNOL+1+OT2ZDa9LH9te+UqSpfD8d2ZGCnEEFrzhZSwGU+RJ+XdN+4KAfJkKAzxftXTeK4QYMGZhanntQCCqFyYJMt415uU8CsM93cyME+slzg3I/c9Esx7TAKVv2leTvk5/A9WV0NdijFpLwvYzdzg2Vo+bSFZ4rj7LtJcsQCEvZFlTZYulKa/i9eeHSDlVJD32eZ2vnB+iZWDkNtKGx6xN4i4XKQJtg/Cb2YQmEdUR0I6yuVDfFxGO81R013ZcbiUCE9rIqMPTpVQQIDAQAB",
            "<CLIENT_ID_3>" to "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmHqeYAAErDJ4U2srkiFOiQ9quTW6dJPJLUUpYA6YmcxRn0dMlKfDHfSUcKiCrLdqlENEJ7uT8x3ph/qLNdKGUVBT2zwLRNHdV/KLD0ZocspoD9gyfXI8SWXANmcQySeCEioSkISwzXOzgV6ILfHp7rIXDIQjuPpGfiZxRkWYXa3OFBigr0TDFQOSZAhlXrV3o7dHP/e2V+Po0UVNXYIF7iRJ78T3fNweX1vgWs7f5mnj21YIY7KoyneOXbuV+cmIrD6/NQP/oZWhL6qaDdqBftrCc0GN2WGQ6cB1jLV2uS4Xs25Xfirj0FHZOcFyCRY4BgKDnn/d0VIK7MiGd7gsUwIDAQAB"
    )

}
