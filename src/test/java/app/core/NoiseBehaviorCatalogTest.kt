/*
 * Checks which event names and parameter maps NoiseBehaviorCatalog's isValidEvent accepts. An
 * event must be known, and every key in its map must be one allowed for that event, so an event
 * that takes no keys accepts only an empty map. Keys and values must be strings, and a value must
 * match its allowed text exactly.
 */
package app.core

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NoiseBehaviorCatalogTest {
    private fun valid(event: String, parameters: Map<*, *> = emptyMap<String, String>()) =
        NoiseBehaviorCatalog.INSTANCE.isValidEvent(event, parameters)

    @Test
    fun eventsAndTheirKeys() {
        assertFalse(valid("nt_unknown"))
        assertTrue(valid("nt_export"))
        assertTrue(valid("nt_export", mapOf("format" to "pdf", "scope" to "batch")))
        assertFalse(valid("nt_export", mapOf("format" to "pdf", "plan" to "YEARLY")))
        assertTrue(valid("nt_membership_view"))
        assertFalse(valid("nt_membership_view", mapOf("mode" to "NORMAL")))
    }

    @Test
    fun valuesMatchExactlyAndMustBeStrings() {
        // Case counts: "pdf" passes where "PDF" fails, so values are matched as fixed strings.
        assertFalse(valid("nt_export", mapOf("format" to "PDF")))
        assertFalse(valid("nt_export", mapOf(1 to "pdf")))
        assertFalse(valid("nt_export", mapOf("format" to 1)))
    }
}
