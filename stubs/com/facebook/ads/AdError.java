// Stand-in for Facebook Audience Network (an ad service, not rebuilt; blank ads, no network): a load error.
package com.facebook.ads;

/**
 * Holds only a message, unlike Facebook's AdError, which also carries an error code.
 */
public class AdError {
    public final String message;

    public AdError(String message) { this.message = message; }
}
