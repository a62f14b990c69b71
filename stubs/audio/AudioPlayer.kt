// Stand-in for the audio player of the maker's private player library (built on PlayerBase), which
// no registry serves: plays a DataSource through android.media.MediaPlayer; file:///android_asset/
// addresses are read from the app's assets.
package audio

import android.app.Application
import android.media.MediaPlayer
import com.kk.taurus.playerbase.entity.DataSource

class AudioPlayer {
    val internalPlayer = MediaPlayer()
    private var volume = 1f

    fun isPlaying() = internalPlayer.isPlaying

    fun setVolume(left: Float, right: Float) {
        volume = left
        internalPlayer.setVolume(left, right)
    }

    fun setDataSource(source: DataSource) {
        internalPlayer.reset()
        if (source.data.startsWith(ASSET_PREFIX)) {
            application().assets.openFd(source.data.removePrefix(ASSET_PREFIX)).use {
                internalPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
            }
        } else {
            internalPlayer.setDataSource(source.data)
        }
        internalPlayer.setVolume(volume, volume)
        internalPlayer.setOnPreparedListener { it.start() }
    }

    fun start() = internalPlayer.prepareAsync()

    fun release() = internalPlayer.release()

    private fun application() = Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Application

    companion object {
        const val ASSET_PREFIX = "file:///android_asset/"
    }
}
