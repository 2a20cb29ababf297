/*
 * Feeds a bundled asset file to the ijk player as a random-access data source. Reads come from one
 * lazily opened asset stream, and a tracked position decides whether a read must re-seek.
 */
package com.zalravia.library_ijkplayer.others

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import tv.danmaku.ijk.media.player.misc.IMediaDataSource

class AssetMediaSource(
    val context: Context,
    val path: String
) : IMediaDataSource {

    private val inputStream by lazy {
        context.assets.open(path, AssetManager.ACCESS_RANDOM)
    }

    // current read position within the asset stream
    private var offset: Long = 0

    /**
     * The offset parameter shadows the field, so bare offset means the buffer index and
     * this.offset means the stream position.
     */
    override fun readAt(position: Long, buffer: ByteArray?, offset: Int, size: Int): Int {
        if (size <= 0) {
            return size
        }

        // A read at a new position resets and skips the stream.
        if (this.offset != position) {
            inputStream.reset()
            inputStream.skip(position)
            this.offset = position
        }

        Log.d(TAG, "postion: ${position} offset: ${offset}, size: ${size}")

        val sz = inputStream.read(buffer, offset, size)
        // A read of -1 at end of stream leaves the position unchanged.
        if (sz > 0) this.offset += sz
        return sz
    }

    override fun getSize(): Long {
        // Tracked position plus remaining bytes gives the total length, for example 100 + 900 =
        // 1000.
        val sz = this.offset + inputStream.available().toLong()
        Log.d(TAG, "getSize(): $sz")
        return sz
    }

    override fun close() {
        Log.d(TAG, "close()")
        inputStream.close()
    }

    companion object {
        private const val TAG = "AssetMediaSource"
    }
}
