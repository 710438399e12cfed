/*
 * Pages through a list of banner URLs in a ViewPager, inflating one item layout per page. A URL
 * ending in .mp4 plays in a looping VideoView, while the image view shows the Glide load of the
 * same URL until the video is prepared; any other URL is shown only as an image.
 */
package com.nordevel.truemeds.viewmodel

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.nordevel.truemeds.R

class TmWalletBannerAdapterKT(var context: Context, var list: List<String>?) : PagerAdapter() {
    var mLayoutInflater: LayoutInflater
    init {
        mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The item layout's root must be a ConstraintLayout, since both this cast and
        // isViewFromObject rely on it.
        container.removeView(`object` as ConstraintLayout)
    }
    override fun getCount(): Int {
        // A null list throws here, so list must be set before the pager asks for a count.
        return list!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val url = list!![position]
        val v: View =
            mLayoutInflater.inflate(R.layout.tm_wallet_banner_item, container, false)
        val catImage = v.findViewById<ImageView>(R.id.ivProductImage)
        val videoView: VideoView = v.findViewById(R.id.videoView)
        if (url.endsWith(".mp4")) {
            Glide.with(context)
                .load(url)
                .into(catImage)
            catImage.visibility = View.VISIBLE
            videoView.visibility = View.VISIBLE
            videoView.setZOrderOnTop(false)
            videoView.requestFocus()
            val uri = Uri.parse(url)
            videoView.setVideoURI(uri)
            // Restarting the player on completion makes the video loop.
            videoView.setOnCompletionListener { mediaPlayer ->
                mediaPlayer.start()
            }
            videoView.setOnPreparedListener { mediaPlayer ->
                catImage.visibility = View.GONE
                videoView.start()
                videoView.setZOrderOnTop(false)
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // the image, never hidden because preparation did not finish, stays on screen.
            videoView.setOnErrorListener { mp, what, extra ->
                true
            }
        } else {
            catImage.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            Glide.with(context)
                .load(url)
                .into(catImage)
        }
        container.addView(v)
        return v
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as ConstraintLayout
    }

}
