// Stand-in of the billing service (Google Play one-time purchase of "Pro"), which cannot be had here.
// It always answers unpaid: no purchase ever succeeds. The paywall reads the price through its Api.
package unnamed

import android.content.Context

class AccountBilling(val api: Api) {
    /** Starts the purchase; true only when it completed (never, here). */
    fun purchase(context: Context): Boolean = false
}
