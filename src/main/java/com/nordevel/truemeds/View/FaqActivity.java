/*
 * Shows a list of FAQs passed in as a JSON string in the "faqResponse" intent extra. Gson turns
 * the string into a FaqResponse. Each payload item is split into a question list and a
 * question-to-answer map, which WalletFaqExpandableListAdapter shows as collapsible groups. An
 * expand listener keeps at most one answer open, and leaving the screen logs a FAQ_Back event.
 */
package com.nordevel.truemeds.View;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.faq.FaqPayloadItem;
import com.nordevel.truemeds.model.faq.FaqResponse;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.utils.NoScrollExListView;
import com.nordevel.truemeds.viewmodel.BaseActivity;
import com.nordevel.truemeds.viewmodel.WalletFaqExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaqActivity extends BaseActivity {

    public NoScrollExListView elvFAQ;
    public AppCompatImageView ivBack;
    /**
     * Holds the index of the group expanded last, or -1 before any group has been opened; it is
     * kept in a one-element array.
     */
    public final int[] lastPosition = {-1};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after super.onBackPressed, so the event is sent even though the activity has
        // begun finishing.
        EventManager.getInstance().logEvents(
                "FAQ_Back",
                EventManager.getInstance().eventData(
                        SharedPrefManager.getInstance().getLoggedInUserMobile(),
                        "TmWallet",
                        SharedPrefManager.getInstance().getLoggedInUserId(),
                        "",
                        "", "", "", "",
                        "", ""
                )

        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        elvFAQ = findViewById(R.id.elvFAQ);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> onBackPressed());

        // Keep only one group expanded at a time
        elvFAQ.setOnGroupExpandListener(groupPosition -> {
            // Example: with group 2 open, expanding group 5 collapses 2 and records 5.
            // Re-expanding the group already recorded collapses nothing.
            if (lastPosition[0] != -1 && groupPosition != lastPosition[0]) {
                elvFAQ.collapseGroup(lastPosition[0]);
            }
            lastPosition[0] = groupPosition;
        });
        // Dark status bar icons on a white status bar
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.white));
            }
        } catch(Exception ignored) {}

        Gson gson = new Gson();
        // Gson returns null for a null string, so a missing extra leaves both collections empty
        // and the list shows no rows.
        String faqResponseJson = getIntent().getStringExtra("faqResponse");
        FaqResponse faqResponse = gson.fromJson(faqResponseJson, FaqResponse.class);

        ArrayList<String> faqList = new ArrayList<String>();
        HashMap<String, List<String>> faqAnswersMap = new HashMap<>();

        if (faqResponse != null) {
            for (FaqPayloadItem faqPayloadItem : faqResponse.getPayload()) {
                String faq = faqPayloadItem.getQuestion();
                String answer = faqPayloadItem.getAnswer();
                faqList.add(faq);

                // Each answer is wrapped in a one-item list because the adapter takes a list of
                // children per group. Two items with the same question text stay as two entries in
                // faqList, but map to whichever answer was put last.
                List<String> answerList = new ArrayList<String>();
                answerList.add(answer);
                faqAnswersMap.put(faq, answerList);
            }
        }

        WalletFaqExpandableListAdapter expandableListAdapter = new WalletFaqExpandableListAdapter(this, faqList, faqAnswersMap);
        elvFAQ.setAdapter(expandableListAdapter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonFunc.freeMemory();
    }
}
