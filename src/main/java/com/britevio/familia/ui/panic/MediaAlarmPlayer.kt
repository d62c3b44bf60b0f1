/*
 * Plays the raw panic sound in a loop on the music stream after raising that stream to its maximum
 * volume, and stop ends the playback. One MediaPlayer is created with the object and shared by
 * start and stop. start and stop log IllegalStateException and IOException through Timber instead
 * of throwing them.
 */
package com.britevio.familia.ui.panic

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.britevio.familia.R
import timber.log.Timber
import java.io.IOException

class MediaAlarmPlayer(private val context: Context) : AlarmPlayer {

    private val mediaPlayer = MediaPlayer()

    /**
     * Start the alarm playback
     */
    override fun start() {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // Takes the larger of the two volumes, so the stream is always raised to at least its
        // maximum: current 4 and max 15 give 15.
        val targetVolume = if (maxVolume > currentVolume) maxVolume else currentVolume

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // Flags are 0, so no volume UI or sound goes with the change.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)
        mediaPlayer.isLooping = true
        // The panic sound is read from a raw resource by its descriptor, offset and length, which
        // are passed to setDataSource below.
        val afd = context.resources.openRawResourceFd(R.raw.panic)

        try {
            mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()

            if (mediaPlayer.isPlaying) {
                stop()
            }

            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IllegalStateException) {
            // Errors are passed to Timber.e and not rethrown, so start() never throws these two
            // types.
            Timber.e(e)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    /**
     * Stop the current alarm playback
     */
    override fun stop() {
        try {
            mediaPlayer.stop()
            // release frees the player's resources after playback stops. An IllegalStateException
            // from calling stop in a state that does not allow it is logged here.
            mediaPlayer.release()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }
}
