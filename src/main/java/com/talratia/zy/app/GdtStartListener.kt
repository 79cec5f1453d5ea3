/*
 * Logs the GDTAdSdk start outcome under tag GDT: failure at error level with its exception,
 * success at debug.
 */
package com.talratia.zy.app

import android.util.Log

import com.qq.e.comm.managers.GDTAdSdk

class GdtStartListener : GDTAdSdk.OnStartListener {
    override fun onStartFailed(e: Exception) {
        Log.e("GDT", "GDT SDK start failed with exception", e)
    }
    
    override fun onStartSuccess() {
        Log.d("GDT", "GDT SDK start success")
    }
}
