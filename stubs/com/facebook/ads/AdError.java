/* Stand-in for Facebook Audience Network, an ad service that is not rebuilt: it loads blank ads, no network.
 * A load error. */
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
