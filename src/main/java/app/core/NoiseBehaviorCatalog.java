package app.core;

import java.util.Map;
import java.util.Set;

import mi.o1;

import nj.l0;
import nj.r1_2;

import oi.n1_2;
import oi.x1;
import oi.y1_2;

import vl.l_2;

@r1_2("SMAP\nNoiseBehaviorCatalog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NoiseBehaviorCatalog.kt\ncom/talratia/zy/app/NoiseBehaviorCatalog\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,41:1\n168#2,3:42\n*S KotlinDebug\n*F\n+ 1 NoiseBehaviorCatalog.kt\ncom/talratia/zy/app/NoiseBehaviorCatalog\n*L\n36#1:42,3\n*E\n")
public final class NoiseBehaviorCatalog {
    @l_2
    public static final NoiseBehaviorCatalog INSTANCE = new NoiseBehaviorCatalog();

    @l_2
    public static final Map<String, Set<String>> allowedParams;

    @l_2
    public static final Map<String, Set<String>> allowedValues;

    static {
        // Keys are optional: a map with only some of an event's keys passes. nt_membership_view
        // maps to an empty set, so it passes only with no parameters.
        allowedParams = n1_2.W(
            o1.a("nt_measure_start", x1.f("mode")),
            o1.a("nt_measure_end", y1_2.u("mode", "outcome", "duration_group")),
            o1.a("nt_record_save", y1_2.u("mode", "outcome", "storage")),
            o1.a("nt_record_view", x1.f("mode")),
            o1.a("nt_report_generate", y1_2.u("phase", "outcome", "scope")),
            o1.a("nt_export", y1_2.u("phase", "outcome", "scope", "format", "export_access")),
            o1.a("nt_export_unlock", y1_2.u("action", "scope", "format")),
            o1.a("nt_reward", y1_2.u("phase", "action", "outcome")),
            o1.a("nt_membership_view", y1_2.k()),
            o1.a("nt_purchase", y1_2.u("phase", "stage", "outcome", "payment", "plan")),
            o1.a("nt_backup", y1_2.u("phase", "action", "outcome")),
            o1.a("nt_video_compose", y1_2.u("phase", "outcome"))
        );

        // Values are matched exactly and case-sensitively: mode accepts "AUDIO" but not "audio".
        // Every key named in allowedParams needs an entry here, or that key is always rejected.
        allowedValues = n1_2.W(
            o1.a("mode", y1_2.u("NORMAL", "AUDIO", "PHOTO", "VIDEO")),
            o1.a("phase", y1_2.u("request", "result")),
            o1.a("outcome", y1_2.u(
                "completed", "success", "failed", "interrupted", "cancelled", "delivered", "locked", "busy",
                "granted", "pending", "unavailable", "member", "created", "sdk_success", "prepared"
            )),
            o1.a("duration_group", y1_2.u("under_10s", "10_59s", "1_4m", "5_29m", "30m_plus")),
            o1.a("storage", y1_2.u("local", "cloud")),
            o1.a("scope", y1_2.u("single", "batch")),
            o1.a("format", y1_2.u("pdf", "package", "csv", "media")),
            o1.a("export_access", y1_2.u("free", "advanced")),
            o1.a("action", y1_2.u("shown", "ad", "member", "login", "close", "watch", "check", "backup", "restore")),
            o1.a("stage", y1_2.u("order", "payment")),
            o1.a("payment", y1_2.u("wechat", "alipay", "google", "apple")),
            o1.a("plan", y1_2.u("WEEKLY", "MONTHLY", "QUARTERLY", "YEARLY", "LIFETIME", "UNKNOWN"))
        );
    }

    /**
     * Returns false for an unknown event and true for a known event with an empty map. Otherwise
     * it returns true only if every entry has a String key allowed for the event and a String
     * value allowed for that key. Example: nt_export with {format=pdf} passes; {format=PDF} or
     * {plan=YEARLY} fails.
     */
    public final boolean isValidEvent(@l_2 String str, @l_2 Map<?, ?> map) {
        l0.p(str, "event");
        l0.p(map, "parameters");
        Set<String> set = this.allowedParams.get(str);

        if (set == null) {
            return false;
        }
        Set<? extends Map.Entry<?, ?>> entrySetAsSet = map.entrySet();
        
        // 特殊处理空集合
        if (entrySetAsSet.isEmpty()) {
            return true;
        }
        
        for (Map.Entry<?, ?> entry : entrySetAsSet) {
            Object key = entry.getKey();
            Object value = entry.getValue();

            // Non-String keys or values fail here, before the String-typed set lookups.
            if (!(key instanceof String)) {
                return false;
            }
            if (!(value instanceof String)) {
                return false;
            }
            if (!set.contains(key)) {
                return false;
            }
            Set<String> set2 = allowedValues.get(key);
            if (set2 == null || !set2.contains(value)) {
                return false;
            }
        }
        return true;
    }
}
