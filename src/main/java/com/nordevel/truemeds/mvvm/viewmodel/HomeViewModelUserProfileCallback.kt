/*
 * Loads the customer profile for the home screen and publishes it to the view model. On success it
 * clears "null" text and zero age, stores the login details unless the saved token is the text
 * "null", and posts login state, name, contact details, age and a gender code. Where the name
 * comes from depends on whether the patient experiment variant is "B". Error statuses are logged,
 * and any exception while reading the profile stops the remaining updates without reporting.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.model.homepage.UserProfileResponse
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.sharedPrefStorage.StorageManager
import com.nordevel.truemeds.utils.CommonFunc
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModelUserProfileCallback(private val viewModel: com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) : Callback<UserProfileResponse> {
    override fun onResponse(
        call: Call<UserProfileResponse>,
        response: Response<UserProfileResponse>
    ) {
        // The spinner is cleared before any branch, so it also stops on error responses; onFailure
        // clears it as well.
        viewModel.showProgressBar.postValue(false)
        if (response.isSuccessful()) {
            if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                CommonFunc.sendApiErrorOrDelayLog(
                    viewModel.mApplication,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
                )
            }
            // An exception at any step skips every post that comes after it, so the view model can
            // end up only partly updated.
            try {
                val userLastName: String?
                val userName: String?
                val profileResponse = response.body()
                // A null body or absent customer details updates nothing, and isUserLoggedIn is
                // not posted.
                if (profileResponse?.getCustomerDetails() != null) {
                    // The token comes from shared preferences, not from the response.
                    val accessToken =
                        SharedPrefManager.getInstance().loggedInUserAccessToken
                    val customerDetail = profileResponse.getCustomerDetails()
                    val userMobile = customerDetail.getMobileNo()
                    var userEmail = customerDetail.getEmailAddress()
                    val userImage = customerDetail.getProfileImageUrl()
                    // Case-sensitive match; variant B uses separate first and last names, and
                    // every other value uses the single customer name with an empty last name.
                    if (SharedPrefManager.getInstance().prefPatientExperimentVariant.equals("B")) {
                        userName = customerDetail.getFirstName()
                        userLastName = customerDetail.getLastName()
                        viewModel.userLastName.postValue(userLastName)
                    } else {
                        userName = customerDetail.getCustomerName()
                        userLastName = ""
                    }
                    // An age of 0 becomes an empty string, and the "null" check below clears a
                    // literal "null" text.
                    var age = customerDetail.getAge().toString()
                    if (age.equals("0")) age = ""
                    val userGenderName = customerDetail.getGenderName()
                    // Both a real null and the text "null" in any case become an empty email.
                    if (userEmail == null || userEmail.equals("null", ignoreCase = true)) userEmail =
                        ""
                    var displayName = userName
                    if (displayName == null || displayName.equals("null", ignoreCase = true)) displayName =
                        ""
                    var ageValue = age
                    if (ageValue.equals("null", ignoreCase = true)) ageValue = ""
                    // Storage is skipped only when the stored token is the text "null"; the posts
                    // below still run.
                    if (!accessToken.equals("null", ignoreCase = true)) {
                        StorageManager.getInstance().updateLoginDetails(
                            userMobile,
                            accessToken,
                            userEmail,
                            userImage,
                            displayName,
                            userGenderName,
                            ageValue,
                            SharedPrefManager.getInstance().loggedInUserId,
                            SharedPrefManager.getInstance().sharedPreferences.getInt(
                                "pref_app_lang",
                                42
                            ),
                            userLastName
                        )
                    }
                    // Posted whenever customer details are present, even if storage was skipped.
                    viewModel.isUserLoggedIn.postValue(true)
                    if (SharedPrefManager.getInstance().prefPatientExperimentVariant.equals(
                            "B",
                            ignoreCase = true
                        )
                    ) {
                        // Variant B posts the name read back from preferences, and other variants
                        // post the cleaned display name.
                        viewModel.userName.postValue(SharedPrefManager.getInstance().loggedInUserName)
                    } else {
                        viewModel.userName.postValue(displayName)
                    }
                    // Mobile, email and age are read from shared preferences, not from the values
                    // taken from the response.
                    viewModel.userMobileNumber.postValue(SharedPrefManager.getInstance().loggedInUserMobile)
                    viewModel.userEmail.postValue(SharedPrefManager.getInstance().loggedInUserEmail)
                    viewModel.userAge.postValue(SharedPrefManager.getInstance().currentUserAge)
                    // Gender text becomes code 8, 9 or 10, the codes the update callback maps back
                    // to text; any other value, or null, posts nothing and keeps the previous
                    // gender.
                    if (userGenderName.equals("male", ignoreCase = true)) {
                        viewModel.userGender.postValue(8)
                    } else if (userGenderName.equals("female", ignoreCase = true)) {
                        viewModel.userGender.postValue(9)
                    } else if (userGenderName.equals("others", ignoreCase = true) || userGenderName.equals(
                            "other",
                            ignoreCase = true
                        )
                    ) {
                        viewModel.userGender.postValue(10)
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        } else {
            // Error statuses are logged whatever their duration, and no user data is posted.
            CommonFunc.sendApiErrorOrDelayLog(
                viewModel.mApplication,
                response.raw().code,
                CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                CommonFunc.getErrorMessage(response),
                CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
            )
        }
    }

    /**
     * Mirrors onResponse, which also hides the spinner first, so it stops on every outcome.
     */
    override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
        viewModel.showProgressBar.postValue(false)
    }
}
