/*
 * Plays a video on a GL surface view through an injected VolumeController, and forwards
 * MediaPlayer callbacks to that controller and to two optional listeners. Play and pause name this
 * view's playback by a key made from its identity hash, while stop passes the view itself.
 * Preparation starts playback, completion fires the end listener and may replay, and detaching
 * stops playback.
 */
package com.lantania.ui.widget.gl

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import app.di.WorkerComponentImpl
import glview.EglConfigChooser
import glview.ShaderMovieLifecycleObserver
import glview.ShaderSurfaceView
import player.VolumeController
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

open class ShaderMovieView(context: Context, attrs: AttributeSet?) : ShaderSurfaceView(context, attrs),
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnInfoListener,
    GeneratedComponentManager<Any> {

    lateinit var mediaPlayerManager: VolumeController

    private var componentManager: ViewComponentManager? = null
    private var injected = false

    var videoFilePath: String? = null

    private var looping = false
    /**
     * Caps replays: the post-decrement in onCompletion lets 50 replays through before the count
     * reaches zero, and nothing here resets it.
     */
    private var remainingLoops = 50
    private val lifecycleObserver = ShaderMovieLifecycleObserver(this)

    var onVideoStartedListener: (() -> Unit)? = null

    var onVideoEndedListener: (() -> Unit)? = null

    var scaleType = 1

    /**
     * In edit mode injection is skipped and mediaPlayerManager stays unset, so any later call that
     * uses it would throw UninitializedPropertyAccessException.
     */
    init {
        // Resolves the media player manager from the view's generated component.
        if (!isInEditMode && !injected) {
            injected = true
            mediaPlayerManager = (generatedComponent() as WorkerComponentImpl)
                .singletonComponent.mediaPlayerManagerProvider.get() as VolumeController
        }

        setEGLContextClientVersion(2)
        setEGLConfigChooser(EglConfigChooser(this, 16))
        preserveEGLContextOnPause = true
        isOpaque = false
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    fun pausePlayback() {
        // The hex identity hash is the same key that onPrepared and onCompletion pass to play, so
        // this pauses this view's playback.
        mediaPlayerManager.pause(Integer.toHexString(System.identityHashCode(this))) { }
    }

    /**
     * Starts a new session: the player of the last one is stopped and released, so that nothing of
     * it stays on screen and the next video starts from its beginning.
     */
    fun startSession() {
        mediaPlayerManager.stop(this)
    }

    fun setLifecycle(lifecycle: Lifecycle?) {
        // A null lifecycle is ignored.
        lifecycle?.addObserver(lifecycleObserver)
    }

    fun setLooping(isLoop: Boolean) {
        looping = isLoop
    }

    fun setOnFirstSurfaceUpdateListener(onFirstSurfaceUpdateListener: (() -> Unit)?) {
    }

    override fun onCompletion(mp: MediaPlayer) {
        // Fires on every completion, including one that is followed by a replay.
        onVideoEndedListener?.invoke()
        // Replays only while looping: with remainingLoops at 1 the check sees 1, the count drops
        // to 0 and the video replays; the next completion sees 0 and stops.
        if (looping) if (remainingLoops-- > 0) mediaPlayerManager.play(
            Integer.toHexString(
                System.identityHashCode(
                    this
                )
            )
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mediaPlayerManager.stop(this)
    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            onVideoStartedListener?.invoke()
        }
        // Returning false reports the event as not handled.
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayerManager.play(Integer.toHexString(System.identityHashCode(this)))
    }

}
