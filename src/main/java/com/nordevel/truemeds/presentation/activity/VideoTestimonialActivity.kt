/*
 * Plays a list of testimonial videos full screen in ExoPlayer, with one top progress bar per
 * video, a seek bar, previous/play/next controls, and a branded-banner mode that plays a single
 * video passed in the intent. In onCreate the list comes from the intent (branded) or from
 * VideoViewModel.videos(), and the _vidListSize observer picks the starting index from the
 * "video_url" or "videoId" extras. Each URL emitted on _video goes to playVideoSelected, which
 * builds a fresh player. The view model's playNext is the shared index of the current video: the
 * previous/next buttons, the end-of-video handler, the progress bars and the seek bar updater all
 * read or move it. The player is released in onStop and rebuilt in onResume from the last URL,
 * resuming from playerLastRecordedTime.
 */
package com.nordevel.truemeds.presentation.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.VideoFaqAllResponse
import com.nordevel.truemeds.data.model.mixpanel.MxBrandingProperty
import com.nordevel.truemeds.data.utils.calculatePercentage
import com.nordevel.truemeds.databinding.ActivityVideoTestimonialBinding
import com.nordevel.truemeds.presentation.utils.ProgressTracker
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.VideoViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Hilt generates Hilt_VideoTestimonialActivity as the superclass, and it performs field injection
 * before the body of onCreate runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VideoTestimonialActivity : Hilt_VideoTestimonialActivity() {
    private val binding by viewBinding(ActivityVideoTestimonialBinding::inflate)
    /**
     * Assigned in onCreate; most methods dereference it with !!, so they may only run after
     * onCreate.
     */
    var viewModel: VideoViewModel? = null
    /**
     * Null between releasePlayer and the next playVideoSelected; onResume uses null to decide
     * whether the player must be rebuilt.
     */
    var simpleExoPlayer: ExoPlayer? = null
    /**
     * Set when a video ends; the runnable loads the next video after 5 s unless
     * cancelPostVideoDelay removes it first.
     */
    var postVideoDelayHandler: Handler? = null
    var postVideoDelayRunnable: Runnable? = null
    private var runnableVideoTime: Runnable? = null
    /**
     * Non-null means the once-a-second counter loop is running, so startCounter does nothing. The
     * loop reposts through this field, so setting it to null (onPause, end of video) stops the
     * reposting and lets the next startCounter start a new loop.
     */
    var handlerVideoTime: Handler? = null
    /**
     * Created when playback starts and purged on pause or release; its callback stores the watched
     * time in whole seconds in totalPlayTimeMXP.
     */
    var tracker: ProgressTracker? = null
    /**
     * Reset for each new player, set when playback ends, and sent as isCompleteWatch when a
     * branded video is closed.
     */
    var isVideoCompleted = false
    /**
     * While true, a pause is not reported as a paused event.
     */
    var isBackPressed = false
    /**
     * Set when a pause is reported, so that the next play sends a continue event and then clears
     * it.
     */
    var videoPauseClicked = false
    /**
     * True while the user drags the seek bar; the updater then leaves the bar alone so the thumb
     * is not pulled back under the finger.
     */
    private var isSeeking = false
    /**
     * Comes from the "bannerInfo" extra and is sent as bannerName when the call-to-action is used.
     */
    private var bannerInfo: String? = ""
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One bar per video, in list order, so index playNext is the bar of the current video. Only
     * createStatusIndicators adds to it, and it stays empty in branded mode.
     */
    private val progressBars = ArrayList<ProgressBar>()

    /**
     * Index of the bar used by startStatusProgress; it advances on its own and is separate from
     * playNext.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Keeps the display on during playback; the flag holds only while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContentView(binding.root)
        // Scoped to this activity, so the same view model survives a configuration change.
        viewModel = ViewModelProvider(this)[VideoViewModel::class.java]
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        viewModel!!.currentScreenTestimonial = true
        viewModel!!.fromTestimonialActivity = true
        viewModel?.isFromBrandedBanner = intent.getBooleanExtra("isFromBrandedBanner",false)
        viewModel?.brandingType = intent.getStringExtra("type")
        // Defaults to 0, which makes startCounter show the branded time views on its first tick.
        viewModel?.maxTime = intent.getIntExtra("max_time",0)
        bannerInfo = intent.getStringExtra("bannerInfo")
        // Branded mode builds a one-video list locally instead of fetching one, and posts size 1
        // so handleVideoListSize runs with items = 1.
        if(viewModel?.isFromBrandedBanner == true){
            // No fetch happens in this branch, so the loading state is cleared straight away.
            viewModel?.isLoadingData?.postValue(false)
            val list = ArrayList<VideoFaqAllResponse.Video.VideoUrl>().apply {
                add(
                    VideoFaqAllResponse.Video.VideoUrl(videoUrl = intent.getStringExtra("video_url"), languageCode = "HI", duration = "00:00:10")
                )
            }
            val removedList = arrayListOf<VideoFaqAllResponse.Video>()
            removedList.add(
                VideoFaqAllResponse.Video(
                    video_url = list,
                    is_popup = true
                )
            )
            viewModel?.list?.addAll(removedList)
            viewModel?.dtoVideos?.postValue(removedList)
            // postValue delivers on the main thread later, and LiveData hands its latest value to
            // an observer once that observer is active, so the observer added in playFirstTime
            // still receives this size.
            viewModel?._vidListSize?.postValue(1)
        } else {
            viewModel!!.videos()
        }
        updateStatusBarColor()
        intent.getStringExtra("source")
        // Stored so that sendVideoPlayedEvent can report where the viewer came from; an empty
        // string is sent when the extra is missing.
        viewModel!!.videoSource.value = intent.getStringExtra("source")
        viewModel!!.eventOnBackButtonClick.observe(
            this,
            EventObserver(::handleBackPressedEvent)
        )
        viewModel?.eventOnCloseClick?.observe(
            this,
            EventObserver(::handleCloseEvent)
        )
        viewModel!!.eventOnMute.observe(
            this, ::toggleMute
        )
        viewModel!!.urlImage.observe(
            this, ::loadThumbnailGif
        )

        viewModel!!.eventOnPlayerPlay.observe(
            this, EventObserver(::togglePlayPause)
        )

        viewModel?.launchRedirectionScreen?.observe(
            this, EventObserver(::openSearchOnCtaClick)
        )

        viewModel!!.eventOnPlayerForward.observe(
            this, EventObserver(::fetchNextVideo)
        )

        viewModel!!.eventErrorToast.observe(
            this, EventObserver(::showErrorToast)
        )

        viewModel!!.eventRecordVideoTime.observe(
            this, EventObserver(::recordVideoTimeEvent)
        )

        viewModel!!.eventClearVideoTime.observe(
            this, EventObserver(::clearVideoTimeEvent)
        )

        viewModel!!.eventDiscardDelayHandler.observe(
            this, EventObserver(::cancelPostVideoDelay)
        )

        viewModel!!.errorMessage.observe(
            this,
            EventObserver(::showErrorDialog)
        )

        // Must run after the list setup above, because it registers the size observer that picks
        // and loads the first video.
        playFirstTime()
        viewModel!!.isSecondaryPlayFlag.observe(
            this, ::updatePlayingState
        )

        // Button click listener
        binding.clPrevious.setOnSingleClickListener(onClick = ::onPreviousVideoClick)
        binding.clPlayPause.setOnSingleClickListener(onClick = ::onPlayerPlayClick)
        binding.clNext.setOnSingleClickListener(onClick = ::onNextVideoClick)

        // Runs on the main looper every second until onDestroy. It moves the seek bar
        // and fills the bar of the current video with the played percentage.
        val updater = object : Runnable {
            override fun run() {
                if (!isSeeking && simpleExoPlayer != null) {
                    // The seek bar works in milliseconds: STATE_READY sets its max to the
                    // duration, and its progress is the current position.
                    binding.seekBar.progress = simpleExoPlayer!!.currentPosition.toInt()
                    // getOrNull skips the fill when no bars exist, as in branded mode.
                    viewModel?.playNext?.let { currentVideoIndex ->
                        progressBars.getOrNull(currentVideoIndex)?.progress =
                            calculatePercentage(simpleExoPlayer!!.currentPosition.toDouble(), simpleExoPlayer!!.duration.toDouble())
                    }
                }
                // Reposts even while no player exists, so the loop keeps running until onDestroy
                // removes it.
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(updater)

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser check stops the updater's own progress changes from causing seeks.
                if (fromUser && simpleExoPlayer != null) {
                    simpleExoPlayer?.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                if (simpleExoPlayer != null) {
                    // Seeks once more on release so that the final thumb position is applied.
                    simpleExoPlayer?.seekTo(binding.seekBar.progress.toLong())
                }
            }
        })

        // Every new URL on _video tears down the current player and builds a new one.
        viewModel!!._video.observe(
            this, ::playSelectedVideoEvent
        )

    }
    /**
     * Stores the position before onStop releases the player, and clears handlerVideoTime so the
     * counter loop stops reposting and can be restarted.
     */
    override fun onPause() {
        super.onPause()
        binding.playerView.onPause()
        simpleExoPlayer?.pause()
        recordVideoTime()
        handlerVideoTime = null
    }

    /**
     * After onStop the player is null, so it is rebuilt from the last URL and playVideoSelected
     * seeks to the stored position; otherwise playback just resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.playerView.onResume()
        if (simpleExoPlayer == null) {
            playVideoSelected(viewModel!!._video.value)
        } else {
            simpleExoPlayer?.setPlayWhenReady(true)
        }
    }

    /**
     * Releases the player whenever the activity stops being visible; onResume builds it again.
     */
    override fun onStop() {
        super.onStop()
        viewModel!!.eventRecordVideoTime.value = Event(Any())
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the seek bar updater, which reposts itself every second.
        handler.removeCallbacksAndMessages(null)
    }


    private fun handleBackPressedEvent(content: Any?) {
        onBackPressed()
    }

    /**
     * For branded videos, reports the video length in whole seconds (10500 ms gives 10), the
     * watched seconds from the tracker and whether playback reached the end, then sends a "close"
     * interaction before finishing.
     */
    private fun handleCloseEvent(content: Any?) {
        if(viewModel?.isFromBrandedBanner == true){
            viewModel?.sendBrandAmbVideoWatchInfoEvent(
                MxBrandingProperty(bannerPlacement = this@VideoTestimonialActivity.getBannerPlacement(), videoDuration = ((simpleExoPlayer?.duration?:0)/1000).toInt(),
                    durationWatched = viewModel?.totalPlayTimeMXP?:0,
                    isCompleteWatch = isVideoCompleted
                )
            )
            sendInteractionEvent("close")
        }
        finish()
    }

    private fun clearVideoTimeEvent(content: Any?) {
        clearVideoTime()
    }

    /**
     * Resetting the stored position to 0 makes the next player start at the beginning; this only
     * happens while a player exists.
     */
    private fun clearVideoTime() {
        if (simpleExoPlayer != null) {
            viewModel!!.playerLastRecordedTime.postValue(0L)
        }
    }

    /**
     * Cancels the pending 5-second auto-advance scheduled when a video ends.
     */
    private fun cancelPostVideoDelay(content: Any?) {
        if (postVideoDelayHandler != null) {
            postVideoDelayHandler?.removeCallbacks(postVideoDelayRunnable!!)
        }
    }

    /**
     * The incoming message is ignored and a fixed text is shown; the dialog cannot be cancelled,
     * so OK, which finishes the activity, is the only way out.
     */
    private fun showErrorDialog(message: Any?) {
        AlertDialog.Builder(this)
            .setMessage("Something went wrong.")
            .setPositiveButton(android.R.string.ok, this::onErrorDialogDismissed)
            .setCancelable(false)
            .show()
    }

    private fun onErrorDialogDismissed(dialog: DialogInterface, which: Int) {
        finish()
        dialog.dismiss()
    }

    /**
     * Copies the play state into the current list item; isSecondaryPlayFlag is true while playback
     * is paused (it is set to !isPlaying).
     */
    private fun updatePlayingState(isPlaying: Boolean) {
        if (viewModel!!.list.isNotEmpty()) {
            viewModel!!.list[viewModel!!.currentPlayingPosition].playState = isPlaying
        }
    }

    /**
     * Does nothing on the first video. Otherwise it empties the current bar and moves playNext
     * back before calling getNextVideo. For example, at index 2 bar 2 is set to 0, playNext
     * becomes 1 and the updater then refills bar 1 from the new player's position.
     */
    private fun onPreviousVideoClick(view: View) {
        if (viewModel!!.playNext > 0) {
            progressBars.getOrNull(viewModel!!.playNext)?.progress = 0
            viewModel!!.playNext -= 1
            viewModel!!.getNextVideo()
            startStatusProgress()
            viewModel!!.isMute.postValue(false)
        }
    }

    /**
     * Builds an ObjectAnimator that drives the "progress" property of bar currentIndex from 0 to
     * 100. When an animation ends, its listener moves to the next bar and recurses; after the last
     * bar it wraps currentIndex back to 0. An index past the bars does nothing.
     */
    fun startStatusProgress() {
        if (currentIndex < progressBars.size) {
            val progressAnimator =
                ObjectAnimator.ofInt(progressBars[currentIndex], SEEK_BAR_PROGRESS, 0, 100)
            progressAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    currentIndex++
                    if (currentIndex < progressBars.size) {
                        startStatusProgress() // Move to next status
                    } else {
                        currentIndex = 0
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
    }

    private fun onPlayerPlayClick(view: View) {
        viewModel!!.onPlayerPlay()
    }

    /**
     * Fills the current bar and advances playNext. With 3 videos at index 2, playNext becomes 3,
     * which equals the list size, so a non-branded screen finishes. finish() only schedules
     * teardown, so the lines below still run.
     */
    private fun onNextVideoClick(view: View) {
        progressBars.getOrNull(viewModel!!.playNext)?.progress = 100
        viewModel!!.playNext += 1
        if (viewModel!!.playNext == viewModel!!.list.size) {
            if (viewModel?.isFromBrandedBanner == false) {
                finish()
            }
        }
        viewModel!!.getNextVideo()
        startStatusProgress()
        viewModel!!.isMute.postValue(false)
    }

    /**
     * Clears the landscape choice and calls setPreviousToNext before the size observer is
     * attached, so that the first size emission finds this state already set.
     */
    private fun playFirstTime() {
        viewModel!!.isLandscapeSelected.value = null
        viewModel!!.setPreviousToNext()
        viewModel!!._vidListSize.observe(this, ::handleVideoListSize)
    }

    private fun handleVideoListSize(items: Int) {
        // A start video is chosen only for a non-empty list while isHomeScreenVideo is true; the
        // URL and id branches set it to false so that later size emissions do not choose again.
        if (items > 0 && viewModel!!.isHomeScreenVideo.value == true) {
            if (intent.hasExtra("video_url") && intent.getStringExtra("video_url") != null) {
                viewModel!!.isHomeScreenVideo.value = false
                // Checks every video and each of its language variants for an exact URL match. The
                // first match sets the Hindi flag from its language code, makes its index current
                // and loads it; return@loop leaves both loops.
                run loop@ {
                    for (i in viewModel!!.dtoVideos.value!!.indices) {
                        viewModel!!.dtoVideos.value!![i].video_url.forEach {
                            if (it.videoUrl == intent.getStringExtra("video_url")) {

                                if (it.languageCode=="HI"){
                                    viewModel!!._isHindiSelected.value =true
                                }else{
                                    viewModel!!._isHindiSelected.value =false
                                }

                                viewModel!!.playNext = i
                                viewModel!!.getNextVideo()
                                return@loop
                            }
                        }
                    }
                }

                // Loads the first video only when the URL extra is empty and no index was chosen;
                // a non-empty URL that matches nothing loads nothing here.
                if(intent.getStringExtra("video_url").isNullOrEmpty() && viewModel!!.playNext == 0){
                    createStatusIndicators(items)
                    viewModel!!.getNextVideo()
                }
            } else if(intent.hasExtra("videoId") && intent.getStringExtra("videoId")!=null) {
                // Trims the id and reads a non-numeric value as 0, so " 42 " gives 42 and "abc"
                // gives 0; a negative id skips this branch.
                val videoUrlId = intent.getStringExtra("videoId")?.trim()?.toIntOrNull()?:0
                if(videoUrlId>=0){
                    viewModel!!.isHomeScreenVideo.value = false
                    run loop@ {
                        for (i in viewModel!!.dtoVideos.value!!.indices) {
                            viewModel!!.dtoVideos.value!![i].video_url.forEach {
                                // Matches on videoFaqId. When the match is video i, the bars are
                                // built and bars 0 to i-1 are filled; for i = 2, bars 0 and 1 show
                                // 100.
                                if(it?.videoFaqId!=null && it.videoFaqId==videoUrlId){
                                    if (it.languageCode=="HI"){
                                        viewModel!!._isHindiSelected.value =true
                                    }else{
                                        viewModel!!._isHindiSelected.value =false
                                    }
                                    viewModel!!.playNext = i
                                    createStatusIndicators(items)
                                    for(j in 0 until i){
                                        progressBars.getOrNull(j)?.progress = 100
                                    }
                                    viewModel!!.getNextVideo()
                                    return@loop
                                }
                            }
                        }
                        // No video matched the id: fall back to the first video
                        if(viewModel!!.dtoVideos.value!![0].video_url[0].languageCode =="HI"){
                            viewModel!!._isHindiSelected.value =true
                        }else{
                            viewModel!!._isHindiSelected.value =false
                        }
                        viewModel!!.playNext = 0
                        createStatusIndicators(items)
                        viewModel!!.getNextVideo()
                    }
                }

            }
            else {
                // With neither extra present, playback starts at the first video.
                viewModel!!.playNext = 0
                viewModel!!.getNextVideo()
            }
        }
        // Builds the bars if no branch above did; in branded mode this hides the container and
        // adds no bars.
        if (progressBars.isEmpty()) {
            createStatusIndicators(items)
        }
        startStatusProgress()
    }

    /**
     * Releases any old player first, so only one player exists at a time, then builds one whose
     * seek buttons jump 10 s back and 10 s forward.
     */
    private fun playVideoSelected(videoUrl: String?) {
        isVideoCompleted = false
        releasePlayer()
        simpleExoPlayer = ExoPlayer.Builder(this).setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000).build()

        // Resumes from a non-zero stored position, as recorded in onPause; 0 means start from the
        // beginning.
        if (viewModel!!.playerLastRecordedTime.value != null) {
            val playerTime = viewModel!!.playerLastRecordedTime.value
            if (playerTime == null || playerTime != 0L) {
                if (simpleExoPlayer != null) simpleExoPlayer?.seekTo(
                    viewModel!!.playerLastRecordedTime.value!!
                )
            }
        }
        // Starts in the paused state of the toggle until onIsPlayingChanged reports that playback
        // has begun.
        viewModel!!.isSecondaryPlayFlag.value = true
        binding.playerView.player = simpleExoPlayer
        // A null URL leaves the player attached to the view with no media, and playback is never
        // started.
        val mediaItem = if (null != videoUrl) MediaItem.fromUri(videoUrl) else null
        if (mediaItem != null) {
            try {
                simpleExoPlayer?.addMediaItem(mediaItem)
                simpleExoPlayer?.prepare()
                simpleExoPlayer?.addListener(object : Player.Listener {
                    override fun onVideoSizeChanged(videoSize: VideoSize) {

                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            // While buffering, the spinner shows, the image overlay hides and the
                            // player controls hide.
                            ExoPlayer.STATE_BUFFERING -> {
                                binding.progressCircular.visibility = View.VISIBLE
                                viewModel!!.isVideoPaused.value = false
                                binding.appCompatImageView18.visibility = View.GONE
                                binding.playerView.hideController()
                            }

                            ExoPlayer.STATE_ENDED -> {
                                isVideoCompleted = true
                                if (viewModel?.isFromBrandedBanner == true) {
                                    binding.btnOrderNow.visibility = View.VISIBLE
                                }
                                // Moves to the next index as soon as a video ends. In branded
                                // mode, 1 >= 1 holds but finish is skipped, so the Order Now
                                // button stays visible.
                                viewModel?.playNext = viewModel?.playNext?.plus(1)!!
                                if (viewModel!!.playNext >= viewModel!!.list.size) {
                                    // Past the last non-branded video the screen finishes, and the
                                    // return skips the analytics and the auto-advance below.
                                    if (viewModel?.isFromBrandedBanner == false) {
                                        finish()
                                        return
                                    }
                                }
                                viewModel?.sendVideoPlayedEvent(
                                    viewModel!!.selectedModel,
                                    viewModel!!.videoSource.value ?: ""
                                )
                                // The next video starts from 0 instead of from this video's end
                                // position.
                                viewModel!!.playerLastRecordedTime.value = 0L

                                // The no-argument Handler binds to the calling thread's looper.
                                postVideoDelayHandler = Handler()
                                viewModel!!.highlightNextVideo()
                                // After 5000 ms this loads the video at the advanced index and
                                // moves the status bars; cancelPostVideoDelay can remove it before
                                // then.
                                postVideoDelayRunnable = Runnable {
                                    viewModel!!.getNextVideo()
                                    startStatusProgress()
                                }
                                postVideoDelayHandler?.postDelayed(
                                    postVideoDelayRunnable!!, 5000
                                )
                                viewModel!!.getNextTitle()
                                viewModel!!.isVideoPaused.value = true
                                viewModel?.sendVideoCompletedEvent(viewModel!!.selectedModel)
                                // Stops the counter loop from reposting, so the next player's
                                // READY state can start a new one.
                                handlerVideoTime = null
                            }

                            ExoPlayer.STATE_IDLE -> {
                                binding.progressCircular.visibility = View.GONE
                                binding.appCompatImageView18.visibility = View.VISIBLE
                            }

                            // The seek bar max is the duration in milliseconds; startCounter does
                            // nothing if a loop is already running.
                            ExoPlayer.STATE_READY -> {
                                viewModel!!.isVideoPaused.value = false
                                binding.seekBar.max = simpleExoPlayer!!.duration.toInt()
                                startCounter()
                            }
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // Keeps the play/pause toggle in step with the player.
                        viewModel!!.isSecondaryPlayFlag.value = !isPlaying
                        if (isPlaying) {
                            if (tracker == null) {
                                // One tracker per playing stretch; a progress of 12345 ms is
                                // stored as 12 s.
                                tracker = ProgressTracker(simpleExoPlayer,
                                    { progress ->
                                        viewModel!!.totalPlayTimeMXP = (progress / 1000).toInt()
                                    })
                            }
                            viewModel!!.showThumbnail.value = false
                            if (videoPauseClicked) {
                                viewModel?.sendVideoContinueEvent(viewModel!!.selectedModel)
                            }
                            if (viewModel?.isFromBrandedBanner==true){
                                sendInteractionEvent("play")
                            }
                            videoPauseClicked = false
                        } else {
                            tracker?.purgeHandler()
                            tracker = null
                            // A pause is reported only if more than one second of the video
                            // remains. With duration "00:00:10", 10 > 5 + 1 reports a pause at 5 s
                            // watched, but 10 > 9 + 1 is false at 9 s. parseTime throws
                            // NumberFormatException for a missing or malformed duration, and
                            // nothing here catches it.
                            val endTime = parseTime(viewModel!!.selectedModel!!.duration)
                            if (endTime > viewModel!!.totalPlayTimeMXP + 1 && !isBackPressed && !viewModel!!.isListItemClicked) {
                                videoPauseClicked = true
                                viewModel?.sendVideoPausedEvent(viewModel!!.selectedModel)
                            }
                        }
                        // A list click suppresses only the one play-state change that follows it.
                        viewModel!!.isListItemClicked = false
                    }

                    override fun onPlayerError(error: PlaybackException) {

                    }
                })

                // Playback starts automatically once the media is ready.
                simpleExoPlayer?.setPlayWhenReady(true)
            } catch (e: Exception) {

            }
        }
    }

    private fun recordVideoTimeEvent(content: Any?) {
        recordVideoTime()
    }

    /**
     * The position is posted in milliseconds and applied later on the main thread;
     * playVideoSelected reads it to resume.
     */
    private fun recordVideoTime() {
        if (simpleExoPlayer != null) {
            viewModel!!.playerLastRecordedTime.postValue(simpleExoPlayer!!.currentPosition)
        }
    }

    /**
     * Purges the tracker first so it stops polling before the player is released, then sets the
     * field to null so onResume and playVideoSelected rebuild the player.
     */
    private fun releasePlayer() {
        if (simpleExoPlayer != null) {
            tracker?.purgeHandler()
            tracker = null
            simpleExoPlayer!!.stop()
            simpleExoPlayer!!.release()
            simpleExoPlayer = null
        }
    }


    /**
     * The light-status-bar flag gives dark icons on the white status bar; any exception from these
     * calls is ignored.
     */
    private fun updateStatusBarColor() {
        try {
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(
                this, R.color.white
            )
        } catch (e: Exception) {
        }
    }

    private fun createStatusIndicators(count: Int) {
        // Only non-branded screens get bars; the container is cleared and one bar is added per
        // video.
        if(viewModel!= null && viewModel?.isFromBrandedBanner==false){
            binding.statusIndicatorContainer.removeAllViews()

            for (i in 0 until count) {
                // Create a new ProgressBar for each index
                val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
                    max = 100
                    // Elvis binds tighter than <=, so this reads (playNext ?: 0) <= i. Bars before
                    // the current index start full: with playNext = 2 and 4 videos, the bars show
                    // 100, 100, 0, 0.
                    progress = if(viewModel?.playNext?:0<=i)0 else 100

                    // Set the drawable for the ProgressBar
                    progressDrawable = ContextCompat.getDrawable(this@VideoTestimonialActivity, R.drawable.pb_testimonial_top)

                    // Configure layout parameters
                    val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f // Allocate equal width for all ProgressBars
                        height = dpToPx(3) // 3dp equivalent in pixels

                        // Set marginEnd for every element except the last
                        if (i != count - 1) {
                            marginEnd = dpToPx(4) // 4dp margin
                        }
                    }
                    layoutParams = params
                }

                progressBars.add(progressBar)
                binding.statusIndicatorContainer.addView(progressBar)
            }
        } else {
            binding.statusIndicatorContainer.visibility = View.GONE
        }
    }
    /**
     * The result is truncated: 3 dp at density 2.75 is 8.25, which gives 8 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Treats the position as milliseconds from the epoch and formats it in GMT so that no zone
     * offset is added: 75000 gives "01:15" and 600000 gives "00:10:00". HH wraps after 24 hours.
     */
    private fun formatPlaybackPosition(positionMs: Long): String {
        val date = Date(positionMs)
        // Hours are shown only from 10 minutes on
        val format = if (positionMs >= 600000L) {
            SimpleDateFormat("HH:mm:ss", Locale.US)
        } else {
            SimpleDateFormat("mm:ss", Locale.US)
        }
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(date)
    }

    /**
     * Loads with the application context, so the request is tied to the application's lifecycle
     * rather than to this activity. A null URL leaves the current image in place.
     */
    private fun loadThumbnailGif(url: String?) {
        if (url != null) {
            Glide.with(this.application).asGif()
                .load(url)
                .into(binding.ivThumbnail)
        }
    }

    /**
     * Returns whole seconds from "mm:ss" or "HH:mm:ss"; "01:02:03" gives 3723. Trailing empty
     * parts are dropped, so "05:30:" reads as 330. Minutes and seconds must be 0 to 60 inclusive,
     * and hours must not be negative. A non-numeric part throws NumberFormatException from toInt.
     */
    @Throws(NumberFormatException::class)
    fun parseTime(str: String?): Long {
        if (str == null) throw NumberFormatException("parseTimeString null str")
        if (str.isEmpty()) throw NumberFormatException("parseTimeString empty str")
        val times = str.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val hours: Int
        val minutes: Int
        val seconds: Int
        when (times.size) {
            2 -> {
                hours = 0
                minutes = times[0].toInt()
                seconds = times[1].toInt()
            }

            3 -> {
                hours = times[0].toInt()
                minutes = times[1].toInt()
                seconds = times[2].toInt()
            }

            else -> throw NumberFormatException("parseTimeString failed:$str")
        }
        if (minutes < 0 || minutes > 60 || seconds < 0 || seconds > 60 || hours < 0) {
            throw NumberFormatException("parseTimeString range error:$str")
        }

        return hours * 3600L + minutes * 60 + seconds
    }

    /**
     * startCounter only starts a loop if none is running, so repeated URLs do not stack loops.
     */
    private fun playSelectedVideoEvent(videoUrl: String?) {
        playVideoSelected(videoUrl)
        startCounter()
    }
    private fun togglePlayPause(content: Any?) {
        if (simpleExoPlayer != null) {
            // A true flag means the player is paused, so this press plays; the flag is first set
            // in playVideoSelected, so the !! holds once a player exists.
            if (viewModel!!.isSecondaryPlayFlag.value!!) {
                simpleExoPlayer?.play()
                viewModel!!.isSecondaryPlayFlag.value = false
            } else {
                if(viewModel?.isFromBrandedBanner ==true){
                    sendInteractionEvent("pause")
                }
                simpleExoPlayer?.pause()
                viewModel!!.isSecondaryPlayFlag.value = true
            }
        }
    }
    /**
     * A false value does nothing. A true value opens the activity class chosen by the view model,
     * reports the CTA click with the banner info and closes this screen.
     */
    private fun openSearchOnCtaClick(isGoTOhome:Boolean) {
        if(isGoTOhome){
            startActivity(Intent(this,viewModel?.searchActivityExperimentNavigation))
            viewModel?.sendBrandVideoCtaClickedEvent(MxBrandingProperty(bannerName = bannerInfo))
            finish()
        }
    }
    fun startCounter() {
        // Local to each loop, so the branded time views are switched on at most once per loop.
        var inc=true
        if (handlerVideoTime == null) {
            handlerVideoTime = Handler()
            runnableVideoTime = Runnable {
                if (simpleExoPlayer != null) {
                    val playedPercent = simpleExoPlayer!!.currentPosition * 100 / simpleExoPlayer!!.duration
                    // Reposts first, so the loop keeps ticking every second even while later work
                    // on this tick runs.
                    handlerVideoTime?.postDelayed(runnableVideoTime!!, 1000)
                    viewModel!!.streamingDuration.postValue(formatPlaybackPosition(simpleExoPlayer!!.currentPosition))
                    // Whole seconds are compared with maxTime; with maxTime 5, the views switch on
                    // at the first tick at or after 5000 ms.
                    val playedSeconds = (simpleExoPlayer!!.currentPosition / 1000).toInt()
                    if (inc) {
                        if (viewModel?.isFromBrandedBanner == true) {
                            // Once the branded video reaches its max time, show the time views only once
                            if (playedSeconds >= (viewModel?.maxTime ?: 0)) {
                                inc = false
                                viewModel?.setAllTimeVisibility()
                            }
                        }
                    }
                }
            }
            handlerVideoTime?.postDelayed(runnableVideoTime!!, 0)
        }
    }

    private fun fetchNextVideo(content: Any?) {
        viewModel!!.getNextVideo()
    }

    private fun showErrorToast(msg: Any?) {
        // The message must be a String; the cast throws for any other type.
        Toast.makeText(application, "" + msg as String, Toast.LENGTH_LONG).show()
    }

    /**
     * Flips the volume between 1 and 0 and posts the matching flag, which updates later on the
     * main thread; nothing happens without a player.
     */
    private fun toggleMute(event: Event<*>?) {
        if (simpleExoPlayer != null) {
            if (viewModel!!.isMute.value == true) {
                simpleExoPlayer!!.volume = 1f
                viewModel!!.isMute.postValue(false)
            } else {
                simpleExoPlayer!!.volume = 0f
                viewModel!!.isMute.postValue(true)
            }
        }
    }

    /**
     * Matching ignores case, and a null branding type falls through to "top_banner".
     */
    private fun getBannerPlacement(): String {
        return if(viewModel?.brandingType.equals("PIP", true)){
            "pip_video"
        } else if(viewModel?.brandingType.equals("BOTTOM_SHEET", true)){
            "bottomsheet"
        } else {
            "top_banner"
        }
    }

    fun sendInteractionEvent(interName: String) {
        viewModel?.sendBrandVideoWatchInteractionEvent(
            MxBrandingProperty(
                bannerPlacement = getBannerPlacement(),
                action = interName
            )
        )
    }


    /**
     * ObjectAnimator finds the ProgressBar setter from this property name, so "progress" drives
     * setProgress.
     */
    companion object {
        private const val SEEK_BAR_PROGRESS = "progress"
    }
}
