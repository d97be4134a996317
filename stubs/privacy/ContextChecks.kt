// Stand-in for the compliance SDK's consent check (not served by any registry): policy consent is
// needed until the user agrees, and the answer is kept in the app's preferences.
package privacy

import android.content.Context

object ContextChecks {
    private const val PREFS = "privacy_consent"
    private const val KEY_AGREED = "policy_agreed"

    fun needsPolicyConsent(context: Context): Boolean =
        !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)

    fun markPolicyAgreed(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
    }
}
