package com.zalravia.universal.video.media

import android.content.Context
import android.util.AttributeSet

/**
 * The video surface of the player layouts (vedio_layout_player_view*). It is the player library's
 * video view; the layouts name this class, and both this part's and the library's bindings cast
 * `video_view`, so it has to be both types.
 */
class IjkVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.zalravia.library_ijkplayer.others.IjkVideoView(context, attrs, defStyleAttr)
