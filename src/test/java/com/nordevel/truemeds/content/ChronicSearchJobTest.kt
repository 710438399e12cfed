package com.nordevel.truemeds.content

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.activity.ChronicDiseaseSearchActivity
import com.nordevel.truemeds.presentation.adapter.ChronicDiseaseAdapter
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chronic condition search screen, opened as HealthConcernActivity opens it (openChronicDiseaseSearchPage:
 * the diseases chosen so far), for stand-in customer 1781: a typed term lists the stand-in's matching diseases
 * (ChronicRoutes), a term it lacks shows the no-result state.
 */
@RunWith(RobolectricTestRunner::class)
class ChronicSearchJobTest {
    private val g3Prefs get() = SharedPrefManager.getInstance().sharedPreferences

    @After
    fun signOut() {
        AppStart.signOut()
        SharedPrefManager.getInstance().userAccessToken = ""
        g3Prefs.edit().remove("pref_current_user_id").commit()
    }

    @Test
    fun typedConditionListsItsDiseasesAndAnUnknownOneNone() {
        AppStart.online()
        AppStart.signIn("9000017811", "1781", "Meera Iyer")
        // The G3 store keeps the first Application of this test JVM: hand it the session.
        SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        g3Prefs.edit().putString("pref_current_user_id", "1781").commit()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChronicDiseaseSearchActivity::class.java)
            .putParcelableArrayListExtra("selected_disease", ArrayList<ChronicDiseaseModel>())
        val page = Robolectric.buildActivity(ChronicDiseaseSearchActivity::class.java, intent).setup().get()
        val field = page.findViewById<View>(R.id.searchBar).findViewById<EditText>(com.nordevel.salt.R.id.etSearch)
        val list = page.findViewById<RecyclerView>(R.id.chronicDiseaseRecyclerView)
        val shown = { (list.adapter as? ChronicDiseaseAdapter)?.list.orEmpty().map { it.diseaseName } }

        field.setText("diab")
        assertTrue("shown: ${shown()}", AppStart.waitFor({ shown() == listOf("Diabetes", "Type 1 Diabetes") }, Duration.ofSeconds(15)))
        assertEquals(View.VISIBLE, list.visibility)

        field.setText("zzqx")
        val none = page.findViewById<View>(R.id.clNoResult)
        assertTrue(AppStart.waitFor({ none.visibility == View.VISIBLE }, Duration.ofSeconds(15)))
        assertEquals(View.GONE, list.visibility)
        assertTrue(shown().isEmpty())
    }
}
