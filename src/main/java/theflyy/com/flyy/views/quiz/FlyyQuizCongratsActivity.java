/*
 * Shows a played quiz's result from Intent extras: a time's-up or congratulations title, the
 * correct count out of the total, the score, and a message chosen from the screen_data bands. The
 * Done view closes the screen.
 */
package theflyy.com.flyy.views.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.quiz.FlyyQuizFinalScreenData;

/**
 * Result of a played quiz: correct answers, score, and the server's final-screen message for the
 * score band reached.
 */
public class FlyyQuizCongratsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_quiz_congrats);
        // Missing extras read as 0, so the answers line would then show 0 of 0.
        int correct = getIntent().getIntExtra("correct_answers", 0);
        int total = getIntent().getIntExtra("total_questions", 0);
        String totalScore = getIntent().getStringExtra("total_score");
        boolean timeUp = getIntent().getBooleanExtra("is_cancel", false);

        TextView tvTitle = findViewById(R.id.tv_quiz_congrats_title);
        TextView tvAnswers = findViewById(R.id.tv_quiz_congrats_answers);
        TextView tvScore = findViewById(R.id.tv_quiz_congrats_score);
        TextView tvMessage = findViewById(R.id.tv_quiz_congrats_message);
        tvTitle.setTypeface(FlyyUtility.FLYY_TEXT_FONT_BOLD);
        tvTitle.setText(timeUp ? "Time's up!" : "Congratulations!");
        tvAnswers.setText(correct + " of " + total + " answers correct");
        // The score is shown as the string passed; a null shows 0.
        tvScore.setText("Score: " + (totalScore == null ? "0" : totalScore));

        ArrayList<FlyyQuizFinalScreenData> screenData = getIntent().getParcelableArrayListExtra("screen_data");
        FlyyQuizFinalScreenData band = null;
        if (screenData != null) {
            // Keeps the last band in list order whose minCorrect is at most correct, so bands in
            // ascending order yield the highest band reached. With bands 0, 3 and 5 and 4 correct,
            // the band for 3 is shown.
            for (FlyyQuizFinalScreenData data : screenData) {
                if (data != null && correct >= data.getMinCorrect()) band = data;
            }
        }
        // Hides the message when no band matched or the chosen band has no message.
        if (band != null && band.getMessage() != null) {
            tvMessage.setText(band.getMessage());
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        View done = findViewById(R.id.tv_quiz_congrats_done);
        FlyyUtility.changeBackgroundThemeColor(done);
        done.setOnClickListener(v -> finish());
    }
}
