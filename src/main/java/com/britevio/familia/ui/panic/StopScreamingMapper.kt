package com.britevio.familia.ui.panic

/**
 * Notifies the activity for each emitted result
 */
internal class StopScreamingMapper(private val activity: PanicActivity) : io.reactivex.functions.Function<Boolean, Unit> {
    /**
     * The emitted value is ignored; every emission stops the screaming.
     */
    override fun apply(it: Boolean) {
        activity.callStopScreaming()
    }
}
