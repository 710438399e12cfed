/*
 * Connects the host app to a survey backend: initialisation stores an access id, user creation
 * obtains an auth token, and then the trigger lists are fetched and an app-open event is recorded.
 * Many public calls return early while the stored auth token is empty, so user creation has to
 * succeed before triggers, attributes or survey reports do anything. A triggered event asks the
 * survey endpoint for questions, maps the reply with Gson and hands it to SurveyFormDialog, either
 * at once or after a delay posted to a Handler. Activity and fragment lifecycle callbacks keep a
 * static current activity and a foreground flag. Stored values live in a lazily built
 * CompositionRoot, whose executor service runs the background work.
 */
package com.ixlatro.androidSDK.common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlatro.androidSDK.ActivityLifecycleCallback;
import com.ixlatro.androidSDK.IxlaTroSDK;
import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.SdkInitialisationSuccessCallback;
import com.ixlatro.androidSDK.SdkManager;
import com.ixlatro.androidSDK.networking.ApiResponse;
import com.ixlatro.androidSDK.networking.EndpointCallback;
import com.ixlatro.androidSDK.networking.Endpoints;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.networking.models.survey.IntroTheme;
import com.ixlatro.androidSDK.networking.models.survey.submitSurvey.SubmitResponse;
import com.ixlatro.androidSDK.utility.DeviceInfo;
import com.ixlatro.androidSDK.utility.Util;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * this is the application lifecycle observer.
 * it implements activitylifecycle to get app is in foreground or background state.
 * NOTE: there is a major difference between "app state" and "activity state".  We are tracking app state.
 */
public class SdkManagerImpl extends FragmentManager.FragmentLifecycleCallbacks implements SdkManager, ActivityLifecycleCallback.ActivityCallbacks {
  public static String DEBUG_TAG = "BLITZ_TAG";
  /**
   * Static, so it is shared by every instance. Set by both onActivityCreated and
   * onActivityStarted. triggerEvent shows its survey dialogs on it, and the intro prompt code uses
   * it for resources, the window service and its finishing check.
   */
  private static AppCompatActivity mActivity;
  /**
   * Set true when any activity starts and false when any activity pauses.
   * validationApplicationLifecycleCallback reads it to decide whether to show the registration
   * warning.
   */
  private static boolean appForeground=false;
  private final Context context;
  private final DeviceInfo deviceInfo;
  /**
   * Future of the submitted initialisation runnable. createUserAsync waits on it so that the
   * access id chosen during initialisation is already stored when user creation checks it.
   */
  private Future initializationTask;
  /**
   * Reset to false at the start of each trigger call and passed through to every
   * SurveyFormDialog.show call.
   */
  private boolean isDismissCalledInBetween = false;
  /**
   * Built on first use by getCompositionRoot. createTrigger reads this field directly after it has
   * called getCompositionRoot, which sets the field first.
   */
  private CompositionRoot compositionRoot;
  /**
   * Simple class name of the most recently resumed fragment. An empty name, such as that of an
   * anonymous class, leaves the previous value in place.
   */
  private String fragmentTag = "";

  /**
   * DeviceInfo is built from the same context. The lifecycle step then hands this object to
   * ActivityLifecycleCallback, so a new instance receives activity callbacks from the start.
   */
  public SdkManagerImpl(Context context) {
    this.context = context;
    this.deviceInfo = new DeviceInfo(context);
    this.validationApplicationLifecycleCallback(context);
  }

  /**
   * Receives the lettered and numbered progress markers from the initialisation, user, trigger and
   * display flows. The body is empty.
   */
  public void debugRemoteLogs(String message) {
  }



  /**
   * The work runs on the shared executor, so this returns before the access id is saved. An access
   * id in the manifest takes precedence: when the manifest holds one, the accessId argument is
   * never stored. The debug flag picks INFO or OFF logging. If submission throws, only a marker is
   * logged and initializationTask keeps its earlier value.
   */
  @Override
  public void initializeIxlaTroSDK(final Context context,
                                      final String accessId,
                                      final boolean debug) {
    debugRemoteLogs("0a. init start");
    try {

      initializationTask = getCompositionRoot().getExecutorService().submit(new Runnable() {
        @Override
        public void run() {

          // Null and empty both count as absent. In either case the caller's accessId is stored
          // instead.
          if (deviceInfo.fetchAccessIdFromManifest() == null ||
              deviceInfo.fetchAccessIdFromManifest().isEmpty()) {
            debugRemoteLogs("0b. init start default");
            saveAccessId(accessId);
          } else {
            debugRemoteLogs("0b. init start manifest");
            saveAccessId(deviceInfo.fetchAccessIdFromManifest());
          }

          if (debug) {
            Util.setDebugLevel(Util.LogLevel.INFO.intValue());
          } else {
            Util.setDebugLevel(Util.LogLevel.OFF.intValue());
          }
        }
      });
    } catch (Exception e) {
      (this).debugRemoteLogs("0c. init exception");
    }

  }

  /**
   * Same as the two-argument form with no callback, so the outcome is never reported.
   */
  @Override
  public void createUser(String email) {
    try {
      createUser(email, null);
    } catch (Exception e) {

    }
  }

  /**
   * Queues createUserAsync on the executor so that the wait on initialisation and the network call
   * stay off the caller's thread. Only a failure to submit reaches onFailure here; every later
   * result comes from createUserAsync.
   */
  @Override
  public void createUser(final String email, final SdkInitialisationSuccessCallback successCallback) {
    try {

      getCompositionRoot().getExecutorService().submit(new Runnable() {
        @Override
        public void run() {
          createUserAsync(email, successCallback);
        }
      });
    } catch (Exception e) {
      if (successCallback != null) {
        successCallback.onFailure();
      }
    }
  }

