/*
 * Drives one MediaPlayer per WhiteNoise, kept in its mediaPlayer field: play creates a looping
 * player, updateVolume applies the volume and starts or pauses playback, and the release and stop
 * calls tear the player down and null the field so a later play builds a new one.
 */
package app.whitenoise

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.brilenix.module_white_noise.model.WhiteNoise

/**
 * 单例：负责对 [WhiteNoise] 的播放控制。
 */
object WhiteNoisePlayer {

    // 正在播放时释放播放器
    fun releasePlayer(whiteNoise: WhiteNoise) {
        // Only a playing player is released; a paused one stays attached.
        if (whiteNoise.mediaPlayer?.isPlaying == true) {
            whiteNoise.mediaPlayer?.pause()
            whiteNoise.mediaPlayer?.release()
            whiteNoise.mediaPlayer = null
        }
    }

    fun releaseAll(list: List<WhiteNoise>) {
        list.forEach {
            releasePlayer(it)
        }
    }

    fun play(context: Context, whiteNoise: WhiteNoise) {
        // A closed sound gets no new player, but an existing one is still configured and started.
        if (whiteNoise.mediaPlayer == null && !whiteNoise.closed) {
            whiteNoise.mediaPlayer = MediaPlayer.create(context, whiteNoise.audio)
        }
        whiteNoise.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        whiteNoise.mediaPlayer?.isLooping = true
        updateVolume(whiteNoise)
    }

    fun playAll(context: Context, list: List<WhiteNoise>) {
        list.forEach { whiteNoise ->
            this.play(context, whiteNoise)
        }
    }

    // 应用 whiteNoise.volume 到真实播放器音量；必要时启动播放器，或暂停并释放播放器。
    fun updateVolume(whiteNoise: WhiteNoise) {
        // Volume is divided by 100 for both channels, so 40 becomes 0.4.
        whiteNoise.mediaPlayer?.setVolume(
            whiteNoise.volume.toFloat() / 100F, whiteNoise.volume.toFloat() / 100F
        )
        if (whiteNoise.volume != 0) {
            if (whiteNoise.mediaPlayer?.isPlaying == false) {
                whiteNoise.mediaPlayer?.start()
            }
        } else {
            // Zero volume drops the player, so raising the volume later needs another play call to
            // recreate it.
            if (whiteNoise.mediaPlayer?.isPlaying == true) {
                whiteNoise.mediaPlayer?.pause()
                whiteNoise.mediaPlayer?.release()
                whiteNoise.mediaPlayer = null
            }
        }
    }

    // 停止播放并重置。
    fun stopAll(list: List<WhiteNoise>) {
        // Every player is released and cleared, so the next play call creates a new one.
        list.forEach {
            it.mediaPlayer?.stop()
            it.mediaPlayer?.reset()
            it.mediaPlayer?.release()
            it.mediaPlayer = null
        }
    }
}
