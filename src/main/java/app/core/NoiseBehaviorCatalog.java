/*
 * Acts as a whitelist for named events. allowedParams gives, for each known event name, the
 * parameter keys it may carry. allowedValues gives, for each key, the string values it may take.
 * isValidEvent checks one event and its parameter map against both tables, which are built once in
 * the static initializer and shared by every caller.
 */
package app.core;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class NoiseBehaviorCatalog {
    @NotNull
    public static final NoiseBehaviorCatalog INSTANCE = new NoiseBehaviorCatalog();

    @NotNull
    public static final Map<String, Set<String>> allowedParams;

    @NotNull
    public static final Map<String, Set<String>> allowedValues;

    static {
        // nt_membership_view maps to an empty set, so it passes only with an empty parameter map;
        // any key fails the contains check.
        allowedParams = MapsKt.mapOf(
            TuplesKt.to("nt_measure_start", SetsKt.setOf("mode")),
            TuplesKt.to("nt_measure_end", SetsKt.setOf("mode", "outcome", "duration_group")),
            TuplesKt.to("nt_record_save", SetsKt.setOf("mode", "outcome", "storage")),
            TuplesKt.to("nt_record_view", SetsKt.setOf("mode")),
            TuplesKt.to("nt_report_generate", SetsKt.setOf("phase", "outcome", "scope")),
            TuplesKt.to("nt_export", SetsKt.setOf("phase", "outcome", "scope", "format", "export_access")),
            TuplesKt.to("nt_export_unlock", SetsKt.setOf("action", "scope", "format")),
            TuplesKt.to("nt_reward", SetsKt.setOf("phase", "action", "outcome")),
            TuplesKt.to("nt_membership_view", SetsKt.emptySet()),
            TuplesKt.to("nt_purchase", SetsKt.setOf("phase", "stage", "outcome", "payment", "plan")),
            TuplesKt.to("nt_backup", SetsKt.setOf("phase", "action", "outcome")),
            TuplesKt.to("nt_video_compose", SetsKt.setOf("phase", "outcome"))
        );

        // Values match by String equality and case counts: mode "NORMAL" passes, "normal" fails.
        // Keys such as outcome are shared, so a value allowed for one event is allowed for every
        // event that permits that key.
        allowedValues = MapsKt.mapOf(
            TuplesKt.to("mode", SetsKt.setOf("NORMAL", "AUDIO", "PHOTO", "VIDEO")),
            TuplesKt.to("phase", SetsKt.setOf("request", "result")),
            TuplesKt.to("outcome", SetsKt.setOf(
                "completed", "success", "failed", "interrupted", "cancelled", "delivered", "locked", "busy",
                "granted", "pending", "unavailable", "member", "created", "sdk_success", "prepared"
            )),
            TuplesKt.to("duration_group", SetsKt.setOf("under_10s", "10_59s", "1_4m", "5_29m", "30m_plus")),
            TuplesKt.to("storage", SetsKt.setOf("local", "cloud")),
            TuplesKt.to("scope", SetsKt.setOf("single", "batch")),
            TuplesKt.to("format", SetsKt.setOf("pdf", "package", "csv", "media")),
            TuplesKt.to("export_access", SetsKt.setOf("free", "advanced")),
            TuplesKt.to("action", SetsKt.setOf("shown", "ad", "member", "login", "close", "watch", "check", "backup", "restore")),
            TuplesKt.to("stage", SetsKt.setOf("order", "payment")),
            TuplesKt.to("payment", SetsKt.setOf("wechat", "alipay", "google", "apple")),
            TuplesKt.to("plan", SetsKt.setOf("WEEKLY", "MONTHLY", "QUARTERLY", "YEARLY", "LIFETIME", "UNKNOWN"))
        );
    }

    public final boolean isValidEvent(@NotNull String event, @NotNull Map<?, ?> parameters) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Set<String> allowedKeys = allowedParams.get(event);

        // An unknown event name fails before its parameters are looked at, even when the map is
        // empty.
        if (allowedKeys == null) {
            return false;
        }
        // No key is required, so a known event with no parameters passes, and nt_export with only
        // phase=request passes too.
        Set<? extends Map.Entry<?, ?>> entries = parameters.entrySet();
        
        // 特殊处理空集合
        if (entries.isEmpty()) {
            return true;
        }
        
        // The first bad entry returns false. For nt_record_save, {mode: AUDIO, storage: cloud}
        // passes, while {mode: AUDIO, scope: single} fails because scope isn't listed for that
        // event; an Integer key or value fails at once.
        for (Map.Entry<?, ?> entry : entries) {
            Object key = entry.getKey();
            Object value = entry.getValue();

            if (!(key instanceof String)) {
                return false;
            }
            if (!(value instanceof String)) {
                return false;
            }
            if (!allowedKeys.contains(key)) {
                return false;
            }
            Set<String> valuesForKey = allowedValues.get(key);
            // Each key now in allowedParams has an entry here, so the null branch only matters if
            // a key is added to allowedParams without its values.
            if (valuesForKey == null || !valuesForKey.contains(value)) {
                return false;
            }
        }
        return true;
    }
}
