/*
 * Posts the saved quiz answers for the input game id through a synchronous Retrofit call. Once the
 * server has answered with a status below 500, it writes null over the QUIZ_ANSWERS preference and
 * raises the static FlyyUtility.refreshQuizList flag. A retry leaves both untouched.
 */
package theflyy.com.flyy.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import retrofit2.Response;

import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.quiz.FlyyAnswerData;
import theflyy.com.flyy.model.quiz.QuizResult;

/**
 * Sends the answers saved by the quiz screen (FlyyUtility.saveQuizAnswerData) for input "game_id".
 * A network error or server error asks WorkManager to retry; a sent or refused score clears the saved
 * answers.
 */
public class FlyySubmitQuizScoreWorker extends Worker {

    public FlyySubmitQuizScoreWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // A missing game_id becomes 0, and that 0 is still sent to the server.
        int gameId = getInputData().getInt("game_id", 0);
        FlyyAnswerData answerData = FlyyUtility.getQuizAnswerData(context);
        // When nothing is saved there is nothing to send, so the work succeeds without making a
        // request.
        if (answerData == null) {
            return Result.success();
        }
        try {
            Response<QuizResult> response = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class)
                    .submitQuizScore(gameId, answerData).execute();
            // A 4xx is treated as final, like a 2xx: a 400 overwrites the saved answers, while a
            // 500 keeps them for the retry.
            if (response.code() >= 500) {
                return Result.retry();
            }
            FlyyUtility.putSharedPrefData(context, FlyyUtility.QUIZ_ANSWERS, null);
            FlyyUtility.refreshQuizList = true;
            return Result.success();
        } catch (Exception e) {
            // An exception skips the overwrite, so the retry sends the same saved answers again.
            e.printStackTrace();
            return Result.retry();
        }
    }
}
