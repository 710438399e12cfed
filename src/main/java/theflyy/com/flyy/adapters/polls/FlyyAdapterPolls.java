/*
 * Binds a list of poll options to an image-style or a text-style row, chosen from contentViewType,
 * and lets the user vote once. While nothing is selected and the poll was not already played, a
 * row's click sends the chosen option through savePSQuestion. A successful reply swaps in the
 * server's option list, and setSelectedItem records the tapped position and redraws every row.
 * Once selectedItem is set, or isAlreadyPlay is true, rows drop their click listener and show each
 * option's percentage. The tapped row and the option stored in the earlier response get a
 * highlighted border.
 */
package theflyy.com.flyy.adapters.polls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyPSQuestionsData;
import theflyy.com.flyy.model.FlyySavePSData;
import theflyy.com.flyy.model.SavePSQuestionData;

public class FlyyAdapterPolls extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Compared case-insensitively with "image" in both onCreateViewHolder and onBindViewHolder;
     * any other value gives text rows.
     */
    String contentViewType;
    /**
     * Replaced as a whole by the options of a successful save reply, which carry the percentages
     * shown afterwards.
     */
    List<FlyyPSQuestionsData.PSOption> flyyPSOptions;
    int pollId;

    /**
     * Unboxed in both bind methods, so it must be non-null; when true, rows open in the results
     * state with no click listener.
     */
    Boolean isAlreadyPlay;
    /**
     * May be null; when set, its selected option id is compared with each option's id to highlight
     * the earlier choice.
     */
    FlyyPSQuestionsData.Response flyyAlreadyResponseData;

    /**
     * -1 means no vote yet; any other value is the adapter position passed to setSelectedItem
     * after a successful save.
     */
    private int selectedItem = -1;
    /**
     * Captured on attach; setSelectedItem scrolls with it, so the adapter must be attached before
     * a save reply arrives.
     */
    private RecyclerView recyclerView;


    public FlyyAdapterPolls(Context context, List<FlyyPSQuestionsData.PSOption> flyyPSOptions, String contentViewType, int pollId, Boolean isAlreadyPlay, FlyyPSQuestionsData.Response flyyAlreadyResponseData){
        this.context = context;
        this.contentViewType = contentViewType;
        this.flyyPSOptions = flyyPSOptions;
        this.pollId = pollId;
        this.isAlreadyPlay = isAlreadyPlay;
        this.flyyAlreadyResponseData = flyyAlreadyResponseData;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (contentViewType.equalsIgnoreCase("image")) {
            View view = LayoutInflater.from(context).inflate(R.layout.content_flyy_poll_image, parent, false);
            return new PollsImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.content_flyy_polls_text, parent, false);
            return new PollsTextViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FlyyPSQuestionsData.PSOption data = flyyPSOptions.get(position);
        // This check matches the one in onCreateViewHolder. Any value other than "image" takes the
        // text path, so the cast always matches the holder created there.
        if (!contentViewType.equalsIgnoreCase("image")) {
            handleTextViewHolder((PollsTextViewHolder) holder, data, position);
        } else {
            handleImageViewHolder((PollsImageViewHolder) holder, data, position);
        }
    }

    @Override
    public int getItemCount() {
        return flyyPSOptions.size();
    }

    /**
     * Applies the stored primary text color only when custom PSTQ styling is on; otherwise the
     * layout's color stays.
     */
    private void setTextColor(TextView textView){
        if(FlyyUtility.getCustomPSTQStatus(context)){
            textView.setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ)));
        }
    }

    private Boolean isCustomPSTQ(){
        return FlyyUtility.getCustomPSTQStatus(context);
    }

    private String getCustomBtnColor(){
        return FlyyUtility.getSharedPrefData(context, FlyyUtility.BUTTON_BG_COLOR_PSTQ);
    }

    /**
     * Draws a 6 px border on the view's background, which must be a GradientDrawable for the cast
     * to succeed. A white code is used as given, so unselected rows keep a white border; any other
     * code is replaced by the stored button color when custom styling is on. A null view is
     * ignored.
     */
    private void setStrokeColorCustom(View v, String hexCode){

        if(v != null) {
            GradientDrawable drawable = (GradientDrawable) v.getBackground();
            if(!hexCode.equalsIgnoreCase("#ffffff")){
                drawable.setStroke(6, Color.parseColor(isCustomPSTQ()? getCustomBtnColor():hexCode));
            } else {
                drawable.setStroke(6, Color.parseColor(hexCode));
            }
        }
    }

    private void handleImageViewHolder(PollsImageViewHolder holder, FlyyPSQuestionsData.PSOption data, int position) {

        holder.tvOption.setText(data.getTitle());
        setTextColor(holder.tvOption);
        setTextColor(holder.tvProgress);
        FlyyUtility.setGlide(context, data.getOptionImageUrl(), holder.ivPolls);
        FlyyUtility.changeBackgroundColor(holder.llPoll, "#ffffff");

        // The else covers only the white stroke; the response check below runs after either
        // branch, so the option recorded in flyyAlreadyResponseData is highlighted even when
        // another row is selected.
        if (selectedItem == position) {
            setStrokeColorCustom(holder.llPoll, "#C7222A");
        } else
            setStrokeColorCustom(holder.llPoll, "#ffffff");
            if(flyyAlreadyResponseData!=null&&flyyAlreadyResponseData.getSelectedOption().equals(data.getId())){
                setStrokeColorCustom(holder.llPoll, "#C7222A");
            }

        // Voting stays open only while no option was chosen here and the poll was not played
        // before. Example: after a save for position 2, selectedItem is 2, so every row, not just
        // row 2, takes the else branch and shows its percentage.
        if (selectedItem == -1 && !isAlreadyPlay) {
            holder.tvProgress.setVisibility(View.GONE);
            holder.ivPolls.setVisibility(View.VISIBLE);
            holder.llPoll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time rather than the bound position, so
                    // the value passed on stays right if rows shift before the tap.
                    savePSQuestion(data.getPsQuestionId(), data.getId(), holder.getAdapterPosition());
                }
            });
        } else {
            holder.ivPolls.setVisibility(View.GONE);
            holder.tvProgress.setVisibility(View.VISIBLE);
            holder.tvProgress.setText(data.getPercentage() + "%");
            holder.llPoll.setOnClickListener(null);
        }

        holder.tvOption.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        holder.tvProgress.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
    }

    private void handleTextViewHolder(PollsTextViewHolder holder, FlyyPSQuestionsData.PSOption data, int position) {

        holder.tvOption.setText(data.getTitle());
        // Progress views start hidden on each bind and are shown again only in the results branch
        // below.
        holder.tvProgress.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        setTextColor(holder.tvOption);
        setTextColor(holder.tvProgress);
        if(FlyyUtility.getCustomPSTQStatus(context)){
            holder.progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(FlyyUtility.getSharedPrefData(context, FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ))));
        }
        holder.tvOption.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        holder.tvProgress.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        FlyyUtility.changeBackgroundColor(holder.llPoll, "#ffffff");

        if (selectedItem == position) {
            setStrokeColorCustom(holder.llPoll, "#C7222A");
        } else
            setStrokeColorCustom(holder.llPoll, "#ffffff");
            if(flyyAlreadyResponseData!=null&&flyyAlreadyResponseData.getSelectedOption().equals(data.getId())){
                setStrokeColorCustom(holder.llPoll, "#C7222A");
            }

        if (selectedItem == -1 && !isAlreadyPlay) {
            holder.llPoll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    savePSQuestion(data.getPsQuestionId(), data.getId(), holder.getAdapterPosition());
                }
            });
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.tvProgress.setVisibility(View.VISIBLE);
            // The bar takes the integer part of the percentage, so a value such as 42.7 fills it
            // to 42, while the label prints the value as it is.
            holder.progressBar.setProgress(data.getPercentage().intValue());
            holder.tvProgress.setText(data.getPercentage() + "%");
            holder.llPoll.setOnClickListener(null);
        }
    }

    /**
     * Records the chosen position, scrolls to it and rebinds every row, because the choice
     * switches all rows to the results state, not just one.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedItem(int position) {
        selectedItem = position;
        recyclerView.scrollToPosition(position);

        notifyDataSetChanged();

    }

    /**
     * Shows a progress dialog, wraps the one question-option pair in a list inside FlyySavePSData
     * and enqueues the save; each callback path hides the dialog. The adapter changes only when
     * the reply is successful and its success flag is set.
     */
    private void savePSQuestion(int questionId, int optionId, int position) {
        FlyyUtility.showProgressDialogCustom(context, context.getString(R.string.please_wait_flyy));
        ArrayList<SavePSQuestionData> savePSQuestionDataList = new ArrayList<>();
        savePSQuestionDataList.add(new SavePSQuestionData(questionId, optionId));
        FlyySavePSData quizSaveObj = new FlyySavePSData(savePSQuestionDataList);

        FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).savePSQuestion(pollId, quizSaveObj).enqueue(new Callback<FlyyPSQuestionsData>() {
            @Override
            public void onResponse(Call<FlyyPSQuestionsData> call, Response<FlyyPSQuestionsData> response) {
                FlyyUtility.hideProgressDialogCustom();

                if (response.isSuccessful() && response.body() != null) {
                    // Only the first question of the reply is read, and its options replace the
                    // list.
                    if (response.body().getSuccess()) {
                        flyyPSOptions = response.body().getPsQuestions().get(0).getOptions();
                        setSelectedItem(position);
                    } else {
                        // A reply with success false leaves selectedItem at -1, so rows stay
                        // clickable; the server message is shown only when present.
                        if (response.body().getMessage() != null)
                            FlyyUtility.showToast(context, response.body().getMessage());
                    }
                } else {
                    FlyyUtility.hideProgressDialogCustom();
                    FlyyUtility.showToast(context, context.getResources().getString(R.string.something_went_wrong_try_again_flyy));
                }
            }

            @Override
            public void onFailure(Call<FlyyPSQuestionsData> call, Throwable t) {
                // Network or conversion failures also leave the rows clickable for another try.
                t.printStackTrace();
                FlyyUtility.hideProgressDialogCustom();
                FlyyUtility.showToast(context, context.getResources().getString(R.string.something_went_wrong_try_again_flyy));
            }
        });
    }

    /**
     * Holds the image layout's views; ivPolls and tvProgress swap visibility between voting and
     * results.
     */
    public static class PollsImageViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPolls;
        TextView tvOption;
        LinearLayout llPoll;
        TextView tvProgress;

        public PollsImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPolls = itemView.findViewById(R.id.iv_flyy_polls);
            tvOption = itemView.findViewById(R.id.flyy_option);
            llPoll = itemView.findViewById(R.id.ll_poll_flyy);
            tvProgress = itemView.findViewById(R.id.flyy_option_progress);
        }
    }

    /**
     * Holds the text layout's views, including the progress bar that shows each option's share.
     */
    public static class PollsTextViewHolder extends RecyclerView.ViewHolder {

        TextView tvOption;
        TextView tvProgress;
        LinearLayout llPoll;
        ProgressBar progressBar;

        public PollsTextViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOption = itemView.findViewById(R.id.flyy_option);
            tvProgress = itemView.findViewById(R.id.flyy_option_progress);
            llPoll = itemView.findViewById(R.id.ll_poll_flyy);
            progressBar = itemView.findViewById(R.id.progressbar_custom_flyy);

        }
    }
}
