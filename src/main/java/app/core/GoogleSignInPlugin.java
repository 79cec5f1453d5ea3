package app.core;

import androidx.annotation.NonNull;

import fc.f_2;

import nj.l0;

import qh.k_2;

import vl.l_2;

public final class GoogleSignInPlugin implements hh.a_2, k_2.c_2 {
    public k_2 channel;
    public hh.a_2.b_2 pluginBinding;

    /**
     * Keeps the binding for later calls and registers this object as handler on the
     * "google_sign_in_service" channel.
     */
    @Override
    public void l(@NonNull @l_2 hh.a_2.b_2 binding) {
        l0.p(binding, "flutterPluginBinding");
        pluginBinding = binding;
        channel = new k_2(binding.b(), "google_sign_in_service");
        channel.f(this);
    }

    @Override
    public void n(@NonNull @l_2 hh.a_2.b_2 binding) {
        l0.p(binding, "binding");
        // Removes the handler so the channel stops delivering calls here.
        channel.f(null);
    }

    @Override
    public void h(@NonNull @l_2 qh.j call, @NonNull @l_2 k_2.d result) {
        l0.p(call, "call");
        l0.p(result, "result");
        if (l0.g(call.a, "isGooglePlayServicesAvailable")) {
            isGooglePlayAvailable(result);
        } else {
            result.c();
        }
    }

    public final void isGooglePlayAvailable(k_2.d result) {
        try {
            final f_2 googleApiAvailability = f_2.x();
            l0.o(googleApiAvailability, "getInstance(...)");
            final int resultCode = googleApiAvailability.j(pluginBinding.a());
            final boolean isGooglePlayAvailable = resultCode == 0; // 0 表示 Google Play 服务可用
            result.a(isGooglePlayAvailable); // 返回一个布尔值
        } catch (Exception e) {
            // Any failure, including a call before l stored pluginBinding, is reported as false.
            result.a(false);
        }
    }
}