  /**
   * Checks run in this order: wait for initialisation, require an access id, reuse an existing
   * auth token, reject an unusable email, then post the new user. The early returns for a missing
   * access id or an unusable email call no callback method at all.
   */
  private void createUserAsync(String email, SdkInitialisationSuccessCallback successCallback) {
    if (initializationTask != null && !initializationTask.isDone()) {
      try {
        // Blocks until the initialisation task has stored the access id, so the check below reads
        // the id saved by initializeIxlaTroSDK. An interrupt is rethrown unchecked and ends
        // this runnable. An ExecutionException is only printed, and the code carries on.
        initializationTask.get();
      } catch (InterruptedException e) {
        throw new RuntimeException(e);

      } catch (ExecutionException e) {
        e.printStackTrace();
      }
    }
    (this).debugRemoteLogs("a1. User creation " +email);
    // With no stored access id, for example when initialisation never ran, the flow ends here
    // without answering successCallback.
    if (getCompositionRoot().getAccessID() == null || getCompositionRoot().getAccessID().isEmpty()) {
      return;
    }
    (this).debugRemoteLogs("a2. User creation " +email);
    // An auth token already exists, so no new user is created. The trigger lists are refreshed and
    // the app-open event is sent. successCallback is answered by getTriggerList.
    if (!getCompositionRoot().getAuthToken().isEmpty()) {
      getTriggerList(successCallback);
      recordEvent();
      return;
    }

    (this).debugRemoteLogs("a3. User creation " +email);
    // A blank email such as "   " or the literal "0" stops creation, again without calling the
    // callback.
    if (email.trim().isEmpty() || email.equalsIgnoreCase("0")) {
      return;
    }

    (this).debugRemoteLogs("a4. User creation " +email);
    final CompositionRoot compositionRoot = getCompositionRoot();
    // At this point the stored token is known to be empty, so the header map is built from an
    // empty token. The body carries the email and the access id.
    compositionRoot.getEndpoints().post("https://api.surveys.example/api/v1/user", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), deviceInfo.getCreateUserHashMap(email,
        compositionRoot.getAccessID()), new EndpointCallback() {
      @Override
      public void onSuccess(ApiResponse response) {
        try {
          // The "data" value is read as text and parsed again, so it may be a nested object or a
          // string that holds JSON. A missing field or bad JSON reaches the catch below and
          // reports onFailure.
          final JSONObject homeJsonObject = new JSONObject(response.getResponse());
          final JSONObject homeDataJsonObject = new JSONObject(homeJsonObject.getString("data"));

          final String authToken = homeDataJsonObject.getString("auth_token");
          (SdkManagerImpl.this).debugRemoteLogs("a5. User creation " +email);
          // The token is saved before the trigger list and app-open calls, because both of them
          // return early while the stored token is empty.
          compositionRoot.saveAuthToken(authToken);
          getTriggerList(successCallback);
          recordEvent();

        } catch (Exception e) {
          e.printStackTrace();
          if (successCallback != null) {
            successCallback.onFailure();
          }
        }
      }

      @Override
      public void onFailure(ApiResponse response) {
        if (successCallback != null) {
          successCallback.onFailure();
        }
      }
    });
  }

  /**
   * Queues the sampling check on the executor. An exception during submission is dropped and the
   * callback is not called.
   */
  @Override
  public void createUserWithSampling(final String email, final SdkInitialisationSuccessCallback successCallback) {
    try {
      getCompositionRoot().getExecutorService().submit(new Runnable() {
        @Override
        public void run() {
          createUserWithSamplingAsync(email, successCallback);
        }
      });
    } catch (Exception e) {

    }
  }

  /**
   * With a token already saved, sampling is skipped and the ordinary createUser path runs.
   * Otherwise a stored sampling date that lies in the future postpones creation, and any other
   * case asks the backend for a sampling date.
   */
  private void createUserWithSamplingAsync(String email, SdkInitialisationSuccessCallback successCallback) {
    if (!getCompositionRoot().getAuthToken().isEmpty()) {
      createUser(email, successCallback);
      return;
    }

    if (getCompositionRoot().getAccessID() == null ||
        getCompositionRoot().getAccessID().isEmpty()) {
      return;
    }

    String userSamplingDate = getCompositionRoot().getUserSampling();
    Date currentDate = new Date();
    // The pattern reads year, month and day, and the parsed result is midnight of that day in the
    // default time zone.
    DateFormat df = new SimpleDateFormat("yyyy-M-dd");

    if (userSamplingDate != null && !userSamplingDate.isEmpty()) {
      try {
        Date savedDate = df.parse(userSamplingDate);
        long savedDateInLong = savedDate.getTime();
        long currentDateInLong = currentDate.getTime();

        // A positive difference means the saved midnight is still ahead of now. For example, a
        // saved date of tomorrow gives at most 86,400,000 ms, so the method returns with no
        // request and no callback. A saved date of today or earlier is zero or negative and falls
        // through.
        long difference = savedDateInLong - currentDateInLong;
        if (difference > 0) {
          return;
        }
      } catch (ParseException pe) {
        // An unparseable saved date falls through to the sampling request, just as if no date had
        // been saved.
        getCompositionRoot().getAccessID();
      }
    }

    final CompositionRoot compositionRoot = getCompositionRoot();
    // Asks the backend for this access id's sampling date. The header map again uses the empty
    // token.
    compositionRoot.getEndpoints().get("https://api.surveys.example/api/v1/user/sampling/" + getCompositionRoot().getAccessID(),
        deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
        null, new EndpointCallback() {
          @Override
          public void onSuccess(ApiResponse response) {
            try {
              final JSONObject homeJsonObject = new JSONObject(response.getResponse());
              final JSONObject homeDataJsonObject = new JSONObject(homeJsonObject.getString("data"));

              final String userDate = homeDataJsonObject.getString("user_date");

              // A non-empty user_date is stored and no user is created now; successCallback is not
              // called on this branch. An empty value clears the stored date and creates the user
              // through createUser, which queues a fresh task on the executor.
              if (!userDate.isEmpty()) {
                compositionRoot.saveUserSampling(userDate);

              } else {
                compositionRoot.saveUserSampling("");
                createUser(email, successCallback);
              }
            } catch (Exception e) {
              if (successCallback != null) {
                successCallback.onFailure();
              }
            }
          }

          @Override
          public void onFailure(ApiResponse response) {
              if (successCallback != null) {
                  successCallback.onFailure();
              }
          }
        });
  }

  /**
   * Needs an existing token. Posts to the user endpoint with no body and replaces the stored token
   * with the auth_token in the reply. No result reaches the caller, and failures are dropped.
   */
  @Override
  public void getUser() {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().post("https://api.surveys.example/api/v1/user", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
          try {
            final JSONObject homeJsonObject = new JSONObject(response.getResponse());
              final JSONObject homeDataJsonObject = new JSONObject(homeJsonObject.getString("data"));
              final String authToken = homeDataJsonObject.getString("auth_token");
              compositionRoot.saveAuthToken(authToken);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onFailure(ApiResponse response) {
        }
      });
    } catch (Exception e) {

    }
  }

  /**
   * A saved platform replaces "android" in the trigger list, createTrigger and
   * triggerEventWithActivity requests. triggerEvent always sends "android".
   */
  @Override
  public void setPlatform(String platform) {
    try {
      getCompositionRoot().saveTargetPlatform(platform);
    } catch (Exception e) {

    }
  }

  /**
   * Chooses one of three toast texts: no application class name, an access id missing from both
   * storage and the manifest, or the class name itself. Any exception, including one from
   * getAccessID, cancels the toast.
   */
  private void checkApplicationClass(Context context) {
    try {
      String applicationClass = context.getApplicationInfo().className;
      String debugTest;
      if (applicationClass != null && !applicationClass.isEmpty()) {
        String manifestAccessId = deviceInfo.fetchAccessIdFromManifest();
        if (getCompositionRoot().getAccessID().isEmpty() && (manifestAccessId == null || manifestAccessId.isEmpty())) {
          debugTest = "Access ID Tag missing from Manifest";
        } else {
          debugTest = "Application Class is " + applicationClass;
        }
      } else {
        debugTest = "Unable to determine Application Class";
      }

      Util.showToast(context, debugTest);
    } catch (Exception e) {

    }
  }

  /**
   * Delegates with an empty property map and no completion listener.
   */
  @Override
  public void triggerEvent(String mTriggerEvent) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      triggerEvent(mTriggerEvent, new HashMap<>(), null);
    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * Chooses between registering the event and fetching a survey. When there are no active triggers
   * and no new property value, the event goes to createTrigger. When the event is active, or
   * IxlaTroSDK reports a new property value, the survey endpoint is called and the reply is shown
   * on the static activity. Exceptions, including encoding errors, are swallowed.
   */
  @Override
  public void triggerEvent(final String mTriggerEvent,
                           final HashMap<String, Object> trgEventProp,
                           final OnSurveyCompletionListener onCompleteListener) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      debugRemoteLogs("1. init Trigger Event");
      isDismissCalledInBetween = false;
      // Computed before the list checks so that a new property value can force a survey request
      // even for an event that is not in the active list.
      Boolean isNewValueInTrigger = IxlaTroSDK.checkNewPropertyInTrigger(mTriggerEvent, trgEventProp);

      if ((IxlaTroSDK.getActiveTriggersList() == null || IxlaTroSDK.getActiveTriggersList().isEmpty()) && !isNewValueInTrigger) {
        createTrigger(mTriggerEvent);
        return;
      }

      final ArrayList<String> list = IxlaTroSDK.getActiveTriggersList();

      debugRemoteLogs("2. init Trigger Event");
      if ((list != null && list.contains(mTriggerEvent)) || isNewValueInTrigger) {
        final CompositionRoot compositionRoot = getCompositionRoot();
        final Endpoints endpoints = compositionRoot.getEndpoints();
        (SdkManagerImpl.this).debugRemoteLogs("3. within API Trigger Event");
        // The properties map is serialised as JSON and appended to the query string URL-encoded.
        JSONObject eventProperties = new JSONObject(trgEventProp);

        // For example, properties {"plan":"pro"} are sent as %7B%22plan%22%3A%22pro%22%7D. The
        // event name goes into the path as it is, and the platform is always android here.
        endpoints.get("https://api.surveys.example/api/v1/survey/user/" +
                mTriggerEvent +
                "?lang_code=" + compositionRoot.getPreferredLanguage() +
                "&properties=" + URLEncoder.encode(eventProperties.toString(), "UTF-8") +
                "&platform=android" +
                "&theme=" + compositionRoot.getPreferredTheme(),
            deviceInfo.getHeaderMap(compositionRoot.getAuthToken())
            , null, new EndpointCallback() {
              @Override
              public void onSuccess(ApiResponse response) {
                // A status of "f" drops the reply. Otherwise the show flag is set to "f" before
                // the dialog is built. The flag is set back to "t" when the reply has no data,
                // after a dismiss or a completion, and whenever the trigger list is fetched.
                if (!getCompositionRoot().getSurveyStatus().isEmpty() && "f".equals(getCompositionRoot().getSurveyStatus())) {
                  return;
                }
                compositionRoot.saveCanShowSurvey("f");
                (SdkManagerImpl.this).debugRemoteLogs("4. API call success");
                final Gson gson = new Gson();
                // The whole body is mapped with Gson. setSurveyFormsUI handles a null result or
                // one without data.
                final GetSurveyQuestions surveyQuestions = gson.fromJson(response.getResponse(), GetSurveyQuestions.class);
                setSurveyFormsUI(mTriggerEvent, surveyQuestions, onCompleteListener);
              }

              @Override
              public void onFailure(ApiResponse response) {
                // A failure is only logged, and the show flag stays as it was.
                if (!getCompositionRoot().getSurveyStatus().isEmpty() && "f".equals(getCompositionRoot().getSurveyStatus())) {
                  return;
                }
                response.getResponseMessage();
                (SdkManagerImpl.this).debugRemoteLogs("4. API call failure");
                // survey failed
              }
            });
      } else {
        createTrigger(mTriggerEvent);
      }

    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * Delegates with an empty property map.
   */
  @Override
  public void triggerEventWithActivity(Activity mActivity, String mTriggerEvent) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      triggerEventWithActivity(mActivity, mTriggerEvent, new HashMap<>());
    } catch (Exception e) {

    }
  }

  /**
   * Shows the survey on the given activity instead of the static one, sends the saved platform
   * when one is set, and checks the "f" status before any request is made. No completion listener
   * is taken, so null is passed on to the dialog.
   */
  @Override
  public void triggerEventWithActivity(final Activity mActivity, final String mTriggerEvent, HashMap<String, Object> trgEventProp) {
    try {

      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      if (!getCompositionRoot().getSurveyStatus().isEmpty() && "f".equals(getCompositionRoot().getSurveyStatus())) {
        return;
      }

      isDismissCalledInBetween = false;

      Boolean isNewValueInTrigger = IxlaTroSDK.checkNewPropertyInTrigger(mTriggerEvent, trgEventProp);

      if ((IxlaTroSDK.getActiveTriggersList() == null || IxlaTroSDK.getActiveTriggersList().isEmpty()) && !isNewValueInTrigger) {
        createTrigger(mTriggerEvent);
        return;
      }

      // The active list is known to be non-null here: the check above returned when it was null
      // and no new property was present. When a new property is present, the list is not read.
      if (!isNewValueInTrigger && !IxlaTroSDK.getActiveTriggersList().contains(mTriggerEvent)) {
        createTrigger(mTriggerEvent);
        return;
      }

      final CompositionRoot compositionRoot = getCompositionRoot();
      final Endpoints endpoints = compositionRoot.getEndpoints();
      JSONObject eventProperties = new JSONObject(trgEventProp);

      String preferredPlatform = "android";
      if (compositionRoot.getTargetPlatform() != null && !compositionRoot.getTargetPlatform().isEmpty()) {
        preferredPlatform = compositionRoot.getTargetPlatform();
      }

      // Carries the same parameters as triggerEvent, in a different order, with the platform taken
      // from the saved value when present.
      endpoints.get("https://api.surveys.example/api/v1/survey/user/" +
              mTriggerEvent +
              "?lang_code=" + compositionRoot.getPreferredLanguage() +
              "&platform=" + preferredPlatform +
              "&theme=" + compositionRoot.getPreferredTheme() +
              "&properties=" + URLEncoder.encode(eventProperties.toString(), "UTF-8"),
          deviceInfo.getHeaderMap(compositionRoot.getAuthToken())
          , null, new EndpointCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
              // Unlike triggerEvent, the reply is not checked against the status again; the
              // earlier check was made before the request.
              getCompositionRoot().saveCanShowSurvey("f");
              Gson gson = new Gson();
              GetSurveyQuestions surveyQuestions = gson.fromJson(response.getResponse(), GetSurveyQuestions.class);
              setSurveyFormsUIWithActivity(mActivity, mTriggerEvent, surveyQuestions);
            }

            @Override
            public void onFailure(ApiResponse response) {
            }
          });
    } catch (Exception e) { }
  }

  /***
   * Create trigger
   */
  private void createTrigger(final String mTriggerEvent) {
    // Registers an event name the backend does not yet know and then refreshes the trigger lists.
    // A name already in the all-triggers list is skipped, so an event that is known but inactive
    // sends nothing.
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      if (IxlaTroSDK.getAllTriggersList() != null && !IxlaTroSDK.getAllTriggersList().isEmpty() && IxlaTroSDK.getAllTriggersList().contains(mTriggerEvent)) {
        return;
      }

      String preferredPlatform = "android";
      // This reads the field, which the getCompositionRoot call above has just set; the local
      // variable of the same name is declared only further down.
      if (compositionRoot.getTargetPlatform() != null && !compositionRoot.getTargetPlatform().isEmpty()) {
        preferredPlatform = compositionRoot.getTargetPlatform();
      }

      final HashMap<String, String> params = new HashMap<>();
      params.put("trigger", mTriggerEvent);
      params.put("platform", preferredPlatform);

      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().post("https://api.surveys.example/api/v1/user/triggers",
          deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
              // Refreshes without a callback so that the new trigger shows up in the stored active
              // and all lists.
              getTriggerList(null);
            }

            @Override
            public void onFailure(ApiResponse response) {

            }
          });
    } catch (Exception e) {

    }
  }

  /**
   * Fetches the active triggers, all triggers and trigger-with-events arrays for the platform and
   * stores them in IxlaTroSDK. successCallback gets onSuccess only after all three are saved. A
   * missing array, bad JSON or a request failure gives onFailure, and a null callback is skipped.
   */
  private void getTriggerList(final SdkInitialisationSuccessCallback successCallback) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      final CompositionRoot compositionRoot = getCompositionRoot();
      String preferredPlatform = "android";
      if (compositionRoot.getTargetPlatform() != null && !compositionRoot.getTargetPlatform().isEmpty()) {
        preferredPlatform = compositionRoot.getTargetPlatform();
      }

      compositionRoot.getEndpoints().get("https://api.surveys.example/api/v1/user/triggers?platform="+preferredPlatform,
          deviceInfo.getHeaderMap(compositionRoot.getAuthToken())
          , null, new EndpointCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
              // The show flag returns to "t" on any successful reply, before parsing, so a parse
              // error still leaves it at "t".
              getCompositionRoot().saveCanShowSurvey("t");
              try{

                final JSONObject json = new JSONObject(response.getResponse());
                final JSONObject jsonData = new JSONObject(json.getString("data"));
                final JSONArray jsonObjTriggers = jsonData.getJSONArray("triggers");
                final JSONArray jsonAllTriggers = jsonData.getJSONArray("all_triggers");
                final JSONArray jsonTriggerEvents = jsonData.getJSONArray("trigger_with_events");
                final ArrayList<String> arrayList = new ArrayList<>(jsonObjTriggers.length());
                final ArrayList<String> arrayListAllTriggers = new ArrayList<>(jsonAllTriggers.length());

                for (int i = 0; i < jsonObjTriggers.length(); i++) {
                  // String.valueOf turns each element into text, whether it is a number or a
                  // string; for example, 42 becomes "42".
                  arrayList.add(String.valueOf(jsonObjTriggers.get(i)));
                }

                for (int i = 0; i < jsonAllTriggers.length(); i++) {
                  arrayListAllTriggers.add(String.valueOf(jsonAllTriggers.get(i)));
                }

                IxlaTroSDK.saveActiveTriggers(arrayList);
                IxlaTroSDK.saveAllTriggers(arrayListAllTriggers);
                IxlaTroSDK.saveTriggerWithEvents(jsonTriggerEvents);

                if (successCallback != null) {
                  successCallback.onSuccess();
                }
              } catch (Exception e) {
                e.printStackTrace();
                if (successCallback != null) {
                  successCallback.onFailure();
                }
              }
            }

            @Override
            public void onFailure(ApiResponse response) {
              if (successCallback != null) {
                successCallback.onFailure();
              }
            }
          }
      );
    } catch (Exception e) {
      if (successCallback != null) {
        successCallback.onFailure();
      }
    }
  }

  /**
   * Posts an app-open event no more than once within the window measured by Util.findDifference on
   * the last saved call time. A value from 0 to 23 skips the post; for example, 5 skips, while 24
   * or -1 sends. The time is saved only after a successful post, so a failed post is tried again
   * on the next call.
   */
  private void recordEvent() {

    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      if (!getCompositionRoot().getLastApiCallDateTime().isEmpty() && Util.findDifference(getCompositionRoot().getLastApiCallDateTime()) > -1
          && Util.findDifference(getCompositionRoot().getLastApiCallDateTime()) < 24) {
        return;
      }

      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().post("https://api.surveys.example/api/v1/user/app-open", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
          null, new EndpointCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
              compositionRoot.saveLastApiCallDateTime(Util.getCurrentDate());
            }

            @Override
            public void onFailure(ApiResponse response) {
            }
          });
    } catch (Exception e) {

    }
  }

  /**
   * Read again at each request into the lang_code query of both trigger methods.
   */
  @Override
  public void setSurveyLanguage(String language) {
    try {
      getCompositionRoot().savePreferredLanguage(language);
    } catch (Exception e) {

    }
  }

  /**
   * Read again at each request into the theme query of both trigger methods.
   */
  @Override
  public void setSurveyTheme(String theme) {
    try {
      getCompositionRoot().savePreferredTheme(theme);
    } catch (Exception e) {

    }
  }

  /**
   * Reports the dismissal for this survey and group. The dialog is closed and the show flag reset
   * to "t" only after the backend confirms, so when the request fails the dialog stays open.
   */
  public void dismissSurvey(String mSurveyID, String mGroupID, final Dialog mDialog) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      final HashMap<String, String> params = new HashMap<>();
      params.put("group_id", mGroupID);
      params.put("survey_id", mSurveyID);

      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().post("https://api.surveys.example/api/v1/survey/user/dismiss", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
          getCompositionRoot().saveCanShowSurvey("t");
          mDialog.dismiss();
        }

        @Override
        public void onFailure(ApiResponse response) {
        }
      });
    } catch (Exception e) {

    }
  }

  /**
   * Marks the survey complete. On success the flag is reset to "t" and the survey id, group id and
   * trigger name go to the listener. A null listener throws inside the inner try and the exception
   * is dropped, and the flag has already been reset by then.
   */
  public void completeSurvey(String mSurveyID, String mGroupID, final OnSurveyCompletionListener surveyCompletionListener, final String mTrigger) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      final HashMap<String, String> params = new HashMap<>();
      params.put("group_id", mGroupID);
      params.put("survey_id", mSurveyID);

      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().post("https://api.surveys.example/api/v1/survey/user/mark-complete", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
          getCompositionRoot().saveCanShowSurvey("t");
          try {
            final HashMap<String, String> completionDetails = new HashMap<>();
            completionDetails.put("survey_id", mSurveyID);
            completionDetails.put("group_id", mGroupID);
            completionDetails.put("event_name", mTrigger);
            surveyCompletionListener.onSurveyCompleted(completionDetails);
          } catch (Exception e) {

          }
        }

        @Override
        public void onFailure(ApiResponse response) {
        }
      });
    } catch (Exception e) {

    }
  }

  /**
   * Records that the survey was shown. Neither the reply nor a failure is used.
   */
  public void userShownSurvey(String mSurveyID, String mGroupID) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      final HashMap<String, String> params = new HashMap<>();
      params.put("group_id", mGroupID);
      params.put("survey_id", mSurveyID);

      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().post("https://api.surveys.example/api/v1/survey/user/shown", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
        }

        @Override
        public void onFailure(ApiResponse response) {
        }
      });
    } catch (Exception e) {

    }
  }

  /**
   * Adds response_duration, in milliseconds since surveyWidgetStartTime, to the caller's map,
   * which is changed in place, and then posts it. For example, a start 2500 ms ago adds "2500".
   */
  public void submitSurveyResponse(HashMap<String, String> params,
                                   final Dialog mDialog,
                                   final int surveyWidgetType,
                                   final int swipeType,
                                   long surveyWidgetStartTime) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      params.put("response_duration", String.valueOf(System.currentTimeMillis() - surveyWidgetStartTime));
      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().post("https://api.surveys.example/api/v1/survey/user/", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
          final Gson gson = new Gson();
          final SubmitResponse submitSurveyResponse = gson.fromJson(response.getResponse(), SubmitResponse.class);
          // Only a true isValidResponse is stored, so a false reply leaves any earlier value in
          // IxlaTroSDK. The dialog then advances through SurveyFormDialog.updateDialog with the
          // static activity.
          if (submitSurveyResponse.getData().isValidResponse()) {
            IxlaTroSDK.saveValidResponse(submitSurveyResponse.getData().isValidResponse());
          }
          SurveyFormDialog.updateDialog(mDialog, surveyWidgetType, swipeType, getActivity());
        }

        @Override
        public void onFailure(ApiResponse response) {
        }
      });
    } catch (Exception e) {

    }
  }

  /**
   * Skips the request when the stored email matches the new one, ignoring case. The stored JSON is
   * written only after a successful put, so a failed update is sent again on the next call.
   */
  @Override
  public void setUserEmail(String email) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      if (!getCompositionRoot().getLastUpdatedEmail().isEmpty()) {
        try {
          final JSONObject patientDetailsJsonObject = new JSONObject(getCompositionRoot().getLastUpdatedEmail());
          if (patientDetailsJsonObject.has("email")) {
            if (patientDetailsJsonObject.getString("email").equalsIgnoreCase(email)) {
              return;
            }
          }
        } catch (JSONException e) {
          // Unreadable stored JSON is ignored and the update is sent.
          e.printStackTrace();
        }
      }

      final HashMap<String, String> params = new HashMap<>();
      params.put("user_email", email);

      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().put("https://api.surveys.example/api/v1/user/email", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
          JSONObject emailAttribute = new JSONObject();
          try {
            emailAttribute.put("email", email);
            compositionRoot.saveLastUpdatedEmail(emailAttribute);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onFailure(ApiResponse response) {
        }
      });
    } catch (Exception e) {

    }
  }


  /**
   * Queues the work on the executor; an exception during submission is dropped.
   */
  @Override
  public void setUserAttribute(final String filter, final String filterValue, final String data_type) {
    try {
      getCompositionRoot().getExecutorService().submit(new Runnable() {
        @Override
        public void run() {
          setUserAttributeAsync(filter, filterValue, data_type);
        }
      });
    } catch (Exception e) {

    }
  }

  /**
   * Creates the root on first use from the constructor's context and returns that same root on
   * every later call.
   */
  public CompositionRoot getCompositionRoot() {
    if (compositionRoot == null) {
      compositionRoot = new CompositionRoot(context);
    }
    return compositionRoot;
  }

  /**
   * Needs a token and a non-blank filter and value. The cached JSON maps each filter to its last
   * sent value, and a match that ignores case skips the put. For example, a cache of
   * {"plan":"pro"} skips plan=PRO but sends tier=gold.
   */
  private void setUserAttributeAsync(final String Filter, final String filterValue, String dataType) {


    if (getCompositionRoot().getAuthToken().isEmpty()) {
      return;
    }

    if (Filter.trim().isEmpty() || filterValue.trim().isEmpty()) {
      return;
    }

    if (!getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
      try {
        final JSONObject patientDetailsJsonObject = new JSONObject(getCompositionRoot().getLastUpdatedAttribute());
        if (patientDetailsJsonObject.has(Filter)) {
          if (patientDetailsJsonObject.getString(Filter).equalsIgnoreCase(filterValue)) {
            return;
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    final HashMap<String, String> params = new HashMap<>();
    params.put("filter", Filter);
    params.put("filter_value", filterValue);
    params.put("data_type", dataType);

    final CompositionRoot compositionRoot = getCompositionRoot();
    compositionRoot.getEndpoints().put("https://api.surveys.example/api/v1/user/attribute", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
      @Override
      public void onSuccess(ApiResponse response) {
        JSONObject userAttribute = new JSONObject();
        try {
          // The cache is read again on success, rather than reused from before the request, so
          // pairs saved by other calls that finished in the meantime are kept. For example,
          // {"plan":"pro"} plus tier=gold becomes {"plan":"pro","tier":"gold"}.
          if (!getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
            userAttribute = new JSONObject(getCompositionRoot().getLastUpdatedAttribute());
          }

          userAttribute.put(Filter, filterValue);
          compositionRoot.saveLastUpdatedAttribute(userAttribute);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(ApiResponse response) {
      }
    });
  }

  /**
   * For example, a stored "Ann" and a new "ANN" skip the put. As with email, the cache is written
   * only after success, so a failed update is tried again.
   */
  @Override
  public void setUserName(String userName) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }

      if (!getCompositionRoot().getLastUpdatedName().isEmpty()) {
        try {
          final JSONObject patientDetailsJsonObject = new JSONObject(getCompositionRoot().getLastUpdatedName());
          if (patientDetailsJsonObject.has("name")) {
            if (patientDetailsJsonObject.getString("name").equalsIgnoreCase(userName)) {
              return;
            }
          }
        } catch (JSONException e) {
          // Unreadable stored JSON is ignored and the update is sent.
          e.printStackTrace();
        }
      }

      final HashMap<String, String> params = new HashMap<>();
      params.put("user_name", userName);

      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().put("https://api.surveys.example/api/v1/user/name", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
          JSONObject nameAttribute = new JSONObject();
          try {
            nameAttribute.put("name", userName);
            compositionRoot.saveLastUpdatedName(nameAttribute);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onFailure(ApiResponse response) {
        }
      });
    } catch (Exception e) {

    }
  }

  /**
   * Shows the dialog on the static activity. It is shown at once when the reply has no survey or a
   * trigger_delay of zero or less; otherwise it is posted that many milliseconds later, for
   * example 1500 posts it 1.5 seconds later. A dialog that is already showing is never replaced. A
   * reply without data resets the show flag to "t".
   */
  private void setSurveyFormsUI(final String mTriggerEvent,
                                GetSurveyQuestions surveyQuestions,
                                OnSurveyCompletionListener onCompleteListener) {

    if (surveyQuestions == null ||
        surveyQuestions.getData() == null) {
      getCompositionRoot().saveCanShowSurvey("t");
      return;
    }

    if (surveyQuestions.getData().getSurvey() == null
        ||
        surveyQuestions.getData().getSurvey().getTrigger_delay() <= 0) {
      (SdkManagerImpl.this).debugRemoteLogs("5 aa. within setSurveyFormsUI");
      try {
        if (!SurveyFormDialog.isDialogShowing()) {
          SurveyFormDialog.show(SdkManagerImpl.getActivity(), mTriggerEvent, surveyQuestions, isDismissCalledInBetween, onCompleteListener);
        }
        (SdkManagerImpl.this).debugRemoteLogs("5 bb. within setSurveyFormsUI");
      } catch (Exception e) {
        e.getMessage();
      }
      return;
    }
    try {
      // Handler() binds to the looper of the thread running this callback. If that thread has
      // none, the constructor throws and the catch below drops the survey. isDialogShowing is
      // checked again when the post runs, because another dialog may have opened during the delay.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          try {
            debugRemoteLogs("5. within setSurveyFormsUI");
            if (!SurveyFormDialog.isDialogShowing()) {
              debugRemoteLogs("5 a. within setSurveyFormsUI");
              SurveyFormDialog.show(SdkManagerImpl.getActivity(), mTriggerEvent, surveyQuestions, isDismissCalledInBetween, onCompleteListener);
            }
            debugRemoteLogs("5 b. within setSurveyFormsUI");
          } catch (Exception e1) {
            e1.getMessage();
          }
        }
      }, surveyQuestions.getData().getSurvey().getTrigger_delay());
    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * Applies the same timing rules as setSurveyFormsUI, but on the given activity and with no
   * completion listener.
   */
  private void setSurveyFormsUIWithActivity(final Activity mActivity,
                                            final String mTriggerEvent,
                                            GetSurveyQuestions surveyQuestions) {

    // As in setSurveyFormsUI, missing data here resets the show flag.
    if (surveyQuestions == null || surveyQuestions.getData() == null) {
      getCompositionRoot().saveCanShowSurvey("t");
      return;
    }
    if (surveyQuestions.getData().getSurvey() == null
        ||
        surveyQuestions.getData().getSurvey().getTrigger_delay() <= 0) {
      try {
        if (!SurveyFormDialog.isDialogShowing()) {
          SurveyFormDialog.show(mActivity, mTriggerEvent, surveyQuestions, isDismissCalledInBetween, null);
        }
      } catch (Exception e) {

      }
      return;
    }
    try {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          try {
            if (!SurveyFormDialog.isDialogShowing()) {
              SurveyFormDialog.show(mActivity, mTriggerEvent, surveyQuestions, isDismissCalledInBetween, null);
            }
          } catch (Exception e1) {

          }
        }
      }, surveyQuestions.getData().getSurvey().getTrigger_delay());
    } catch (Exception e) {

    }
  }

  /**
   * Read only by the registration check in validationApplicationLifecycleCallback.
   */
  private static boolean isAppForeground() {
    return appForeground;
  }

  private static void setAppForeground(boolean foreground) {
    SdkManagerImpl.appForeground = foreground;
  }

  /**
   * Applies the intro theme's colours and text. Tapping the call-to-action button only removes the
   * overlay, while tapping the background removes it and shows the survey. Every theme colour must
   * be in a form Color.parseColor accepts, such as "#RRGGBB", or it throws.
   */
  private void setUiForIntroPrompt(View viewParent,
                                   IntroTheme introTheme,
                                   String introText,
                                   String introCta,
                                   final GetSurveyQuestions surveyQuestions,
                                   final String triggerEvent,
                                   final WindowManager windowManager) {

    RelativeLayout rvParentIntro = viewParent.findViewById(R.id.rvParentIntro);
    rvParentIntro.setBackgroundColor(Color.parseColor(introTheme.getBgColor()));

    TextView btnGo = viewParent.findViewById(R.id.btnGo);
    btnGo.setText(introCta);
    btnGo.setTextColor(Color.parseColor(introTheme.getCta_text_color()));
    btnGo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        removeIntroPromptView(windowManager, viewParent, v);
      }
    });

    rvParentIntro.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showSurveyAfterIntroPrompt(windowManager, viewParent, triggerEvent, surveyQuestions, v);
      }
    });

    // Recolours the first state of the button's selector. The background has to be a
    // StateListDrawable whose first child is a GradientDrawable, or the casts throw.
    StateListDrawable states = (StateListDrawable) btnGo.getBackground();
    DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) states.getConstantState();
    Drawable[] children = drawableContainerState.getChildren();
    GradientDrawable enabledStateDrawable = (GradientDrawable) children[0];
    enabledStateDrawable.setColor(Color.parseColor(introTheme.getCta_bg_color()));

    TextView tvIntroText = viewParent.findViewById(R.id.tvIntroText);
    tvIntroText.setText(introText);
    tvIntroText.setTextColor(Color.parseColor(introTheme.getText_color()));
  }

  /**
   * Removes the overlay only while the static activity exists and is not finishing.
   */
  private static void removeIntroPromptView(WindowManager windowManager,
                                            View viewParent,
                                            View view) {
    if (mActivity != null && !mActivity.isFinishing()) {
      windowManager.removeView(viewParent);
    }
  }

  /**
   * Adds a full-width bottom overlay whose height comes from R.dimen.dimen_70dp.
   * TYPE_APPLICATION_OVERLAY puts it above app windows, and FLAG_NOT_TOUCH_MODAL lets touches
   * outside it reach the windows behind. The view is added before theming, so without an intro
   * theme it appears with the layout defaults.
   */
  private void showIntroPrompt(final GetSurveyQuestions surveyQuestions, final String triggerEvent) {
    // bottom dialog
    final int height = mActivity.getResources().getDimensionPixelSize(R.dimen.dimen_70dp);

    final WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
    final View viewParent = LayoutInflater.from(mActivity).inflate(R.layout.dialog_intro_prompt, null);

    WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        height,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        PixelFormat.TRANSLUCENT);

    params.gravity = Gravity.BOTTOM;
    windowManager.addView(viewParent, params);

    if (surveyQuestions.getData().getSurvey().getSurveyTheme() != null &&
        surveyQuestions.getData().getSurvey().getSurveyTheme().getIntro() != null) {
      setUiForIntroPrompt(viewParent,
          surveyQuestions.getData().getSurvey().getSurveyTheme().getIntro(),
          surveyQuestions.getData().getSurvey().getIntroCardTitle(),
          surveyQuestions.getData().getSurvey().getIntroCardCta(),
          surveyQuestions,
          triggerEvent,
          windowManager);
    }
  }

  /**
   * Removes the overlay first and then shows the survey on the static activity unless a dialog is
   * already open. Nothing happens while that activity is missing or finishing.
   */
  private void showSurveyAfterIntroPrompt(final WindowManager windowManager,
                                          final View viewParent,
                                          final String triggerEvent,
                                          final GetSurveyQuestions surveyQuestions,
                                          View v) {
    if (mActivity != null && !mActivity.isFinishing()) {
      windowManager.removeView(viewParent);

      if (!SurveyFormDialog.isDialogShowing()) {
        SurveyFormDialog.show(mActivity, triggerEvent, surveyQuestions, isDismissCalledInBetween, null);
      }
    }
  }

  /***
   * Registers the activity lifecycle callbacks and warns when the host application did not set them up.
   * @param context
   */
  private void validationApplicationLifecycleCallback(Context context) {
    // First, check to see if the target application (the one we're embedded in) is properly
    // calling us.
    if (context == null) {
      return;
    }

    // registered is read before initActivityLifecycle, so registration happens here only when the
    // host app had not already done it.
    boolean wasRegisteredProperly = ActivityLifecycleCallback.registered;
    ActivityLifecycleCallback.initActivityLifecycle(this);

    if (!wasRegisteredProperly) {
      ActivityLifecycleCallback.register((Application) context.getApplicationContext());
    }
    // Now that we've done our best to initialize the SDK, check to see if the application was
    // properly registered.
    try {
      // The warning appears only when registration still did not take and no activity has started
      // yet.
      if (!(ActivityLifecycleCallback.registered || isAppForeground())) {
        Util.showToast(context,
            "Activity Lifecycle Callback not registered. Either set the android:name in your AndroidManifest.xml application tag to com.ixlatro.androidSDK.SdkApplication, \n or, if you have a custom Application class, call ActivityLifecycleCallback.register(this); before super.onCreate() in your class");
      }

      checkApplicationClass(context);
    } catch (Exception e) {

    }
  }

  /**
   * Clears stored SDK data through the shared preferences. The static activity, the foreground
   * flag and the trigger lists held by IxlaTroSDK are not touched here.
   */
  @Override
  public void logout() {
    if (getCompositionRoot() == null) {
      return;
    }
    getCompositionRoot().getSdkSharedPreference().clearDataOnLogout();
  }

  /**
   * Return the current active activity.
   */
  public static AppCompatActivity getActivity() {
    // Null until an activity has been created or started.
    return mActivity;
  }

  /**
   * Stores the access id.
   *
   * @param accessId
   */
  private void saveAccessId(String accessId) {
    getCompositionRoot().saveAccessID(accessId);
  }

  /**
   * Records the activity and registers for its fragment callbacks. Registration is not recursive,
   * so only fragments of the activity's own fragment manager are reported.
   */
  @Override
  public void onActivityCreated(AppCompatActivity activity) {
    try {
      SdkManagerImpl.mActivity = activity;
      activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, false);
    } catch (Exception e) {

    }
  }

  /**
   * Delegates with the given properties and no completion listener.
   */
  @Override
  public void triggerEvent(String eventName, HashMap<String, Object> trgEventProp) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      triggerEvent(eventName, trgEventProp, null);

    } catch (Exception e) {

    }
  }

  /**
   * Starting any activity marks the app as foreground and makes that activity the current one.
   */
  @Override
  public void onActivityStarted(final AppCompatActivity activity) {
    try {
      setAppForeground(true);
      SdkManagerImpl.mActivity = activity;
    } catch (Exception e) {

    }
  }

  @Override
  public void onActivityResumed(AppCompatActivity activity) {

  }

  /**
   * Pausing any activity marks the app as background. The start of the next activity sets it back,
   * so switching activities briefly flips the flag.
   */
  @Override
  public void onActivityPaused(AppCompatActivity activity) {
    setAppForeground(false);
  }

  @Override
  public void onActivityDestroy(AppCompatActivity activity) {

  }

  /**
   * Keeps the resumed fragment's simple class name; exceptions are dropped.
   */
  @Override
  public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
    super.onFragmentResumed(fm, f);

    try {
      if (!f.getClass().getSimpleName().isEmpty()) {
        fragmentTag = f.getClass().getSimpleName();
      }
    } catch (Exception e) {

    }
  }

  @Override
  public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
    super.onFragmentStopped(fm, f);
  }

  /**
   * Sends the whole map as one JSON string in the properties field; for example, {plan=pro} is
   * sent as {"plan":"pro"}. Unlike the single-attribute calls, nothing is compared with earlier
   * values, and the local copy is saved only after success.
   */
  @Override
  public void setUserProperties(Map<String, String> userProp) {
    try {
      if (getCompositionRoot().getAuthToken().isEmpty()) {
        return;
      }
      final JSONObject userPropertiesObject = new JSONObject(userProp);
      final HashMap<String, String> params = new HashMap<>();
      params.put("properties", userPropertiesObject.toString());

      final CompositionRoot compositionRoot = getCompositionRoot();
      compositionRoot.getEndpoints().put("https://api.surveys.example/api/v1/user/attributes",
          deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
          params, new EndpointCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
              compositionRoot.saveUserPropertiesAttribute(userPropertiesObject);
            }

            @Override
            public void onFailure(ApiResponse response) {

            }
          });

    } catch (Exception e) {

    }
  }
}
