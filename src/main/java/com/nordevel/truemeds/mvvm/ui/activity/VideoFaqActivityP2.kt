package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.viewmodel.BaseActivity

/**
 * The FAQ video player the home page opens with the extras "video_url" and "source". Only the
 * screen itself is present in the tree.
 */
class VideoFaqActivityP2 : BaseActivity()
