package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.home.VideoFaqAllResponse
import com.nordevel.truemeds.data.model.mixpanel.MxBrandingProperty
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.VideoFaqRepository
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The video testimonial player's state: the list of videos (each with its language versions), the
 * one playing (playNext), its url, title, thumbnail and time, the player's flags (muted, paused)
 * and the one-shot events the screen handles (close, play/pause, mute, next, the order-now CTA).
 * A branded banner hands the screen one video instead of the fetched list.
 */
@HiltViewModel
class VideoViewModel @Inject constructor(
    private val videoFaqRepository: VideoFaqRepository
) : BaseViewModel() {

    /** The videos in playing order; the screen marks the playing one through playState. */
    val list: ArrayList<VideoFaqAllResponse.Video> = arrayListOf()
    val dtoVideos: MutableLiveData<List<VideoFaqAllResponse.Video>> = MutableLiveData()
    val _vidListSize: MutableLiveData<Int> = MutableLiveData()
    /** The url of the video to play now. */
    val _video: MutableLiveData<String?> = MutableLiveData()
    val _currentTitle: MutableLiveData<String> = MutableLiveData()
    val _isHindiSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoadingData: MutableLiveData<Boolean> = MutableLiveData(true)
    /** True until the screen has chosen its first video from the fetched list. */
    val isHomeScreenVideo: MutableLiveData<Boolean> = MutableLiveData(true)
    val isLandscapeSelected: MutableLiveData<Boolean?> = MutableLiveData()
    val isMute: MutableLiveData<Boolean> = MutableLiveData(false)
    /** True while the player is not playing. */
    val isSecondaryPlayFlag: MutableLiveData<Boolean> = MutableLiveData(true)
    val isVideoPaused: MutableLiveData<Boolean> = MutableLiveData(false)
    val showThumbnail: MutableLiveData<Boolean> = MutableLiveData(true)
    val streamingDuration: MutableLiveData<String> = MutableLiveData()
    val urlImage: MutableLiveData<String?> = MutableLiveData()
    val videoSource: MutableLiveData<String?> = MutableLiveData()
    val playerLastRecordedTime: MutableLiveData<Long> = MutableLiveData(0L)

    val eventOnBackButtonClick: MutableLiveData<Event<Any>> = MutableLiveData()
    val eventOnCloseClick: MutableLiveData<Event<Any>> = MutableLiveData()
    val eventOnMute: MutableLiveData<Event<Any>> = MutableLiveData()
    val eventOnPlayerPlay: MutableLiveData<Event<Any>> = MutableLiveData()
    val eventOnPlayerForward: MutableLiveData<Event<Any>> = MutableLiveData()
    val eventErrorToast: MutableLiveData<Event<Any>> = MutableLiveData()
    val eventRecordVideoTime: MutableLiveData<Event<Any>> = MutableLiveData()
    val eventClearVideoTime: MutableLiveData<Event<Any>> = MutableLiveData()
    val eventDiscardDelayHandler: MutableLiveData<Event<Any>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<Any>> = MutableLiveData()
    private val _launchRedirectionScreen: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val launchRedirectionScreen: LiveData<Event<Boolean>> = _launchRedirectionScreen

    /** The language version playing now. */
    var selectedModel: VideoFaqAllResponse.Video.VideoUrl? = null
    /** The index in list of the video to play next (the playing one once getNextVideo ran). */
    var playNext = 0
    var currentPlayingPosition = 0
    var currentScreenTestimonial = false
    var fromTestimonialActivity = false
    var isFromBrandedBanner = false
    var brandingType: String? = null
    /** The branded video's seconds after which its time views show. */
    var maxTime = 0
    /** Seconds played of the current video (the progress tracker's count). */
    var totalPlayTimeMXP = 0
    var isListItemClicked = false
    /** Set once the branded video has played its max time: its banner is not offered again. */
    var allTimeVisibility = true
        private set

    /** Fetches the home page's videos: the first page of up to 20, in the server's order. */
    fun videos() {
        viewModelScope.launch {
            isLoadingData.value = true
            val result = videoFaqRepository.getVideos(mxInternalErrorOccurred, "0", "20", "home_page")
            isLoadingData.value = false
            val body = (result as? Resource.Success)?.value?.takeIf { it.isSuccessful }?.body()
            val videos = body?.data.orEmpty().filter { it.video_url.isNotEmpty() }
            if (body == null) {
                errorMessage.value = Event(Any())
                return@launch
            }
            list.clear()
            list.addAll(videos)
            dtoVideos.value = videos
            _vidListSize.value = videos.size
        }
    }

    /**
     * Plays the video at playNext: its Hindi version when Hindi is chosen and the video has one,
     * else its first version. Past the end of the list nothing changes.
     */
    fun getNextVideo() {
        val video = list.getOrNull(playNext) ?: return
        val version = nextVersion() ?: return
        list.forEach { it.playState = false }
        video.playState = true
        currentPlayingPosition = playNext
        selectedModel = version
        _currentTitle.value = version.title ?: ""
        urlImage.value = version.thumbnailUrl
        showThumbnail.value = true
        playerLastRecordedTime.value = 0L
        _video.value = version.videoUrl
    }

    /** Shows the title of the video that plays next (after the pause between videos). */
    fun getNextTitle() {
        nextVersion()?.title?.let { _currentTitle.value = it }
    }

    /** The version of the video at playNext that plays, as getNextVideo picks it. */
    private fun nextVersion() = list.getOrNull(playNext)?.video_url?.let { versions ->
        val hindi = _isHindiSelected.value == true
        versions.firstOrNull { hindi && it.languageCode == "HI" }
            ?: versions.firstOrNull { !hindi && it.languageCode != "HI" }
            ?: versions.firstOrNull()
    }

    /** Marks the video at playNext as the playing one in the list. */
    fun highlightNextVideo() {
        list.forEachIndexed { index, video -> video.playState = index == playNext }
    }

    /** The next video starts where the playing one is (the first video at the start). */
    fun setPreviousToNext() {
        playNext = currentPlayingPosition
    }

    /** The branded video has been watched for its max time: its banner is not offered again. */
    fun setAllTimeVisibility() {
        allTimeVisibility = false
    }

    fun onPlayerPlay() {
        eventOnPlayerPlay.value = Event(Any())
    }

    fun onCloseClick() {
        eventOnCloseClick.value = Event(Any())
    }

    fun onMute() {
        eventOnMute.value = Event(Any())
    }

    /** The branded video's order-now button: the screen opens search and closes. */
    fun onFullScreenClick() {
        _launchRedirectionScreen.value = Event(true)
    }

    private fun videoProperties(model: VideoFaqAllResponse.Video.VideoUrl?, source: String? = videoSource.value) =
        mapOf(
            "video_id" to model?.videoFaqId,
            "video_title" to model?.title,
            "language" to model?.languageCode,
            "source" to source,
            "duration_watched" to totalPlayTimeMXP
        )

    fun sendVideoPlayedEvent(model: VideoFaqAllResponse.Video.VideoUrl?, source: String) =
        sdkEventUseCase.sendVideoEvent("video_played", videoProperties(model, source))

    fun sendVideoPausedEvent(model: VideoFaqAllResponse.Video.VideoUrl?) =
        sdkEventUseCase.sendVideoEvent("video_paused", videoProperties(model))

    fun sendVideoContinueEvent(model: VideoFaqAllResponse.Video.VideoUrl?) =
        sdkEventUseCase.sendVideoEvent("video_continue", videoProperties(model))

    fun sendVideoCompletedEvent(model: VideoFaqAllResponse.Video.VideoUrl?) =
        sdkEventUseCase.sendVideoEvent("video_completed", videoProperties(model))

    fun sendBrandAmbVideoWatchInfoEvent(property: MxBrandingProperty) =
        sdkEventUseCase.sendVideoEvent("brand_video_watch_info", property)

    fun sendBrandVideoCtaClickedEvent(property: MxBrandingProperty) =
        sdkEventUseCase.sendVideoEvent("brand_video_cta_clicked", property)

    fun sendBrandVideoWatchInteractionEvent(property: MxBrandingProperty) =
        sdkEventUseCase.sendVideoEvent("brand_video_watch_interaction", property)

}
