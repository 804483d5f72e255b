/*
 * Plays a bundled alert sample through one shared SoundPool: play builds a fresh pool, loads the
 * sample and starts playback from the load-complete callback, and dispose unloads the last loaded
 * sample id.
 */
package cn.callerio.flowervideo.utils

import android.media.AudioManager
import android.media.SoundPool

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.BaseApplication

class AndroidSound {
    companion object {
        val instance: AndroidSound by lazy {
            AndroidSound()
        }
    }

    private var soundPool: SoundPool? = null
    private var soundId = 0

    /** 关闭释放音源 */
    fun dispose() {
        if (soundId > 0 && soundPool != null) {
            soundPool?.unload(soundId)
        }
    }

    fun play() {
        // Releasing the prior pool keeps only one pool alive across repeated calls to play.
        soundPool?.release()
        soundPool = SoundPool(10, AudioManager.STREAM_MUSIC, 5)
        // Play the sample as soon as it has finished loading
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            soundPool?.play(sampleId, 1F, 1F, 1, 0, 1F)
        }
        soundId = soundPool?.load(BaseApplication.getAppContext(), R.raw.song_timeout_alert, 5)!!
    }
}
