/*
 * Tracks phone call state for FamiliaService: going off-hook marks a call active on the service.
 * An idle or unrecognized state while that flag is set unregisters this listener through the
 * TelephonyManager and clears the flag. Ringing is only logged.
 */
package com.britevio.familia.service

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import timber.log.Timber

class CallStateListener(private val service: FamiliaService, private val telephonyManager: TelephonyManager) : PhoneStateListener() {

    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        when (state) {
            TelephonyManager.CALL_STATE_IDLE ->
            {
                Timber.i("Call state IDLE/Default $state")
                if(service.isCallActive()) {
                    // Stops all further callbacks to this listener, so it must be registered again
                    // with listen() to see a later call.
                    telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE)
                    service.setCallActive(false)
                }
            }
            TelephonyManager.CALL_STATE_RINGING ->
                Timber.i("RINGING, number: $incomingNumber")
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                service.setCallActive(true)
                Timber.i("OFFHOOK")
            }
            else -> {
                Timber.i("Call state IDLE/Default $state")
                if(service.isCallActive()) {
                    telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE)
                    service.setCallActive(false)
                }
            }
        }
    }
}
