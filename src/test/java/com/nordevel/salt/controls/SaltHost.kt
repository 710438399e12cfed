package com.nordevel.salt.controls

import android.os.Looper
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.nordevel.salt.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared by the salt control tests: salt's theme, attribute sets, a host activity and the main looper. */
object SaltHost {
    fun ctx() = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme)

    fun attrs(vararg a: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { a.forEach { addAttribute(it.first, it.second) } }.build()

    fun activity(): AppCompatActivity {
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        c.get().setTheme(R.style.TmBaseTheme)
        return c.setup().get()
    }

    /** Puts [v] on a live screen (some controls observe from their window's lifecycle) and runs the looper. */
    fun <V : View> shown(v: V): V {
        activity().setContentView(FrameLayout(v.context).apply { addView(v) })
        idle(); return v
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The data binding a salt control inflated as its first child. */
    fun <B : ViewDataBinding> bound(v: ViewGroup): B = DataBindingUtil.getBinding<B>(v.getChildAt(0))!!

    fun text(v: View, id: Int) = v.findViewById<android.widget.TextView>(id).text.toString()
}
